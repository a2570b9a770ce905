/*
 * Popup with three coin-cost buttons stacked under its header. A touch on an enabled button plays
 * a sound, hides the dialog and passes the button's index, 0 to 2, to the callback. Costs start at
 * zero until p_setItemCosts replaces them.
 */
package com.calrirex.clues;

class c_PictureHelpDialog extends c_Popup {
    int[] m_cost = {0, 0, 0};
    c_MenuButtonWithCoins[] m_buttons = new c_MenuButtonWithCoins[3];

    public final c_PictureHelpDialog m_PictureHelpDialog_new(float w, float h, String title, c_IDialogCallback callback) {
        super.m_Popup_new(w, h, title, callback);
        float vacantHeight = h - m_headerBg.p_bottom();
        float buttonWidth = 0.85f * w;
        float buttonHeight = 0.25f * buttonWidth;
        // Splits the space below the header into four equal gaps around the three buttons. With w
        // 400, h 500 and the header ending at 100, buttons are 340 by 85 and the padding is (400 -
        // 255) / 4 = 36.25.
        float padding = (vacantHeight - (3.0f * buttonHeight)) / 4.0f;
        float y = m_headerBg.p_bottom() + padding;
        int n = 0;
        for (int i = 0; i < 3; i++) {
            this.m_buttons[i] = new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(i, buttonWidth, buttonHeight, c_ImageManager.m_PALETTE[n], c_TextManager.m_hbBigText[c_Data.m_language][i], c_TextManager.m_hbSmallText[c_Data.m_language][i], this.m_cost[i], false, "");
            this.m_buttons[i].p_setAnchorPoint(0.5f, 0.0f);
            this.m_buttons[i].p_setPosition(0.5f * w, y);
            y += padding + buttonHeight;
            p_addChild(this.m_buttons[i]);
            // Cycles the button colours through the palette, wrapping back to the first entry.
            n = bb_utilities.g_wrapNumber(n + 1, 0, bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
        }
        return this;
    }

    public final c_PictureHelpDialog m_PictureHelpDialog_new2() {
        super.m_Popup_new2();
        return this;
    }

    public final void p_setItemCosts(int[] cost) {
        // Keeps the array passed in and needs at least one cost per button.
        this.m_cost = cost;
        for (int i = 0; i < bb_std_lang.length(this.m_buttons); i++) {
            this.m_buttons[i].p_setCostText(this.m_cost[i], true, "");
        }
    }

    public final void p_updateButtonStatus() {
        // Reapplies the stored costs to every button without changing them.
        for (int i = 0; i < bb_std_lang.length(this.m_buttons); i++) {
            this.m_buttons[i].p_setCostText(this.m_cost[i], true, "");
        }
    }

    @Override
    public final boolean p_receiveInput() {
        // The popup's own handling comes first. Then only a new touch on finger 0 is tested, and
        // the first enabled button that contains it wins.
        if (super.p_receiveInput()) {
            return true;
        }
        if (bb_input.g_TouchHit(0) == 0) {
            return false;
        }
        for (int i = 0; i < bb_std_lang.length(this.m_buttons); i++) {
            if (this.m_buttons[i].m_isEnabled && this.m_buttons[i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
                bb_director.g_soundManager.p_playSound(0, -1);
                p_show(false);
                this.m_callback.p_onButtonPressed(this, i);
                return true;
            }
        }
        return false;
    }
}
