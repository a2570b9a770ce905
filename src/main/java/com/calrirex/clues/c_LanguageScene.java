/*
 * Shows a language picker with one coloured button for each language flagged in
 * c_Data.m_langActive, stacked mid-screen over a white tiled background. Tapping a button plays a
 * sound and, if the language differs from the current one, switches and saves it and reloads
 * fonts. It then replaces this scene with the title scene, and the back key exits the app.
 */
package com.calrirex.clues;

class c_LanguageScene extends c_Scene {
    c_ArrayList6 m_buttons = new c_ArrayList6().m_ArrayList_new();

    public final c_LanguageScene m_LanguageScene_new() {
        super.m_Scene_new();
        c_Sprite bg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
        bg.p_setSize(p_width(), p_height(), true, true);
        bg.p_setAnchorPoint(0.0f, 0.0f);
        p_addChild(bg);
        c_BitmapFont font = c_BitmapFont.m_Load("fonts/roboto/roboto_black_64_white_language.txt", false);
        // Button height is the smaller of height/8.75 and 8% of the height. Seven buttons spaced
        // 1.25 heights apart at height/8.75 span the full screen; at 1000 pixels that is 114.3
        // against 80, so 80 is used.
        float buttonHeight = bb_math.g_Min2((p_height() / 7.0f) / 1.25f, p_height() * 0.08f);
        float buttonWidth = bb_math.g_Min2(5.0f * buttonHeight, p_width() * 0.75f);
        // Starts at -1 so the first active language takes palette entry 0. The index then goes
        // through g_wrapNumber with the palette's first and last index.
        int colorIndex = -1;
        for (int lang = 0; lang < 7; lang++) {
            if (c_Data.m_langActive[lang] != 0) {
                colorIndex++;
                colorIndex = bb_utilities.g_wrapNumber(colorIndex, 0, bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
                c_SimpleButton button = new c_SimpleButton().m_SimpleButton_new(buttonWidth, buttonHeight, c_TextManager.m_language[lang], font, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_PALETTE[colorIndex], new int[]{1, 0, 1, 0}, bb_std_lang.emptyIntArray, 0.6f);
                // The id keeps the language index, which the tap handler compares with
                // c_Data.m_language and passes to m_setLanguage.
                button.m_id = lang;
                this.m_buttons.p_Add4(button);
                p_addChild(button);
            }
        }
        int count = this.m_buttons.p_Size();
        // Centres the stack vertically. With 3 buttons, middle = 1 gives offsets -1, 0, 1 spacings.
        float middle = (count - 1) * 0.5f;
        for (int i = 0; i < count; i++) {
            c_SimpleButton button = this.m_buttons.p_Get2(i);
            button.p_setPosition(p_width() * 0.5f, (p_height() * 0.5f) + ((i - middle) * button.p_height() * 1.25f));
        }
        return this;
    }

    @Override // com.calrirex.clues.c_Scene
    public final boolean p_receiveInput() {
        if (bb_director.g_activity.p_isBackPressed(false)) {
            bb_director.g_activity.p_exitApp();
            return true;
        }
        if (bb_input.g_TouchHit(0) != 0) {
            for (int i = 0; i < this.m_buttons.p_Size(); i++) {
                c_SimpleButton button = this.m_buttons.p_Get2(i);
                if (button.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
                    bb_director.g_soundManager.p_playSound(0, -1);
                    if (button.m_id != c_Data.m_language) {
                        c_Data.m_setLanguage(button.m_id);
                        c_Data.m_saveData();
                        bb_std_lang.as(c_GameActivity.class, bb_director.g_activity).p_loadFonts();
                    }
                    bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(), true, true);
                    return true;
                }
            }
        }
        return false;
    }
}
