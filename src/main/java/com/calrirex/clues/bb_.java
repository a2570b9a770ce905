/*
 * Holds the program's global state as static fields, plus the two entry points that set it up.
 * bbInit gives engine and game globals their starting values: it clears engine handles and fills
 * the per-language text tables, colour arrays, coin and cost tables, and store link parts. bbMain
 * then lowers the normal frame rate to 30, creates the game activity and loads data. bbInit sets
 * the activity back to null and the rate to 60, so it has to run before bbMain. Many arrays are
 * parallel, indexed by the same language number or product number.
 */
package com.calrirex.clues;

class bb_ {
    /**
     * The three fonts are set to null by bbInit, and nothing in this class assigns them, so they
     * stay null until code elsewhere sets them.
     */
    static c_BitmapFont g_smallFont;
    static c_BitmapFont g_boldFont;
    static c_BitmapFont g_mediumFont;
    static c_PurchaseManager g_purchaseManager;
    /**
     * Starts at 0 after bbInit.
     */
    static int g_ratingInvitationMode;
    static c_AdManager g_adManager;
    /**
     * Reset to false by bbInit, together with the ad and purchase managers being cleared.
     */
    static boolean g_isPayingUser;
    static NetworkAdManager g_networkAdManager;
    /**
     * bbInit sets the frequency to 10 and the countdown to 2, so the countdown starts well below
     * the frequency.
     */
    static int g_networkAdFrequency;
    static int g_networkAdCountDown;
    /**
     * Parallel to g_packageId: both get eight entries in bbInit, and a store link can be formed by
     * joining the two entries at one index, for example the market details prefix at index 1 with
     * the package name at index 1.
     */
    static String[] g_marketUriBase;
    static String[] g_packageId;

    /**
     * Any identifier containing a hyphen gets a zune: link, and only there does t_review choose
     * the review page. Any other identifier becomes a web store URL, and t_review is ignored. A
     * null identifier throws on indexOf.
     */
    public static String g_makeWindowsStoreUrl(String t_identifier, boolean t_review) {
        // indexOf from position 0 returns -1 only when no hyphen occurs anywhere. So an identifier
        // such as a-b takes this branch, while ab falls through to the web store form.
        if (t_identifier.indexOf("-", 0) != -1) {
            if (t_review) {
                return "zune:reviewapp?appid=" + t_identifier;
            }
            return "zune:navigate?appId=" + t_identifier;
        }
        return "https://www.microsoft.com/store/apps/" + t_identifier;
    }

    /**
     * Overrides the 60 frames per second set by bbInit with 30 before creating the activity, and
     * loads data only after the activity exists. Calling bbInit afterwards would null the activity
     * and restore 60.
     */
    public static int bbMain() {
        bb_director.g_NORMAL_FPS = 30;
        bb_director.g_activity = new c_GameActivity().m_GameActivity_new();
        c_Data.m_loadData();
        return 0;
    }

