package com.calrirex.clues;

/**
 * Bitmap-font text node. The _noscale sizes are unscaled font units, and node size = unscaled size
 * × font scale.
 */
class c_Label extends c_Node2d {
    c_BitmapFont m__font = null;
    float m__fontScaleX = 0.0f;
    float m__fontScaleY = 0.0f;
    boolean m_hasBorder = false;
    boolean m_hasShadow = false;
    float m__maxWrapWidth = 0.0f;
    float m__maxNoWrapWidth = 0.0f;
    String m__text = "";
    float m__width_noscale = 0.0f;
    float m__height_noscale = 0.0f;
    String m__truncatedText = "";
    int m__align = 0;
    float m__alignOffset = 0.0f;
    boolean m__hasCustomColor = false;
    int[] m__color = new int[3];

    @Override // com.calrirex.clues.c_Node2d
    public final void p_setSize(float f, float f2, boolean z, boolean z2) {
        super.p_setSize(f, f2, z, z2);
        // Height sets the Y scale. X follows its own width ratio, or copies Y when either width is
        // 0. m__height_noscale must already be set by p_setText. A zero height gives an infinite
        // or NaN scale, not an exception.
        this.m__fontScaleY = f2 / this.m__height_noscale;
        if (f == 0.0f || this.m__width_noscale == 0.0f) {
            this.m__fontScaleX = this.m__fontScaleY;
        } else {
            this.m__fontScaleX = f / this.m__width_noscale;
        }
    }

    public final void p_setText(String str) {
        // Greedy word wrap. m__maxWrapWidth is in scaled units, so widths are multiplied by
        // m__fontScaleX before comparing. Every line is as tall as " ".
        if (this.m__maxWrapWidth > 0.0f) {
            this.m__text = "";
            this.m__width_noscale = 0.0f;
            this.m__height_noscale = this.m__font.p_GetTxtHeight(" ");
            float f = this.m__height_noscale;
            String[] split = bb_std_lang.split(str, "\n");
            String str2 = "";
            for (int i = 0; i < bb_std_lang.length(split); i++) {
                String[] split2 = bb_std_lang.split(split[i].trim(), " ");
                for (int i2 = 0; i2 < bb_std_lang.length(split2); i2++) {
                    String str3 = split2[i2];
                    String str4 = "";
                    if (i2 > 0) {
                        str4 = " ";
                    }
                    int length = str2.length();
                    str2 = str2 + str4 + str3;
                    float p_GetTxtWidth2 = this.m__font.p_GetTxtWidth2(str2);
                    // length != 0 keeps the first word of a line in place even when it alone is
                    // too wide.
                    if (this.m__fontScaleX * p_GetTxtWidth2 > this.m__maxWrapWidth && length != 0) {
                        this.m__text += "\n" + str3;
                        this.m__height_noscale += f;
                        p_GetTxtWidth2 = this.m__font.p_GetTxtWidth2(str3);
                        str2 = str3;
                    } else {
                        this.m__text += str4 + str3;
                    }
                    if (p_GetTxtWidth2 > this.m__width_noscale) {
                        this.m__width_noscale = p_GetTxtWidth2;
                    }
                }
                // Explicit newlines are kept, and each adds one line height.
                if (i < bb_std_lang.length(split) - 1) {
                    this.m__text += "\n";
                    str2 = "";
                    this.m__height_noscale += f;
                }
            }
        } else {
            this.m__text = str;
            float p_GetTxtWidth22 = this.m__font.p_GetTxtWidth2(str);
            this.m__height_noscale = this.m__font.p_GetTxtHeight(str);
            // m__text keeps the full string. Only p_draw uses m__truncatedText, and only when
            // m__maxNoWrapWidth > 0.
            if (this.m__maxNoWrapWidth == 0.0f || this.m__fontScaleX * p_GetTxtWidth22 <= this.m__maxNoWrapWidth) {
                this.m__truncatedText = str;
                this.m__width_noscale = p_GetTxtWidth22;
            } else {
                // Drops one character at a time and appends "..." until the scaled width fits or
                // one character is left.
                int length2 = str.length() - 1;
                while (true) {
                    if (length2 <= 0) {
                        break;
                    }
                    this.m__truncatedText = bb_std_lang.slice(str, 0, length2) + "...";
                    p_GetTxtWidth22 = this.m__font.p_GetTxtWidth2(this.m__truncatedText);
                    if (this.m__fontScaleX * p_GetTxtWidth22 <= this.m__maxNoWrapWidth) {
                        break;
                    } else {
                        length2--;
                    }
                }
                this.m__width_noscale = p_GetTxtWidth22;
            }
        }
        // Both axes use m__fontScaleY, so p_setSize makes the scale uniform. Width 200, height 40,
        // scale 0.5 → size 100×20 → both scales 0.5.
        p_setSize(this.m__width_noscale * this.m__fontScaleY, this.m__height_noscale * this.m__fontScaleY, true, true);
    }

