/*
 * Short-lived sprite owned by an emitter. After the base update, each tick ages, grows, spins,
 * fades and moves it, with every change scaled by t. Once it outlives its lifespan, shrinks to
 * zero or fades out, p_retire hides it and hands it back through the emitter's p_recycleParticle.
 */
package com.calrirex.clues;

class c_Particle extends c_Sprite {
    c_Emitter m_emitter = null;
    float m_growthX = 0.0F;
    float m_growthY = 0.0F;
    int m_elapsed = 0;
    int m_lifeSpan = 0;
    float m_angularVelocity = 0.0F;
    float m_fadeRate = 0.0F;
    float m_accelX = 0.0F;
    float m_accelY = 0.0F;
    float m_friction = 0.0F;

    public final c_Particle m_Particle_new(c_Image img, c_Emitter em) {
        super.m_Sprite_new(img);
        this.m_emitter = em;
        return this;
    }

    public final c_Particle m_Particle_new2() {
        super.m_Sprite_new3();
        return this;
    }

    public final void p_retire() {
        p_visible2(false);
        this.m_emitter.p_recycleParticle(this);
    }

    @Override
    public final void p_update(int t) {
        // Runs actions and children first; a hidden, retired particle skips all of its own motion.
        super.p_update(t);
        if (p_visible()) {
            this.m_elapsed += t;
            // The test is strictly greater, so the particle survives the tick in which elapsed
            // equals lifeSpan.
            if (this.m_elapsed > this.m_lifeSpan) {
                p_retire();
                return;
            }
            if (this.m_growthX != 0.0F || this.m_growthY != 0.0F) {
                float w = p_width() + (this.m_growthX * t);
                float h = p_height() + (this.m_growthY * t);
                if (w <= 0.0f || h <= 0.0f) {
                    p_retire();
                    return;
                }
                // Resizing also scales and moves any children.
                p_setSize(w, h, true, true);
            }
            if (this.m_angularVelocity != 0.0f) {
                p_setAngle(p_angle() + (this.m_angularVelocity * t));
            }
            if (this.m_fadeRate != 0.0f) {
                float a = p_alpha() + (this.m_fadeRate * t);
                if (a <= 0.0f) {
                    p_retire();
                    return;
                }
                p_setAlpha(a, true);
            }
            this.m_speed.m_x += this.m_accelX * t;
            this.m_speed.m_y += this.m_accelY * t;
            if (this.m_friction > 0.0f) {
                // Friction removes a share of the speed each tick: friction 0.01 with t 16 cuts
                // the speed by 16 percent.
                this.m_speed.m_x -= ((this.m_friction * this.m_speed.m_x) * t);
                this.m_speed.m_y -= ((this.m_friction * this.m_speed.m_y) * t);
            }
            p_setPosition(p_x() + (this.m_speed.m_x * t), p_y() + (this.m_speed.m_y * t));
        }
    }
}