    /**
     * Assigns starting values and returns 0; it keeps no state of its own. Running it again
     * replaces every array and object it builds with a fresh one.
     */
    public static int bbInit() {
        bb_director.g_NORMAL_FPS = 60;
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        // The one engine object obtained here rather than cleared; the activity itself is created
        // later by bbMain.
        bb_app.g__game = BBGame.Game();
        bb_director.g_activity = null;
        c_JSONToken.m_reusableToken = new c_JSONToken().m_JSONToken_new(-1, null);
        bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
        // The alphabet lists the 64 Base64 characters in value order, so value 0 maps to A, 26 to
        // a and 63 to /. The int lookup is left as the shared empty array.
        c_Base64.m_toInt = bb_std_lang.emptyIntArray;
        c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        c_XORCipher.m_key = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        c_Data.m_data = null;
        // Language index 0 selects the first entry of each per-language table below, which is
        // English in m_language.
        c_Data.m_language = 0;
        c_Data.m_langPack = null;
        bb_graphics.g_device = null;
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        // An empty array rather than null, so code reading the display modes sees length 0 until
        // they are filled.
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        // JSON output starts compact with no indentation, and with Unicode characters and forward
        // slashes escaped.
        c_JSONData.m_humanReadable = false;
        c_JSONData.m_tabCount = 0;
        bb_app.g__updateRate = 0;
        bb_director.g_soundManager = null;
        c_JSONData.m_escapeUnicode = true;
        c_JSONData.m_escapeForwardSlash = true;
        bb_director.g_scrollThreshold = 0.0f;
        bb_director.g_activeScene = null;
        // Paused rate of 4 frames per second, against the 60 set above for normal running.
        bb_director.g_PAUSED_FPS = 4;
        bb_director.g_invalidated = false;
        // The scene stack starts as a fresh empty list, with no active scene and no pending
        // invalidation.
        bb_director.g_sceneStack = new c_ArrayList().m_ArrayList_new();
        bb_asyncevent.g__current = null;
        bb_asyncevent.g__sources = new c_Stack2().m_Stack_new();
        c_Stack2.m_NIL = null;
        g_ratingInvitationMode = 0;
        // Fixed seed 1234, so random sequences repeat from run to run unless the seed is changed
        // later.
        bb_random.g_Seed = 1234;
        g_adManager = null;
        c_AdManager.m_dataURL = "http://apps.example/ads/";
        g_isPayingUser = false;
        g_networkAdManager = null;
        bb_collections.g_DEFAULT_COMPARATOR = new c_DefaultComparator().m_DefaultComparator_new();
        c_ImageManager.m_imagePool = new c_ImagePool().m_ImagePool_new();
        // One flag per language index; the nonzero entries are at indices 0, 1, 3 and 5.
        c_Data.m_langActive = new int[]{1, 1, 0, 1, 0, 1, 0};
        c_ImageManager.m_COLOR_MD_PINK = new int[]{236, 0, 140};
        c_ImageManager.m_COLOR_MD_TEAL = new int[]{0, 161, 75};
        c_ImageManager.m_COLOR_MD_PURPLE = new int[]{0, 132, 203};
        // Holds the three colour arrays themselves, not copies, so it must come after their
        // assignments. Changing an element through the palette also changes the named colour.
        c_ImageManager.m_PALETTE = new int[][]{c_ImageManager.m_COLOR_MD_PINK, c_ImageManager.m_COLOR_MD_TEAL, c_ImageManager.m_COLOR_MD_PURPLE};
        // These seven names fix the index order of the per-language arrays that follow: 0 English,
        // 1 French, 2 Russian, 3 Spanish, 4 Portuguese, 5 German, 6 Italian.
        c_TextManager.m_language = new String[]{"English", "Français", "Русский", "Español", "Português", "Deutsch", "Italiano"};
        c_ImageManager.m_COLOR_WHITE = new int[]{255, 255, 255};
        g_smallFont = null;
        g_boldFont = null;
        g_mediumFont = null;
        c_TextManager.m_play = new String[]{"PLAY", "JOUER", "ИГРАТЬ", "JUGAR", "JOGAR", "SPIEL", "GIOCARE"};
        c_ImageManager.m_COLOR_GREY_160 = new int[]{160, 160, 160};
        c_TextManager.m_reset = new String[]{"RESET", "RESET", "ОЧИСТИТЬ", "RESET", "RESETAR", "ZURÜCKSTELLEN", "RESET"};
        c_ImageManager.m_COLOR_BRIGHTS_RED = new int[]{237, 28, 36};
        c_TextManager.m_eraseWarning = new String[]{"All progress\nwill be erased!", "Tout progres\nsera effacé!", "Все уровни\nбудут очищены!", "¡Todo progreso sera borrado!", "Todo progresso será apagado!", "Alle Fortschritte werden gelöscht!", "Tutti i livelli saranno azzerati!"};
        c_ImageManager.m_COLOR_GREY_96 = new int[]{96, 96, 96};
        c_TextManager.m_cancel = new String[]{"CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR", "CANCELAR", "KÜNDIGEN", "CANCELLARE"};
        c_ImageManager.m_COLOR_MD_GREEN = new int[]{102, 187, 106};
        c_TextManager.m_languageLabel = new String[]{"language", "langue", "язык", "lengua", "língua", "Sprache", "lingua"};
        g_purchaseManager = null;
        // m_skuCoins, m_sku, m_skuPrice and each row of m_pbBigText all have four entries at
        // matching indices. For example, index 1 pairs 1500 coins with the second product id and
        // the price 2.99.
        c_Data.m_skuCoins = new int[]{300, 1500, 3000, 9000};
        c_Data.m_sku = new String[]{"com.calrirex.clues.un", "com.calrirex.clues.deux", "com.calrirex.clues.trois", "com.calrirex.clues.quatre"};
        c_Stack3.m_NIL = null;
        c_TextManager.m_chooseLevel = new String[]{"choose level", "choisir niveau", "выбери уровень", "eligir el nivel", "escolher o nível", "Ebene wählen", "scegliere il livello"};
        // Fifteen rows of ten keys numbered in order: row r, column c holds t followed by 10r + c
        // + 1. So row 2, column 0 is t21, and the last entry is t150.
        c_Data.m_words = new String[][]{new String[]{"t1", "t2", "t3", "t4", "t5", "t6", "t7", "t8", "t9", "t10"}, new String[]{"t11", "t12", "t13", "t14", "t15", "t16", "t17", "t18", "t19", "t20"}, new String[]{"t21", "t22", "t23", "t24", "t25", "t26", "t27", "t28", "t29", "t30"}, new String[]{"t31", "t32", "t33", "t34", "t35", "t36", "t37", "t38", "t39", "t40"}, new String[]{"t41", "t42", "t43", "t44", "t45", "t46", "t47", "t48", "t49", "t50"}, new String[]{"t51", "t52", "t53", "t54", "t55", "t56", "t57", "t58", "t59", "t60"}, new String[]{"t61", "t62", "t63", "t64", "t65", "t66", "t67", "t68", "t69", "t70"}, new String[]{"t71", "t72", "t73", "t74", "t75", "t76", "t77", "t78", "t79", "t80"}, new String[]{"t81", "t82", "t83", "t84", "t85", "t86", "t87", "t88", "t89", "t90"}, new String[]{"t91", "t92", "t93", "t94", "t95", "t96", "t97", "t98", "t99", "t100"}, new String[]{"t101", "t102", "t103", "t104", "t105", "t106", "t107", "t108", "t109", "t110"}, new String[]{"t111", "t112", "t113", "t114", "t115", "t116", "t117", "t118", "t119", "t120"}, new String[]{"t121", "t122", "t123", "t124", "t125", "t126", "t127", "t128", "t129", "t130"}, new String[]{"t131", "t132", "t133", "t134", "t135", "t136", "t137", "t138", "t139", "t140"}, new String[]{"t141", "t142", "t143", "t144", "t145", "t146", "t147", "t148", "t149", "t150"}};
        c_ImageManager.m_COLOR_GREY_224 = new int[]{224, 224, 224};
        c_TextManager.m_level = new String[]{"level", "niveau", "уровень", "nivel", "nível", "Ebene", "livello"};
        bb_tweening.g_initialized = false;
        // 31 empty slots, with g_initialized false, so the tween functions start unset.
        bb_tweening.g_TweenFunc = new c_Tweener[31];
        // Refers to the same array as m_COLOR_WHITE, so it must come after that colour is assigned
        // or it would take the earlier value.
        c_WordScene.m_bgColor = c_ImageManager.m_COLOR_WHITE;
        c_ImageManager.m_COLOR_MD_BLUEGREY = new int[]{120, 144, 156};
        c_ImageManager.m_COLOR_MD_YELLOW = new int[]{255, 238, 88};
        c_ImageManager.m_COLOR_MD_BLUEGREY_DARK = new int[]{69, 90, 100};
        c_TextManager.m_nextLevelUnlocked = new String[]{"next level is unlocked", "le prochain niveau est maintenant débarré", "следующий уровень теперь открыт", "el próximo nivel ya está disponible", "próximo nível está desbloqueado", "nächste Stufe ist nun freigeschaltet", "Il livello successivo è ora sbloccato"};
        c_TextManager.m_help = new String[]{"HELP", "AIDE", "ПОДСКАЗКА", "AYUDA", "AJUDA", "HILFE", "ASSISTENZA"};
        // Each language row has three labels, matched by position with m_hbSmallText; in English,
        // for example, SHUFFLE pairs with all letters.
        c_TextManager.m_hbBigText = new String[][]{new String[]{"REVEAL", "REVEAL", "SHUFFLE"}, new String[]{"DÉVOILER", "DÉVOILER", "MÉLANGER"}, new String[]{"ПОКАЗАТЬ", "ПОКАЗАТЬ", "ПЕРЕТАСОВАТЬ"}, new String[]{"REVELAR", "REVELAR", "MEZCLAR"}, new String[]{"MOSTRAR", "MOSTRAR", "MISTURAR"}, new String[]{"ZEIGEN", "ZEIGEN", "MISCHEN"}, new String[]{"RIVELARE", "RIVELARE", "MESCOLARE"}};
        c_TextManager.m_hbSmallText = new String[][]{new String[]{"two letters", "one word", "all letters"}, new String[]{"deux lettres", "un mot", "toutes les tuiles"}, new String[]{"две буквы", "одно слово", "все буквы"}, new String[]{"dos letras", "una palabra", "todas las letras"}, new String[]{"duas letras", "uma palavra", "todas as letras"}, new String[]{"zwei Buchstaben", "ein Wort", "alle Buchstaben"}, new String[]{"due lettere", "una parola", "tutte le lettere"}};
        c_TextManager.m_free = new String[]{"free", "gratuit", "даром", "gratuito", "grátis", "kostenlos", "gratis"};
        c_TextManager.m_get = new String[]{"get", "demander", "добавить", "pedir", "adquira", "erhalten", "acquisire"};
        c_TextManager.m_getCoins = new String[]{"GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ", "PEDIR MONEDAS", "ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN", "RICEVERE MONETE"};
        c_Data.m_skuPrice = new String[]{"0.99", "2.99", "4.99", "9.99"};
        c_TextManager.m_pbBigText = new String[][]{new String[]{"SOME COINS", "MORE COINS", "MANY COINS", "FORTUNE"}, new String[]{"BRONZE", "ARGENT", "OR", "FORTUNE"}, new String[]{"НЕМНОГО", "БОЛЬШЕ", "МНОГО", "СО ВКУСОМ"}, new String[]{"UNAS MONEDAS", "MÁS MONEDAS", "MUCHAS MONEDAS", "FORTUNA"}, new String[]{"BRONZE", "PRATA", "OURO", "SORTE"}, new String[]{"EINIGE MÜNZEN", "MEHR MÜNZEN", "VIELE MÜNZEN", "VERMÖGEN"}, new String[]{"BRONZO", "ARGENTO", "ORO", "FORTUNA"}};
        c_TextManager.m_pbPricePrefix = new String[]{"for", "pour", "за", "por", "por", "für", "per"};
        // Single-letter keys, one per language index, in the same order as m_language.
        c_Data.m_langKey = new String[]{"e", "f", "r", "s", "p", "g", "i"};
        c_TextManager.m_solved = new String[]{"solved", "mot", "найдено", "resuelto", "resolvido", "gelöst", "risolto"};
        c_TextManager.m_of = new String[]{"of", "de", "из", "de", "de", "von", "di"};
        // Sixteen costs rising by 10 from 60 to 210. m_highlightCost is exactly three times each
        // one, e.g. 60 becomes 180 and 210 becomes 630, and m_points also has sixteen entries.
        c_Data.m_letterCost = new int[]{60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200, 210};
        c_Data.m_highlightCost = new int[]{180, 210, 240, 270, 300, 330, 360, 390, 420, 450, 480, 510, 540, 570, 600, 630};
        c_TextManager.m_rules = new String[]{"RULES", "RÈGLEMENTS", "ПРАВИЛА", "REGLAS", "REGRAS", "REGELN", "REGOLAMENTO"};
        c_TextManager.m_helpText = new String[]{"Find all words using the text as hints.\n\nTap on the text for a closer look.", "Trouver tous les mots en utilisant les textes comme indices.\n\nAppuyez sur l'indice pour lire de plus près.", "Найди все слова используя фотографии или текст для подсказки.\n\nНажми на любое фото, чтобы его увеличить.", "Encuentra todas las palabras usando los textos como pistas.\n\nToca la pista para leer más de cerca.", "Tente encontrar todas as palavras. Use fotos ou texto como pistas.\n\nToque na foto para vê-lo mais de perto.", "Finde alle Wörter, die die Texte als Indizes verwenden.\n\nTippe auf den Hinweis, um ihn genauer zu lesen.", "Trova tutte le parole. Usare le foto o testo come indizi.\n\nToccare una foto per ingrandirla."};
        c_TextManager.m_ok = new String[]{"ok", "ok", "ок", "ok", "ok", "ok", "ok"};
        // Rows differ in length: the English, French, Russian and Italian rows have four phrases,
        // the others five, so code picking a phrase must use the row's own length.
        c_TextManager.m_bravoText = new String[][]{new String[]{"Excellent!", "Perfect!", "Well done!", "Good job!"}, new String[]{"Excellent!", "Parfait!", "Félicitation!", "Bravo!"}, new String[]{"Отлично!", "Замечательно!", "Успех!", "Браво!"}, new String[]{"¡Excelente!", "¡Correcto!", "¡Perfecto!", "¡Muy bien!", "¡Qué bien!"}, new String[]{"Excelente!", "Correto!", "Perfeito!", "Muito bem!", "Bravo!"}, new String[]{"Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!", "Good job!"}, new String[]{"Eccellente!", "Perfetto!", "Congratulazione!", "Brava!"}};
        c_TextManager.m_nxt = new String[]{"NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE", "PRÓXIMO", "NÄCHSTE", "CONTINUARE"};
        g_networkAdFrequency = 10;
        g_networkAdCountDown = 2;
        c_TextManager.m_bonus = new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS", "BONUS"};
        c_TextManager.m_coins = new String[]{"coins", "pièces", "монет", "monedas", "créditos", "Münzen", "monete"};
        c_TextManager.m_install = new String[]{"INSTALL", "INSTALLEZ", "УСТАНОВИТЬ", "INSTALAR", "INSTALAR", "INSTALLIEREN", "INSTALLARE"};
        c_TextManager.m_remind = new String[]{"remind me later", "le rappeler plus tard", "напомни позже", "recordarlo más tarde", "lembrar depois", "erinnern Sie mich später", "ricorda in seguito"};
        c_ImageManager.m_COLOR_GREY_128 = new int[]{128, 128, 128};
        // Eight prefixes paired by index with g_packageId. Indices 1 and 3 share the same prefix,
        // and index 7 uses the same navigate form that g_makeWindowsStoreUrl builds for hyphenated
        // identifiers.
        g_marketUriBase = new String[]{"", "market://details?id=", "amzn://apps/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "", "zune:navigate?appId="};
        g_packageId = new String[]{"", "com.calrirex.clues", "com.calrirex.clues", "com.calrirex.clues", "", "", "", ""};
        c_TextManager.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion", "Если игра понравилась, напиши отзыв", "Si les gusta este juego, por favor, denos su opinión", "Se você curte esse jogo, por favor avalie", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es", "Se ti piace questo gioco,\nper favore dacci il tuo commento"};
        c_TextManager.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra 100 coins.", "\net recevez\n100 pièces de plus.", " и получи 100 монет!", " y reciben 100 monedas suplementarias.", " e receba 100 créditos extras.", " und erhalten Sie 100 extra Münzen.", " e ricevere un extra di 100 monete."};
        c_TextManager.m_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!", ".\nТвое мнение очень важно!", ".\n¡Su opinión es muy importante!", ".\nSua opinião é importante!", ".\nIhre Meinung ist uns wichtig!", ".\nLa tua opinione è importante!"};
        c_TextManager.m_rate = new String[]{"RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR", "BEWERTEN", "CRITICARE"};
        c_TextManager.m_close = new String[]{"CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR", "SCHLIESSEN", "TERMINARE"};
        c_Tile.m_isShuffleSoundEnabled = false;
        // Tile sounds use channel 4, with the shuffle sound turned off at start.
        c_Tile.m_soundChannel = 4;
        c_Data.m_points = new int[]{3, 4, 4, 5, 5, 5, 6, 6, 6, 6, 7, 7, 7, 7, 7, 7};
        // Two entries only, unlike the sixteen-entry cost and points tables above.
        c_Data.m_UNLOCK_THRESHOLD = new int[]{3, 2};
        c_TextManager.m_success = new String[]{"SUCCESS", "SUCCÈS", "УСПЕШНО", "ÉXITO", "PARABÉNS", "ERFOLG", "SUCCESSO"};
        // Each language row holds five messages.
        c_TextManager.m_iapMsg = new String[][]{new String[]{"Thank you for your purchase", "Purchase is cancelled", "Service is unavailable", "In-app purchases are disabled", "Purchase request error"}, new String[]{"Merci pour votre achat", "Votre achat est annulé", "Service non disponible", "Les achats internes sont hors service", "Demande d'achat erreur"}, new String[]{"Спасибо за покупку", "Покупка отменена", "Сервис недоступен", "Магазин недоступен", "Ошибка при запросе"}, new String[]{"Gracias por su compra", "Compra anulada", "El servicio no está disponible", "Las compras están fuera de servicio", "Error en el pedido"}, new String[]{"Obrigado pela compra", "Sua compra foi cancelada", "Serviço está indisponível", "Compras internas estão desativadas", "Erro no processamento da compra"}, new String[]{"Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Dienst ist nicht verfügbar", "In-app-Kauf nicht aktiviert", "Kaufanfrage Fehler"}, new String[]{"Grazie per il vostro acquisto", "Il tuo acquisto viene annullato", "Servizio non disponibile", "Acquisti interni sono spenti", "Errore di richiesta di acquisto"}};
        c_TextManager.m_cancelled = new String[]{"CANCELLED", "ANNULER", "ОТМЕНА", "ANULAR", "CANCELADO", "STORNIERT", "ANNULLATO"};
        c_TextManager.m_error = new String[]{"ERROR", "ERREUR", "ОШИБКА", "ERROR", "ERRO", "FEHLER", "ERRORE"};
        // Tweening parameters start at an overshoot of 1.70158, with power and amplitude both 1.0.
        bb_tweening.g_Bounce = 1.70158f;
        bb_tweening.g_Power = 1.0f;
        bb_tweening.g_Amplitude = 1.0f;
        return 0;
    }
}