    public final void p_setAlign(int i) {
        // 1, 2, 3 put the anchor at the left, centre or right of the text. Other values keep the
        // previous offset.
        this.m__align = i;
        if (this.m__align == 1) {
            this.m__alignOffset = 0.0f;
        } else if (this.m__align == 2) {
            this.m__alignOffset = 0.5f;
        } else if (this.m__align == 3) {
            this.m__alignOffset = 1.0f;
        }
        if (p_visible()) {
            bb_director.g_invalidated = true;
        }
    }

    public final c_Label m_Label_new(String str, c_BitmapFont c_bitmapfont, float f, int i, boolean z, boolean z2, float f2, float f3) {
        super.m_Node2d_new();
        this.m__font = c_bitmapfont;
        this.m__fontScaleX = f;
        this.m__fontScaleY = f;
        this.m_hasBorder = z;
        this.m_hasShadow = z2;
        this.m__maxWrapWidth = f2;
        // A wrap width takes precedence, and the truncation width applies only without wrapping.
        if (this.m__maxWrapWidth == 0.0f) {
            this.m__maxNoWrapWidth = f3;
        }
        // The scale is set first because p_setText measures with it and sizes the node from it.
        p_setText(str);
        p_setAlign(i);
        return this;
    }

    public final c_Label m_Label_new2() {
        super.m_Node2d_new();
        return this;
    }

    public final void p_setColor(int i, int i2, int i3) {
        this.m__hasCustomColor = true;
        this.m__color[0] = i;
        this.m__color[1] = i2;
        this.m__color[2] = i3;
        if (p_visible()) {
            bb_director.g_invalidated = true;
        }
    }

    public final void p_setColor2(int[] iArr) {
        p_setColor(iArr[0], iArr[1], iArr[2]);
    }

    @Override // com.calrirex.clues.c_Node2d
    public final void p_draw() {
        if (p_visible()) {
            bb_graphics.g_PushMatrix();
            float g_GetAlpha = bb_graphics.g_GetAlpha();
            bb_graphics.g_SetAlpha(p_alpha());
            bb_graphics.g_Translate(p_x(), p_y());
            bb_graphics.g_Scale(this.m__fontScaleX, this.m__fontScaleY);
            bb_graphics.g_Rotate(p_angle());
            bb_graphics.g_PushMatrix();
            // Anchor and align offsets are in unscaled units inside the scaled matrix. Width 200,
            // anchorX 0.5, left align → shift -100.
            bb_graphics.g_Translate((-this.m__width_noscale) * (p_anchorX() - this.m__alignOffset), (-this.m__height_noscale) * p_anchorY());
            // The font is shared, so its border/shadow flags are saved and restored around this
            // draw.
            boolean p_DrawBorder = this.m__font.p_DrawBorder();
            boolean p_DrawShadow = this.m__font.p_DrawShadow();
            this.m__font.p_DrawBorder2(this.m_hasBorder);
            this.m__font.p_DrawShadow2(this.m_hasShadow);
            if (this.m__hasCustomColor) {
                bb_graphics.g_SetColor(this.m__color[0], this.m__color[1], this.m__color[2]);
            }
            if (this.m__maxNoWrapWidth > 0.0f) {
                this.m__font.p_DrawText3(this.m__truncatedText, 0.0f, 0.0f, this.m__align);
            } else {
                this.m__font.p_DrawText3(this.m__text, 0.0f, 0.0f, this.m__align);
            }
            if (this.m__hasCustomColor) {
                bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            }
            this.m__font.p_DrawBorder2(p_DrawBorder);
            this.m__font.p_DrawShadow2(p_DrawShadow);
            bb_graphics.g_PopMatrix();
            // Children get the plain anchor offset, without the text align offset.
            bb_graphics.g_Translate((-p_width()) * p_anchorX(), (-p_height()) * p_anchorY());
            for (int i = 0; i < this.m_children.p_Size(); i++) {
                this.m_children.p_Get2(i).p_draw();
            }
            bb_graphics.g_SetAlpha(g_GetAlpha);
            bb_graphics.g_PopMatrix();
        }
    }

