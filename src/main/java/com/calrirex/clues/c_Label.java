/*
 * Draws text with a bitmap font as a scene node, either word-wrapped to a maximum width or on one
 * line cut short with "..." when too wide. p_setText measures the text in unscaled font units and
 * sets the node size from those units times the vertical font scale. p_setSize works back from a
 * node size to both font scales, so size and scale stay tied. p_draw applies position, scale,
 * rotation, anchor and alignment, then draws the text and the children. p_fitIntoCircle re-lays
 * out the text and lowers the scale until it fits a circle's width.
 */
package com.calrirex.clues;

class c_Label extends c_Node2d {
    c_BitmapFont m__font = null;
    float m__fontScaleX = 0.0f;
    float m__fontScaleY = 0.0f;
    boolean m_hasBorder = false;
    boolean m_hasShadow = false;
    /**
     * Scaled width limits. A positive wrap width turns on word wrapping; otherwise a positive
     * no-wrap width turns on truncation, and zero disables each.
     */
    float m__maxWrapWidth = 0.0f;
    float m__maxNoWrapWidth = 0.0f;
    String m__text = "";
    /**
     * Text size in font units before scaling; the node size is these times the font scales.
     */
    float m__width_noscale = 0.0f;
    float m__height_noscale = 0.0f;
    String m__truncatedText = "";
    int m__align = 0;
    /**
     * Fraction of the unscaled width by which the text shifts for alignment: 0, 0.5 or 1 for align
     * 1, 2 or 3.
     */
    float m__alignOffset = 0.0f;
    boolean m__hasCustomColor = false;
    int[] m__color = new int[3];

    @Override // com.calrirex.clues.c_Node2d
    public final void p_setSize(float width, float height, boolean scaleChildren, boolean moveChildren) {
        super.p_setSize(width, height, scaleChildren, moveChildren);
        // Scale is requested size over unscaled size, so an unscaled height of 40 set to height 80
        // gives scale 2. A zero width on either side falls back to scaleY, keeping glyph
        // proportions.
        this.m__fontScaleY = height / this.m__height_noscale;
        if (width == 0.0f || this.m__width_noscale == 0.0f) {
            this.m__fontScaleX = this.m__fontScaleY;
        } else {
            this.m__fontScaleX = width / this.m__width_noscale;
        }
    }

    public final void p_setText(String text) {
        // Greedy word wrap: words join the current line while its width times the horizontal scale
        // stays within the limit. The widest line and the line count give the unscaled size.
        if (this.m__maxWrapWidth > 0.0f) {
            this.m__text = "";
            this.m__width_noscale = 0.0f;
            // Height starts at one line, measured with a single space, and grows by that line
            // height for each added break.
            this.m__height_noscale = this.m__font.p_GetTxtHeight(" ");
            float lineHeight = this.m__height_noscale;
            String[] lines = bb_std_lang.split(text, "\n");
            String line = "";
            for (int i = 0; i < bb_std_lang.length(lines); i++) {
                String[] words = bb_std_lang.split(lines[i].trim(), " ");
                for (int j = 0; j < bb_std_lang.length(words); j++) {
                    String word = words[j];
                    String separator = "";
                    if (j > 0) {
                        separator = " ";
                    }
                    int lineLength = line.length();
                    line = line + separator + word;
                    float lineWidth = this.m__font.p_GetTxtWidth2(line);
                    // lineLength != 0 keeps the first word of a line in place even when it alone
                    // is too wide.
                    if (this.m__fontScaleX * lineWidth > this.m__maxWrapWidth && lineLength != 0) {
                        // The overflowing word starts a new line alone. Resetting the line width
                        // to that word keeps the widest-line check below correct.
                        this.m__text += "\n" + word;
                        this.m__height_noscale += lineHeight;
                        lineWidth = this.m__font.p_GetTxtWidth2(word);
                        line = word;
                    } else {
                        this.m__text += separator + word;
                    }
                    if (lineWidth > this.m__width_noscale) {
                        this.m__width_noscale = lineWidth;
                    }
                }
                // Explicit newlines are kept, except after the last input line, and each one
                // resets the running line.
                if (i < bb_std_lang.length(lines) - 1) {
                    this.m__text += "\n";
                    line = "";
                    this.m__height_noscale += lineHeight;
                }
            }
        } else {
            this.m__text = text;
            float width = this.m__font.p_GetTxtWidth2(text);
            this.m__height_noscale = this.m__font.p_GetTxtHeight(text);
            // A no-wrap limit of 0 means no limit.
            if (this.m__maxNoWrapWidth == 0.0f || this.m__fontScaleX * width <= this.m__maxNoWrapWidth) {
                this.m__truncatedText = text;
                this.m__width_noscale = width;
            } else {
                // Drops one character at a time from the end and appends "..." until the scaled
                // width fits. "Hello" tries "Hell...", then "Hel...", and so on, keeping at least
                // one character.
                int keep = text.length() - 1;
                while (true) {
                    if (keep <= 0) {
                        break;
                    }
                    this.m__truncatedText = bb_std_lang.slice(text, 0, keep) + "...";
                    width = this.m__font.p_GetTxtWidth2(this.m__truncatedText);
                    if (this.m__fontScaleX * width <= this.m__maxNoWrapWidth) {
                        break;
                    } else {
                        keep--;
                    }
                }
                this.m__width_noscale = width;
            }
        }
        // Both dimensions use fontScaleY, so p_setSize then sets fontScaleX equal to fontScaleY
        // whenever the unscaled width is non-zero. A text change therefore drops any separate
        // horizontal stretch.
        p_setSize(this.m__width_noscale * this.m__fontScaleY, this.m__height_noscale * this.m__fontScaleY, true, true);
    }

