/*
 * Button made of an image scaled to 75 percent of the height, placed at the top centre, and a
 * label scaled to 20 percent, placed at the bottom centre. The node then takes the width of the
 * wider of the two.
 */
package com.calrirex.clues;

class c_PlayButton extends c_Node2d {
    public final c_PlayButton m_PlayButton_new(String text, float height) {
        super.m_Node2d_new();
        // A temporary nonzero width lets the final p_setSize compute a ratio; from width 0 the
        // ratio would be 1 and the children would not be re-centred.
        p_setSize(10.0f, height, true, true);
        c_Sprite sprite = new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/dog.png", 1, c_Image.m_DefaultFlags));
        sprite.p_resizeBy2((0.75f * p_height()) / sprite.p_height(), true, true);
        sprite.p_setColor2(c_ImageManager.m_COLOR_MD_PURPLE);
        sprite.p_setAnchorPoint(0.5f, 0.0f);
        sprite.p_setPosition(0.5f * p_width(), 0.0f);
        p_addChild(sprite);
        c_Label label = new c_Label().m_Label_new(text, bb_.g_mediumFont, 1.0f, 1, false, false, 0.0f, 0.0f);
        label.p_resizeBy2((0.2f * p_height()) / label.p_height(), true, true);
        label.p_setAnchorPoint(0.5f, 1.0f);
        label.p_setPosition(0.5f * p_width(), p_height());
        p_addChild(label);
        label.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
        // Re-centres the children: a final width of 80 gives ratio 8, so x 5 becomes 40.
        // scaleChildren false keeps their sizes.
        p_setSize(bb_math.g_Max2(sprite.p_width(), label.p_width()), p_height(), false, true);
        return this;
    }

    public final c_PlayButton m_PlayButton_new2() {
        super.m_Node2d_new();
        return this;
    }
}
