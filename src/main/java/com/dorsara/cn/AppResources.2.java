package com.dorsara.cn;

/**
 * Holds integer identifiers grouped by nested class, one class per kind. Every field is static int
 * and not final, so none is a compile-time constant. None can be a switch case label, and callers
 * read the value at run time rather than having the number copied into their own class files.
 * Adding final would change all three of those at once.
 */
public final class AppResources {

    /**
     * The shown color identifiers run from 2131034145 to 2131034587. The dimen and drawable
     * classes start at 2131099731 and 2131165386, so no shown color value equals a value in the
     * other two classes.
     */
    public static final class color {
        /**
         * Values rise in the same order as the field names sort as text, so inserting a name
         * between two others puts its value between theirs only if the numbers are reassigned to
         * match.
         */
        public static int bg_china_premium_item_color_dark = 2131034145;
        public static int bg_china_premium_item_color_white = 2131034146;
        public static int colorAlertDialogBackground_dark = 2131034160;
        public static int colorAlertDialogBackground_white = 2131034161;
        /**
         * Names ending in _dark and _white come in adjacent pairs, dark first and one apart. For
         * example, colorAppBackgroundSecondary_dark is 2131034162 and
         * colorAppBackgroundSecondary_white is 2131034163.
         */
        public static int colorAppBackgroundSecondary_dark = 2131034162;
        public static int colorAppBackgroundSecondary_white = 2131034163;
        public static int colorAppBackground_dark = 2131034164;
        public static int colorAppBackground_white = 2131034165;
        public static int colorBackgroundGolden = 2131034166;
        public static int colorBgHoloGolden_dark = 2131034167;
        public static int colorBgHoloGolden_white = 2131034168;
        public static int colorBlack = 2131034169;
        public static int colorBlackWithAlpha0 = 2131034170;
        public static int colorBlackWithAlpha10 = 2131034171;
        public static int colorBlackWithAlpha20 = 2131034172;
        public static int colorBlackWithAlpha30 = 2131034173;
        public static int colorBlackWithAlpha40 = 2131034174;
        public static int colorBlackWithAlpha50 = 2131034175;
        /**
         * The alpha suffixes sort as text, not as numbers, so colorBlackWithAlpha6 sits between 50
         * and 70. The values follow that text order: 50 is 2131034175, 6 is 2131034176 and 70 is
         * 2131034177. The suffix cannot be worked out from the value.
         */
        public static int colorBlackWithAlpha6 = 2131034176;
        public static int colorBlackWithAlpha70 = 2131034177;
        public static int colorBlackWithAlpha80 = 2131034178;
        public static int colorBlackWithAlpha90 = 2131034179;
        public static int colorBlue = 2131034180;
        public static int colorBlueGradientEnd = 2131034181;
        public static int colorBlueGradientStart = 2131034182;
        public static int colorBlueHoloGradientEnd = 2131034183;
        public static int colorBlueHoloGradientStart = 2131034184;
        public static int colorBookIntro_dark = 2131034185;
        public static int colorBookIntro_white = 2131034186;
        public static int colorBubbleDivider_dark = 2131034187;
        public static int colorBubbleDivider_white = 2131034188;
        public static int colorButtonDisable = 2131034189;
        public static int colorCardBackground_dark = 2131034190;
        public static int colorCardBackground_white = 2131034191;
        public static int colorCharpterProgressBg_dark = 2131034192;
        public static int colorCharpterProgressBg_white = 2131034193;
        public static int colorCheckPanelErrorTextDark_dark = 2131034194;
        public static int colorCheckPanelErrorTextDark_white = 2131034195;
        public static int colorCheckPanelErrorTint_dark = 2131034196;
        public static int colorCheckPanelErrorTint_white = 2131034197;
        public static int colorCheckPanelError_dark = 2131034198;
        public static int colorCheckPanelError_white = 2131034199;
        public static int colorCheckPanelTextDark_dark = 2131034200;
        public static int colorCheckPanelTextDark_white = 2131034201;
        public static int colorCheckPanelTint_dark = 2131034202;
        public static int colorCheckPanelTint_white = 2131034203;
        public static int colorCheckPanel_dark = 2131034204;
        public static int colorCheckPanel_white = 2131034205;
        public static int colorCoin = 2131034206;
        public static int colorDailyGoalProgressBarBg = 2131034207;
        public static int colorDeleteEnd_dark = 2131034208;
        public static int colorDeleteEnd_white = 2131034209;
        public static int colorDeleteStart_dark = 2131034210;
        public static int colorDeleteStart_white = 2131034211;
        public static int colorDialogBackground_dark = 2131034212;
        public static int colorDialogBackground_white = 2131034213;
        public static int colorDialogText_dark = 2131034214;
        public static int colorDialogText_white = 2131034215;
        public static int colorDialogWordMask_dark = 2131034216;
        public static int colorDialogWordMask_white = 2131034217;
        public static int colorDisableEnd_dark = 2131034218;
        public static int colorDisableEnd_white = 2131034219;
        public static int colorDisableGradientEnd_dark = 2131034220;
        public static int colorDisableGradientEnd_white = 2131034221;
        public static int colorDisableGradientStart_dark = 2131034222;
        public static int colorDisableGradientStart_white = 2131034223;
        public static int colorDisableStart_dark = 2131034224;
        public static int colorDisableStart_white = 2131034225;
        public static int colorDivider_dark = 2131034226;
        public static int colorDivider_white = 2131034227;
        public static int colorFlashCardBottomSheet_dark = 2131034228;
        public static int colorFlashCardBottomSheet_white = 2131034229;
        public static int colorGeneralRipple_dark = 2131034230;
        public static int colorGeneralRipple_white = 2131034231;
        public static int colorGeneralViewBackground_dark = 2131034232;
        public static int colorGeneralViewBackground_white = 2131034233;
        public static int colorGolden = 2131034234;
        public static int colorGrayBg_dark = 2131034235;
        public static int colorGrayBg_white = 2131034236;
        public static int colorGrayPrimary_dark = 2131034237;
        public static int colorGrayPrimary_white = 2131034238;
        public static int colorGraySecondary_dark = 2131034239;
        public static int colorGraySecondary_white = 2131034240;
        public static int colorGrayThird_dark = 2131034241;
        public static int colorGrayThird_white = 2131034242;
        public static int colorGreen = 2131034243;
        public static int colorGreenGradientEnd = 2131034244;
        public static int colorGreenGradientStart = 2131034245;
        public static int colorGreenHolo = 2131034246;
        public static int colorGreenHoloGradientEnd = 2131034247;
        public static int colorGreenHoloGradientStart = 2131034248;
        public static int colorGreenTag = 2131034249;
        public static int colorGreenTagHolo = 2131034250;
        public static int colorHeaderIconBg_dark = 2131034251;
        public static int colorHeaderIconBg_white = 2131034252;
        public static int colorHighlight = 2131034253;
        public static int colorHoloBlue = 2131034254;
        public static int colorHoloGolden = 2131034255;
        public static int colorHoloGoldenPress = 2131034256;
        public static int colorHoloGreen = 2131034257;
        public static int colorHoloLake = 2131034258;
        public static int colorHoloOrange = 2131034259;
        public static int colorHoloPink = 2131034260;
        public static int colorHoloPurple = 2131034261;
        public static int colorImmersseLabelBg_dark = 2131034262;
        public static int colorImmersseLabelBg_white = 2131034263;
        public static int colorInputBg_dark = 2131034264;
        public static int colorInputBg_white = 2131034265;
        public static int colorKpListSelectColor_dark = 2131034266;
        public static int colorKpListSelectColor_white = 2131034267;
        public static int colorKpTabBg_dark = 2131034268;
        public static int colorKpTabBg_white = 2131034269;
        public static int colorListCardBg_dark = 2131034270;
        public static int colorListCardBg_white = 2131034271;
        public static int colorMainOnSurface_dark = 2131034272;
        public static int colorMainOnSurface_white = 2131034273;
        public static int colorMainTab_dark = 2131034274;
        public static int colorMainTab_white = 2131034275;
        public static int colorOrange = 2131034276;
        public static int colorOrangeDisable = 2131034277;
        public static int colorOrangeGradientEnd = 2131034278;
        public static int colorOrangeGradientStart = 2131034279;
        public static int colorOrangeHolo = 2131034280;
        public static int colorOrangeHoloGradientEnd = 2131034281;
        public static int colorOrangeHoloGradientStart = 2131034282;
        public static int colorPink = 2131034283;
        public static int colorPinkGradientEnd = 2131034284;
        public static int colorPinkGradientStart = 2131034285;
        public static int colorPinkHolo = 2131034286;
        public static int colorPinkHoloGradientEnd = 2131034287;
        public static int colorPinkHoloGradientStart = 2131034288;
        public static int colorPopupBg_dark = 2131034289;
        public static int colorPopupBg_white = 2131034290;
        public static int colorPrimary50 = 2131034291;
        public static int colorPrimary90 = 2131034292;
        public static int colorPrimaryDark_dark = 2131034293;
        public static int colorPrimaryDark_white = 2131034294;
        public static int colorPrimaryGradientEnd = 2131034295;
        public static int colorPrimaryGradientEnd2_dark = 2131034296;
        public static int colorPrimaryGradientEnd2_white = 2131034297;
        public static int colorPrimaryGradientEnd_dark = 2131034298;
        public static int colorPrimaryGradientEnd_white = 2131034299;
        public static int colorPrimaryGradientStart = 2131034300;
        public static int colorPrimaryGradientStart2_dark = 2131034301;
        public static int colorPrimaryGradientStart2_white = 2131034302;
        public static int colorPrimaryGradientStart_dark = 2131034303;
        public static int colorPrimaryGradientStart_white = 2131034304;
        public static int colorPrimaryHoloGradientEnd = 2131034305;
        public static int colorPrimaryHoloGradientEnd_dark = 2131034306;
        public static int colorPrimaryHoloGradientEnd_white = 2131034307;
        public static int colorPrimaryHoloGradientStart = 2131034308;
        public static int colorPrimaryHoloGradientStart_dark = 2131034309;
        public static int colorPrimaryHoloGradientStart_white = 2131034310;
        public static int colorPrimaryHolo_dark = 2131034311;
        public static int colorPrimaryHolo_white = 2131034312;
        public static int colorPrimarySemiHolo_dark = 2131034313;
        public static int colorPrimarySemiHolo_white = 2131034314;
        public static int colorPrimaryThirdHolo_dark = 2131034315;
        public static int colorPrimaryThirdHolo_white = 2131034316;
        public static int colorPrimary_dark = 2131034317;
        public static int colorPrimary_white = 2131034318;
        public static int colorProfileHeaderIcon_dark = 2131034319;
        public static int colorProfileHeaderIcon_white = 2131034320;
        public static int colorPurchaseInfoArrow_dark = 2131034321;
        public static int colorPurchaseInfoArrow_white = 2131034322;
        public static int colorQuestionPrimary_dark = 2131034323;
        public static int colorQuestionPrimary_white = 2131034324;
        public static int colorQuestionRed_dark = 2131034325;
        public static int colorQuestionRed_white = 2131034326;
        public static int colorRed = 2131034327;
        public static int colorRedDark = 2131034328;
        public static int colorRedGradientEnd = 2131034329;
        public static int colorRedGradientEnd_dark = 2131034330;
        public static int colorRedGradientEnd_white = 2131034331;
        public static int colorRedGradientStart = 2131034332;
        public static int colorRedGradientStart_dark = 2131034333;
        public static int colorRedGradientStart_white = 2131034334;
        public static int colorRedHolo = 2131034335;
        public static int colorRedHoloGradientEnd = 2131034336;
        public static int colorRedHoloGradientStart = 2131034337;
        public static int colorResourceDetailDivider_dark = 2131034338;
        public static int colorResourceDetailDivider_white = 2131034339;
        public static int colorRoundCornerSelected_dark = 2131034340;
        public static int colorRoundCornerSelected_white = 2131034341;
        public static int colorSecondaryWhite = 2131034342;
        public static int colorServiceBarPrimary = 2131034343;
        public static int colorShadow = 2131034344;
        public static int colorShadow_dark = 2131034345;
        public static int colorShadow_white = 2131034346;
        public static int colorSplitWordBg_dark = 2131034347;
        public static int colorSplitWordBg_white = 2131034348;
        public static int colorTextFourth_dark = 2131034349;
        public static int colorTextFourth_white = 2131034350;
        public static int colorTextGolden = 2131034351;
        public static int colorTextPrimary_dark = 2131034352;
        public static int colorTextPrimary_white = 2131034353;
        public static int colorTextSecondary_dark = 2131034354;
        public static int colorTextSecondary_white = 2131034355;
        public static int colorTextThird_dark = 2131034356;
        public static int colorTextThird_white = 2131034357;
        public static int colorThemePrimaryWithAlpha60_dark = 2131034358;
        public static int colorThemePrimaryWithAlpha60_white = 2131034359;
        public static int colorThemePrimaryWithAlpha90_dark = 2131034360;
        public static int colorThemePrimaryWithAlpha90_white = 2131034361;
        public static int colorThemePrimary_dark = 2131034362;
        public static int colorThemePrimary_white = 2131034363;
        public static int colorThemeText_dark = 2131034364;
        public static int colorThemeText_white = 2131034365;
        public static int colorThirdWhite = 2131034366;
        public static int colorToolTipBg_dark = 2131034367;
        public static int colorToolTipBg_white = 2131034368;
        public static int colorTopicGroup_dark = 2131034369;
        public static int colorTopicGroup_white = 2131034370;
        public static int colorWhite = 2131034371;
        public static int colorWhiteWithAlpha10 = 2131034372;
        public static int colorWordHintBg_dark = 2131034373;
        public static int colorWordHintBg_white = 2131034374;
        public static int colorWriteGrid_dark = 2131034375;
        public static int colorWriteGrid_white = 2131034376;
        public static int colorYellow = 2131034377;
        public static int colorYellowGradientEnd = 2131034378;
        public static int colorYellowGradientStart = 2131034379;
        public static int colorYellowHolo = 2131034380;
        public static int colorYellowHoloGradientEnd = 2131034381;
        public static int colorYellowHoloGradientStart = 2131034382;
        /**
         * The numbering jumps here from 2131034382 to 2131034582, a gap of 200, and again after
         * this field to 2131034586. Stepping by one from a listed value can land on a number that
         * has no field in this class.
         */
        public static int radio_color_tint_list = 2131034582;
        public static int sec_verify_demo_text_color_common_black = 2131034586;
        public static int sec_verify_demo_text_color_common_gray = 2131034587;
        /**
         * Private, so the class cannot be instantiated outside AppResources; everything it carries
         * is static.
         */
        private color() {}
    }