    public final void p_clearColor() {
        this.m__hasCustomColor = false;
    }

    public final void p_setFontScale(float f, float f2) {
        // Size = scale × unscaled size, so p_setSize derives exactly these scales back.
        p_setSize(f * this.m__width_noscale, f2 * this.m__height_noscale, true, true);
    }

    public final void p_setFontScale2(float f) {
        p_setFontScale(f, f);
    }

    public final float p_getFontScaleY() {
        return this.m__fontScaleY;
    }

    /**
     * f is the diameter. Newlines are flattened and the text is re-broken into centred lines whose
     * lengths follow the circle's chords.
     */
    public final void p_fitIntoCircle(float f) {
        String text = bb_std_lang.replace(this.m__text, "\n", " ");
        p_setAlign(2);
        float radius = f * 0.5f;
        float radiusSq = radius * radius;
        boolean fitted = false;
        do {
            float lineHeight = this.m__font.p_GetFontHeight() * this.m__fontScaleY;
            // Only line counts whose total height fits the diameter are tried. The farthest line
            // offset then stays below the radius, so the square root never gets a negative
            // argument.
            for (int lineCount = 1; !(lineCount * lineHeight > f); lineCount++) {
                // chord width of the circle at each line's height
                float[] lineWidths = new float[lineCount];
                float totalWidth = 0.0f;
                for (int i = 0; i < bb_std_lang.length(lineWidths); i++) {
                    // Diameter 100, 3 lines of height 20: offsets 20, 0, 20 give widths ≈ 91.7,
                    // 100, 91.7.
                    float offset = bb_math.g_Abs2(i - ((bb_std_lang.length(lineWidths) - 1) * 0.5f)) * lineHeight;
                    lineWidths[i] = ((float) Math.sqrt(radiusSq - (offset * offset))) * 2.0f;
                    totalWidth += lineWidths[i];
                }
                String rest = text;
                String result = "";
                for (int i = 0; i < bb_std_lang.length(lineWidths); i++) {
                    // Characters given to this line in proportion to its chord. For 40 characters
                    // that makes 13, 14, 13.
                    int g_round = bb_utilities.g_round((lineWidths[i] / totalWidth) * text.length());
                    if (i == bb_std_lang.length(lineWidths) - 1) {
                        if (rest.length() != 0) {
                            if (result.length() != 0) {
                                result = result + "\n";
                            }
                            result = result + rest.trim();
                        }
                        continue;
                    }
                    // break at the space nearest to the proportional split point
                    int lastIndexOf = bb_std_lang.slice(rest, 0, g_round).lastIndexOf(" ");
                    int indexOf = rest.indexOf(" ", g_round);
                    if (lastIndexOf >= 0 || indexOf < 0) {
                        if (indexOf >= 0 || lastIndexOf < 0) {
                            if (lastIndexOf < 0 && indexOf < 0) {
                                lastIndexOf = rest.length();
                            } else if (g_round - lastIndexOf > indexOf - g_round) {
                                lastIndexOf = indexOf;
                            }
                        }
                    } else {
                        lastIndexOf = indexOf;
                    }
                    if (result.length() > 0) {
                        result = result + "\n";
                    }
                    result = result + bb_std_lang.slice(rest, 0, lastIndexOf).trim();
                    rest = bb_std_lang.slice(rest, lastIndexOf).trim();
                    if (rest.length() == 0) {
                        break;
                    }
                }
                p_setText(result);
                // Only width is checked. If no line count fits, the scale shrinks by 10% and every
                // count is tried again.
                if (p_width() <= f) {
                    fitted = true;
                    break;
                }
            }
            if (!fitted) {
                p_setFontScale2(p_getFontScaleY() * 0.9f);
            }
        } while (!fitted);
    }

    public final String p_text() {
        return this.m__text;
    }
}
