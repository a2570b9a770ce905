package com.calrirex.clues;

/**
 * Emits particles from its own position while m_emitting, at a rate a second, until
 * m_maxEmittedParticles (0: no limit) have left. Particles are its children; a retired one is
 * hidden and kept in a cache for reuse. Rates are given a second and handed to particles a ms;
 * each value gets a random offset within its variance (for the size, a fraction of the size).
 */
class c_Emitter extends c_Node2d{
	c_Image m_image=null;
	c_ArrayList4 m__cache=null;
	float m__toEmit=0.0f;
	float m_particleSize=0.0f;
	float m_particleSizeVar=0.0f;
	float m_fadeRate=0.0f;
	float m_fadeRateVar=0.0f;
	float m_emissionRate=0.0f;
	float m_emissionRateVar=0.0f;
	float m_particleSpeed=0.0f;
	float m_particleSpeedVar=0.0f;
	float m_friction=0.0f;
	float m_angularVelocity=0.0f;
	float m_angularVelocityVar=0.0f;
	float m_growthRate=0.0f;
	float m_lifespan=1.0f;
	float m_lifespanVar=0.0f;
	int m_maxEmittedParticles=0;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	float m_emissionAngle=0.0f;
	float m_emissionAngleVar=0.0f;
	float m_particleAngleVar=0.0f;
	// The game passes null for the last two: particles live in the emitter and nothing is told.
	public final c_Emitter m_Emitter_new(c_Image t_image,c_Node2d t_layer,c_IActionCallback t_callback){
		super.m_Node2d_new();
		m_image=t_image;
		m__cache=new c_ArrayList4().m_ArrayList_new();
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_variance){
		m_particleSize=t_size;
		m_particleSizeVar=t_variance;
	}
	public final void p_setFadeRate(float t_alphaPerSecond,float t_variance){
		m_fadeRate=t_alphaPerSecond;
		m_fadeRateVar=t_variance;
	}
	public final void p_setEmissionRate(float t_perSecond,float t_variance){
		m_emissionRate=t_perSecond;
		m_emissionRateVar=t_variance;
	}
	public final void p_setParticleSpeed(float t_pixelsPerSecond,float t_variance){
		m_particleSpeed=t_pixelsPerSecond;
		m_particleSpeedVar=t_variance;
	}
	// The fraction of its speed a particle loses a second.
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_degreesPerSecond,float t_variance){
		m_angularVelocity=t_degreesPerSecond;
		m_angularVelocityVar=t_variance;
	}
	public final void p_setParticleGrowthRate2(float t_pixelsPerSecond){
		m_growthRate=t_pixelsPerSecond;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_variance){
		m_lifespan=t_seconds;
		m_lifespanVar=t_variance;
	}
	/**
	 * Only adds to the cache. The particle stays a child of the emitter, ready for p_emit to
	 * reuse.
	 */
	public final void p_recycleParticle(c_Particle t_particle){
		m__cache.p_Add2(t_particle);
	}
	/**
	 * Pre-creates hidden particles so later emissions reuse them instead of allocating.
	 */
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			c_Particle t_p=new c_Particle().m_Particle_new(m_image,this);
			t_p.p_visible2(false);
			p_addChild(t_p);
			p_recycleParticle(t_p);
		}
	}
	public final float p_vary(float t_value,float t_variance){
		return t_value+bb_random.g_Rnd3(t_variance*2.0f)-t_variance;
	}
	public final void p_emit(){
		c_Particle t_p=null;
		int t_n=m__cache.p_Size();
		if(t_n>0){
			// Taking the last entry means the removal shifts nothing.
			t_p=(c_Particle)(m__cache.p_Get2(t_n-1));
			m__cache.p_RemoveAt(t_n-1);
		}else{
			t_p=new c_Particle().m_Particle_new(m_image,this);
			p_addChild(t_p);
		}
		// The size variance is a fraction: size 20 with variance 0.25 gives 15 to 25.
		float t_size=m_particleSize*p_vary(1.0f,m_particleSizeVar);
		t_p.p_setSize(t_size,t_size,true,true);
		// 0,0 is the emitter's own origin, as particles are its children.
		t_p.p_setPosition(0.0f,0.0f);
		t_p.p_setAngle(p_vary(0.0f,m_particleAngleVar));
		t_p.p_setAlpha(1.0f,true);
		// Every per-life value is reset, because a recycled particle still holds its last life's
		// values.
		t_p.m_elapsed=0;
		// Seconds to ms: 1.5 s gives 1500.
		t_p.m_lifeSpan=(int)(p_vary(m_lifespan,m_lifespanVar)*1000.0f);
		t_p.m_growthX=m_growthRate/1000.0f;
		t_p.m_growthY=t_p.m_growthX;
		t_p.m_fadeRate=p_vary(m_fadeRate,m_fadeRateVar)/1000.0f;
		t_p.m_angularVelocity=p_vary(m_angularVelocity,m_angularVelocityVar)/1000.0f;
		t_p.m_friction=m_friction/1000.0f;
		// Degrees become radians. Speed goes from per second to per ms, so 300 px/s becomes 0.3
		// px/ms.
		double t_angle=p_vary(m_emissionAngle,m_emissionAngleVar)*bb_std_lang.D2R;
		float t_speed=p_vary(m_particleSpeed,m_particleSpeedVar)/1000.0f;
		t_p.m_speed.m_x=(float)Math.cos(t_angle)*t_speed;
		t_p.m_speed.m_y=(float)Math.sin(t_angle)*t_speed;
		t_p.p_visible2(true);
		m_emittedParticleCount+=1;
	}
	public void p_update(int t_elapsedTime){
		super.p_update(t_elapsedTime);
		if(m_emitting){
			// Fractions carry over: 30 a second at 16 ms adds 0.48, so a particle leaves about
			// every other frame. The rate variance is drawn once a frame, not per particle.
			m__toEmit+=p_vary(m_emissionRate,m_emissionRateVar)*(float)(t_elapsedTime)/1000.0f;
			while(m__toEmit>=1.0f && m_emitting){
				m__toEmit-=1.0f;
				p_emit();
				// Set after each emit, so the limit can stop emission partway through a frame's
				// batch.
				m_emitting=m_maxEmittedParticles<=0 || m_emittedParticleCount<m_maxEmittedParticles;
			}
			if(!m_emitting){
				// The leftover fraction is dropped so a later restart does not begin with a
				// partial count.
				m__toEmit=0.0f;
			}
		}
	}
}