    /**
     * The shown dimen identifiers run from 2131099731 to 2131100074 with gaps. For example,
     * 2131099732 is followed by 2131099737, and 2131099840 is followed by 2131100024, so the range
     * is not contiguous.
     */
    public static final class dimen {
        public static int bet_info_img_width = 2131099731;
        public static int card_large_radius = 2131099732;
        public static int comic_h_margin = 2131099737;
        public static int comic_judge_button_margin = 2131099738;
        public static int defalut_icon_percent = 2131099747;
        /**
         * Callers name these fields exactly as written; renaming one, even to a different
         * spelling, breaks every reference to it.
         */
        public static int flow_default_item_heigth = 2131099800;
        public static int flow_defualt_flow_linestrokewidth = 2131099801;
        public static int flow_defualt_top_spacing = 2131099802;
        public static int flow_item_heigth = 2131099803;
        public static int flow_layout_default_line_thickness = 2131099804;
        public static int global_gradient_bottom_height = 2131099805;
        public static int global_h_padding = 2131099806;
        public static int global_large_padding_rv = 2131099807;
        public static int global_linespacing_multiplier = 2131099808;
        public static int heart_view_margin_h = 2131099809;
        public static int heart_view_size = 2131099810;
        public static int items_default_margin = 2131099821;
        public static int ko_meta_corner = 2131099822;
        public static int logo_radio = 2131099823;
        public static int mission_margin = 2131099840;
        public static int rv_margin_bottom_rv = 2131100024;
        public static int sec_verify_demo_agreement_offset_bottom_y = 2131100025;
        public static int sec_verify_demo_agreement_offset_bottom_y_customize = 2131100026;
        public static int sec_verify_demo_agreement_offset_y_customize = 2131100027;
        /**
         * The numeric suffixes sort as text, so _10 comes before _100 and _15, and the values
         * follow that order: 2131100028, 2131100029, 2131100030. A suffix such as 45 or 5 says
         * nothing about where its value falls.
         */
        public static int sec_verify_demo_common_10 = 2131100028;
        public static int sec_verify_demo_common_100 = 2131100029;
        public static int sec_verify_demo_common_15 = 2131100030;
        public static int sec_verify_demo_common_150 = 2131100031;
        public static int sec_verify_demo_common_180 = 2131100032;
        public static int sec_verify_demo_common_20 = 2131100033;
        public static int sec_verify_demo_common_200 = 2131100034;
        public static int sec_verify_demo_common_250 = 2131100035;
        public static int sec_verify_demo_common_30 = 2131100036;
        public static int sec_verify_demo_common_300 = 2131100037;
        public static int sec_verify_demo_common_400 = 2131100038;
        public static int sec_verify_demo_common_45 = 2131100039;
        public static int sec_verify_demo_common_5 = 2131100040;
        public static int sec_verify_demo_common_50 = 2131100041;
        public static int sec_verify_demo_common_75 = 2131100042;
        public static int sec_verify_demo_common_80 = 2131100043;
        public static int sec_verify_demo_common_90 = 2131100044;
        public static int sec_verify_demo_login_btn_height_customize = 2131100045;
        public static int sec_verify_demo_login_btn_offset_y_customize = 2131100046;
        public static int sec_verify_demo_logo_offset_bottom_y_customize = 2131100047;
        public static int sec_verify_demo_logo_offset_right_x_customize = 2131100048;
        public static int sec_verify_demo_slogan_offset_y_customize = 2131100049;
        public static int sec_verify_demo_switch_acc_offset_bottom_y_customize = 2131100050;
        public static int sec_verify_demo_switch_acc_offset_y = 2131100051;
        public static int sec_verify_demo_text_size_l = 2131100052;
        public static int sec_verify_demo_text_size_m = 2131100053;
        public static int sec_verify_demo_text_size_s = 2131100054;
        public static int sec_verify_demo_text_size_xl = 2131100055;
        public static int sec_verify_demo_text_size_xs = 2131100056;
        public static int shortcut_small_circle_percent = 2131100057;
        public static int t59_icon_size = 2131100058;
        public static int topic_bg_width_percent = 2131100068;
        public static int topic_item_margin_side = 2131100069;
        public static int topic_man_margin_percent = 2131100070;
        public static int topic_man_margin_right_percent = 2131100071;
        public static int topic_man_width_percent = 2131100072;
        public static int topic_title_margin_percent = 2131100073;
        public static int topic_title_right_margin_percent = 2131100074;
        private dimen() {}
    }