    public final void p_setAlign(int align) {
        this.m__align = align;
        // Values other than 1, 2 and 3 store the align but keep the previous offset.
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

    public final c_Label m_Label_new(String text, c_BitmapFont font, float fontScale, int align, boolean hasBorder, boolean hasShadow, float maxWrapWidth, float maxNoWrapWidth) {
        super.m_Node2d_new();
        this.m__font = font;
        this.m__fontScaleX = fontScale;
        this.m__fontScaleY = fontScale;
        this.m_hasBorder = hasBorder;
        this.m_hasShadow = hasShadow;
        this.m__maxWrapWidth = maxWrapWidth;
        // The no-wrap limit is stored only when wrapping is off, so the two modes never both
        // apply.
        if (this.m__maxWrapWidth == 0.0f) {
            this.m__maxNoWrapWidth = maxNoWrapWidth;
        }
        // Font, scales and limits must be set before p_setText, which reads them to measure and
        // size the text.
        p_setText(text);
        p_setAlign(align);
        return this;
    }

    public final c_Label m_Label_new2() {
        super.m_Node2d_new();
        return this;
    }

    public final void p_setColor(int r, int g, int b) {
        this.m__hasCustomColor = true;
        this.m__color[0] = r;
        this.m__color[1] = g;
        this.m__color[2] = b;
        if (p_visible()) {
            bb_director.g_invalidated = true;
        }
    }

    public final void p_setColor2(int[] color) {
        p_setColor(color[0], color[1], color[2]);
    }

    @Override // com.calrirex.clues.c_Node2d
    public final void p_draw() {
        if (p_visible()) {
            bb_graphics.g_PushMatrix();
            float oldAlpha = bb_graphics.g_GetAlpha();
            bb_graphics.g_SetAlpha(p_alpha());
            bb_graphics.g_Translate(p_x(), p_y());
            bb_graphics.g_Scale(this.m__fontScaleX, this.m__fontScaleY);
            bb_graphics.g_Rotate(p_angle());
            bb_graphics.g_PushMatrix();
            // Shifts in unscaled units by the anchor minus the align offset. anchorX 0.5 with
            // align 2 gives no shift; anchorX 0 with align 3 shifts right by the full text width.
            bb_graphics.g_Translate((-this.m__width_noscale) * (p_anchorX() - this.m__alignOffset), (-this.m__height_noscale) * p_anchorY());
            // The font's own border and shadow flags are saved here and restored after drawing, so
            // this label's settings do not stay on the font object.
            boolean oldBorder = this.m__font.p_DrawBorder();
            boolean oldShadow = this.m__font.p_DrawShadow();
            this.m__font.p_DrawBorder2(this.m_hasBorder);
            this.m__font.p_DrawShadow2(this.m_hasShadow);
            if (this.m__hasCustomColor) {
                bb_graphics.g_SetColor(this.m__color[0], this.m__color[1], this.m__color[2]);
            }
            // Truncation mode draws the shortened text; otherwise the full, possibly wrapped text
            // is drawn.
            if (this.m__maxNoWrapWidth > 0.0f) {
                this.m__font.p_DrawText3(this.m__truncatedText, 0.0f, 0.0f, this.m__align);
            } else {
                this.m__font.p_DrawText3(this.m__text, 0.0f, 0.0f, this.m__align);
            }
            if (this.m__hasCustomColor) {
                // The colour is reset to white only when a custom colour was set.
                bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            }
            this.m__font.p_DrawBorder2(oldBorder);
            this.m__font.p_DrawShadow2(oldShadow);
            bb_graphics.g_PopMatrix();
            // Children are drawn in the outer frame, already scaled and rotated, shifted by the
            // anchor times the node size.
            bb_graphics.g_Translate((-p_width()) * p_anchorX(), (-p_height()) * p_anchorY());
            for (int i = 0; i < this.m_children.p_Size(); i++) {
                this.m_children.p_Get2(i).p_draw();
            }
            bb_graphics.g_SetAlpha(oldAlpha);
            bb_graphics.g_PopMatrix();
        }
    }

    public final void p_clearColor() {
        this.m__hasCustomColor = false;
    }

    public final void p_setFontScale(float scaleX, float scaleY) {
        // Sets a node size of scale times the unscaled size, which p_setSize turns back into those
        // scales. For example, scale 0.9 on an unscaled height of 40 gives height 36 and
        // fontScaleY 0.9.
        p_setSize(scaleX * this.m__width_noscale, scaleY * this.m__height_noscale, true, true);
    }

    public final void p_setFontScale2(float scale) {
        p_setFontScale(scale, scale);
    }

    public final float p_getFontScaleY() {
        return this.m__fontScaleY;
    }

    /**
     * Newlines are flattened and the text is re-broken into centred lines whose
     * lengths follow the circle's chords.
     */
    public final void p_fitIntoCircle(float diameter) {
        String text = bb_std_lang.replace(this.m__text, "\n", " ");
        p_setAlign(2);
        float radius = diameter * 0.5f;
        float radiusSq = radius * radius;
        boolean fitted = false;
        // Tries more and more lines at the current scale. If no line count gives a width within
        // the diameter, the scale drops by 10% and the whole search repeats.
        do {
            float lineHeight = this.m__font.p_GetFontHeight() * this.m__fontScaleY;
            // Line counts stop once the stacked scaled line heights would exceed the diameter.
            for (int lineCount = 1; !(lineCount * lineHeight > diameter); lineCount++) {
                // chord width of the circle at each line's height
                float[] lineWidths = new float[lineCount];
                float totalWidth = 0.0f;
                for (int i = 0; i < bb_std_lang.length(lineWidths); i++) {
                    // offset is the line's distance from the circle's centre. With diameter 100,
                    // line height 30 and 3 lines, offsets are 30, 0, 30, widths are 80, 100, 80,
                    // and the total is 260.
                    float offset = bb_math.g_Abs2(i - ((bb_std_lang.length(lineWidths) - 1) * 0.5f)) * lineHeight;
                    lineWidths[i] = ((float) Math.sqrt(radiusSq - (offset * offset))) * 2.0f;
                    totalWidth += lineWidths[i];
                }
                String rest = text;
                String result = "";
                for (int i = 0; i < bb_std_lang.length(lineWidths); i++) {
                    // Each line's share of characters is its chord's share of the total, taken
                    // from the full text length and counted from the start of what is left. With
                    // 52 characters, the first two lines aim at 16 and 20.
                    int splitAt = bb_utilities.g_round((lineWidths[i] / totalWidth) * text.length());
                    // The last line takes all remaining text regardless of its share.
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
                    int breakAt = bb_std_lang.slice(rest, 0, splitAt).lastIndexOf(" ");
                    int nextSpace = rest.indexOf(" ", splitAt);
                    // Picks the space before the split point or the one after it, whichever is
                    // nearer when both exist (ties go to the earlier). When no space remains, the
                    // whole rest is used.
                    if (breakAt >= 0 || nextSpace < 0) {
                        if (nextSpace >= 0 || breakAt < 0) {
                            if (breakAt < 0 && nextSpace < 0) {
                                breakAt = rest.length();
                            } else if (splitAt - breakAt > nextSpace - splitAt) {
                                breakAt = nextSpace;
                            }
                        }
                    } else {
                        breakAt = nextSpace;
                    }
                    if (result.length() > 0) {
                        result = result + "\n";
                    }
                    result = result + bb_std_lang.slice(rest, 0, breakAt).trim();
                    rest = bb_std_lang.slice(rest, breakAt).trim();
                    // If the text runs out early, there are fewer lines than lineCount.
                    if (rest.length() == 0) {
                        break;
                    }
                }
                p_setText(result);
                // Only the width is compared with the diameter, and the first line count that fits
                // wins.
                if (p_width() <= diameter) {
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