    /**
     * The shown drawable identifiers run from 2131165386 to 2131165482. 2131165390, 2131165392 and
     * 2131165393 have no field, so this range is not contiguous either.
     */
    public static final class drawable {
        public static int ai_arrow = 2131165386;
        public static int ai_lesson_finish_logo_ja = 2131165387;
        public static int ai_review_left = 2131165388;
        public static int ai_review_right = 2131165389;
        public static int arrow_in_fifty_tone_card = 2131165391;
        public static int badge_ai_review = 2131165394;
        public static int badge_daily_challenge = 2131165395;
        public static int badge_learn_time = 2131165396;
        public static int badge_left = 2131165397;
        public static int badge_right = 2131165398;
        public static int badge_streak = 2131165399;
        public static int badge_take_a_bet = 2131165400;
        public static int badge_total_coin = 2131165401;
        public static int badge_total_xp = 2131165402;
        public static int badge_vip = 2131165403;
        /**
         * Names that differ only in a suffix sort next to each other with the shorter name first.
         * bg_10dp_radius_black is 2131165404, and its _10_aplha and _20_aplha variants take
         * 2131165405 and 2131165406.
         */
        public static int bg_10dp_radius_black = 2131165404;
        public static int bg_10dp_radius_black_10_aplha = 2131165405;
        public static int bg_10dp_radius_black_20_aplha = 2131165406;
        public static int bg_10dp_radius_holo_green = 2131165407;
        public static int bg_20dp_green20aplha_stroke = 2131165408;
        public static int bg_20dp_holo_theme = 2131165409;
        public static int bg_22dp_onekey_loing = 2131165410;
        public static int bg_22dp_theme_btn = 2131165411;
        public static int bg_30dp_theme_button = 2131165412;
        public static int bg_30off_banner = 2131165413;
        public static int bg_4px_stroke_10dp_radius_green = 2131165414;
        public static int bg_ai_review_btn = 2131165415;
        public static int bg_ai_review_enter_info = 2131165416;
        public static int bg_back_to_top = 2131165417;
        public static int bg_badge_list = 2131165418;
        public static int bg_blue_holo = 2131165419;
        public static int bg_bottom_offset_view = 2131165420;
        public static int bg_calender_sheild = 2131165421;
        /**
         * Unlike the color pairs, these variants pair a plain name with a _dark name, and the
         * plain name sorts first. bg_card_bottom is 2131165422 and bg_card_bottom_dark is
         * 2131165423; there is no _white field.
         */
        public static int bg_card_bottom = 2131165422;
        public static int bg_card_bottom_dark = 2131165423;
        public static int bg_card_middle = 2131165424;
        public static int bg_card_middle_dark = 2131165425;
        public static int bg_card_upper = 2131165426;
        public static int bg_card_upper_dark = 2131165427;
        public static int bg_card_whole = 2131165428;
        public static int bg_card_whole_dark = 2131165429;
        public static int bg_char_lesson_task_finished = 2131165430;
        /**
         * Here the _white variant follows a plain name rather than a _dark one:
         * bg_belvolia_book_word_count is 2131165431 and bg_belvolia_book_word_count_white is
         * 2131165432. A suffix therefore does not tell which other variants of a name exist.
         */
        public static int bg_belvolia_book_word_count = 2131165431;
        public static int bg_belvolia_book_word_count_white = 2131165432;
        public static int bg_belvolia_intro_btn = 2131165433;
        public static int bg_chest_coin = 2131165434;
        public static int bg_circle_holo_primary = 2131165435;
        public static int bg_cl_culture = 2131165436;
        public static int bg_coin_extend_btn = 2131165437;
        public static int bg_coin_item_not_using = 2131165438;
        public static int bg_coin_item_using = 2131165439;
        public static int bg_coin_reward = 2131165440;
        public static int bg_comic_audio_button = 2131165441;
        public static int bg_comic_icon = 2131165442;
        public static int bg_comic_lesson_pass = 2131165443;
        public static int bg_component_in_char_lesson = 2131165444;
        public static int bg_crown_in_purchase = 2131165445;
        public static int bg_daily_attendance = 2131165446;
        public static int bg_dash_10dp_corner = 2131165447;
        public static int bg_difficult_card = 2131165448;
        public static int bg_disable_color_14dp = 2131165449;
        public static int bg_discount_banner_countdown = 2131165450;
        public static int bg_discount_countdown_num = 2131165451;
        public static int bg_extend_sub_info = 2131165452;
        /**
         * Three variants share a prefix here. The plain name takes 2131165453, _dark takes
         * 2131165454 and _highlight takes 2131165455, in text order of the suffix.
         */
        public static int bg_fifty_tone_chart_item = 2131165453;
        public static int bg_fifty_tone_chart_item_dark = 2131165454;
        public static int bg_fifty_tone_chart_item_highlight = 2131165455;
        public static int bg_fish_man = 2131165456;
        public static int bg_flashcard_hint_speaker = 2131165457;
        public static int bg_full_white_20dp_radius = 2131165458;
        public static int bg_general = 2131165459;
        public static int bg_general_gradient = 2131165460;
        public static int bg_global_share_card = 2131165461;
        public static int bg_glod_holo = 2131165462;
        public static int bg_gm_card_circle_blue = 2131165463;
        public static int bg_gm_card_circle_purple = 2131165464;
        public static int bg_gm_card_circle_yellow = 2131165465;
        public static int bg_gm_init_card = 2131165466;
        public static int bg_golden_20alpha_circle = 2131165467;
        public static int bg_gradient_green_holo = 2131165468;
        public static int bg_grammar_sub_title_header = 2131165469;
        public static int bg_gray_10dp_radius = 2131165470;
        public static int bg_gray_18dp = 2131165471;
        public static int bg_green_24dp_radius = 2131165472;
        public static int bg_header_icon = 2131165473;
        public static int bg_holo_purple_14dp = 2131165474;
        public static int bg_hsk_hor_progress = 2131165475;
        public static int bg_hsk_reading_item_progress = 2131165476;
        public static int bg_income_detailed_view = 2131165477;
        public static int bg_input_blank = 2131165478;
        public static int bg_input_view_in_label_question = 2131165479;
        public static int bg_intor_des = 2131165480;
        public static int bg_jump_here = 2131165481;
        public static int bg_key_delete = 2131165482;

    }

}
