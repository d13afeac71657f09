package com.dorsara.cn;

/**
 * Holds int ids in nested groups that are never instantiated. Every field is public static but not
 * final, so each read fetches the current value at run time. They are not compile-time constants:
 * they cannot be used as switch case labels or annotation values, and any assignment anywhere
 * changes the value for every reader.
 */
public final class AppResources {

    /**
     * All ids in this group have the form 0x7F01xxxx. For example, 2130771980 is 0x7F01000C and
     * 2130772010 is 0x7F01002A. Keep new entries in that same range so they stay apart from the
     * other groups.
     */
    public static final class anim {
        /**
         * Values rise with the field names in ASCII order throughout this group. The gaps, such as
         * 2130771985 jumping to 2130772002, are left as they are and are not renumbered.
         */
        public static int activity_finish_translate_out = 2130771980;
        public static int activity_slide_in_bottom = 2130771981;
        public static int activity_slide_out_bottom = 2130771982;
        public static int activity_slide_out_top = 2130771983;
        public static int activity_translate_in = 2130771984;
        public static int activity_translate_out = 2130771985;
        public static int dialog_anmi_slide_bottom_in = 2130772002;
        public static int dialog_anmi_slide_bottom_out = 2130772003;
        public static int h_fragment_enter = 2130772009;
        public static int h_fragment_exit = 2130772010;
        /**
         * The private constructor means the class is used only through its static fields. The same
         * holds for the constructors of the other groups.
         */
        private anim() {}
    }

    /**
     * The one id here is 2130837507, which is 0x7F020003. Its second byte, 0x02, differs from the
     * 0x01 of anim and the 0x03 of attr, so no animator id can equal an id from those groups.
     */
    public static final class animator {
        /**
         * If this value is changed, it must remain inside the 0x7F02xxxx range to keep the groups
         * disjoint.
         */
        public static int enter_y = 2130837507;
        private animator() {}
    }

    /**
     * All ids in this group have the form 0x7F03xxxx. For example, 2130903087 is 0x7F03002F and
     * 2130904268 is 0x7F03049C. The fields are sorted by name in ASCII order, so uppercase letters
     * come before '_'. That is why bgListCollapse precedes bg_card_whole, and the ids rise in the
     * same order.
     */
    public static final class attr {
        /**
         * Each value is unique within the group, and a new field is expected to keep both the name
         * order and the rising id order.
         */
        public static int ani_duration = 2130903087;
        public static int arc_background_color = 2130903094;
        public static int arc_bg_color = 2130903095;
        /**
         * The _from and _to fields come in pairs with adjacent ids, for example 2130903108 and
         * 2130903109. Keep both members of a pair when editing either one.
         */
        public static int av_arc_bg_alpha_from = 2130903108;
        public static int av_arc_bg_alpha_to = 2130903109;
        public static int av_arc_bg_color_from = 2130903110;
        public static int av_arc_bg_color_to = 2130903111;
        public static int av_stroke_color = 2130903112;
        public static int av_stroke_width = 2130903113;
        public static int av_user_icon = 2130903114;
        public static int back_width = 2130903115;
        public static int background_color = 2130903127;
        public static int bgListCollapse = 2130903146;
        public static int bg_card_whole = 2130903147;
        public static int bg_china_premium_item_color = 2130903148;
        /**
         * The _end field sorts and numbers before the _start field because "end" precedes "start"
         * in ASCII order. The pair is therefore not ordered start-first.
         */
        public static int bg_color_end = 2130903149;
        public static int bg_color_start = 2130903150;
        public static int calendar_height = 2130903186;
        public static int calendar_match_parent = 2130903187;
        public static int calendar_padding = 2130903188;
        public static int chick_mode_login = 2130903219;
        public static int clip_background = 2130903251;
        public static int colorAlertDialogBackground = 2130903266;
        public static int colorAppBackground = 2130903267;
        public static int colorAppBackgroundSecondary = 2130903268;
        public static int colorBgHoloGolden = 2130903270;
        public static int colorBookIntro = 2130903271;
        public static int colorBubbleDivider = 2130903272;
        public static int colorCardBackground = 2130903274;
        public static int colorCharpterProgressBg = 2130903275;
        public static int colorCheckPanel = 2130903276;
        public static int colorCheckPanelError = 2130903277;
        public static int colorCheckPanelErrorTextDark = 2130903278;
        public static int colorCheckPanelErrorTint = 2130903279;
        public static int colorCheckPanelTextDark = 2130903280;
        public static int colorCheckPanelTint = 2130903281;
        public static int colorDeleteEnd = 2130903285;
        public static int colorDeleteStart = 2130903286;
        public static int colorDialogBackground = 2130903287;
        public static int colorDialogText = 2130903288;
        public static int colorDialogWordMask = 2130903289;
        public static int colorDisableEnd = 2130903290;
        public static int colorDisableGradientEnd = 2130903291;
        public static int colorDisableGradientStart = 2130903292;
        public static int colorDisableStart = 2130903293;
        public static int colorDivider = 2130903294;
        public static int colorFlashCardBottomSheet = 2130903296;
        public static int colorGeneralRipple = 2130903297;
        public static int colorGeneralViewBackground = 2130903298;
        public static int colorGrayBg = 2130903299;
        public static int colorGrayPrimary = 2130903300;
        public static int colorGraySecondary = 2130903301;
        public static int colorGrayThird = 2130903302;
        public static int colorHeaderIconBg = 2130903303;
        public static int colorImmersseLabelBg = 2130903304;
        public static int colorInputBg = 2130903305;
        public static int colorKpListSelectColor = 2130903306;
        public static int colorKpTabBg = 2130903307;
        public static int colorListCardBg = 2130903308;
        /**
         * Each _End / _Start pair here, and its "2" variant, follows the same name ordering. For
         * example, colorMainGradientEnd2 (2130903310) comes before colorMainGradientStart
         * (2130903311).
         */
        public static int colorMainGradientEnd = 2130903309;
        public static int colorMainGradientEnd2 = 2130903310;
        public static int colorMainGradientStart = 2130903311;
        public static int colorMainGradientStart2 = 2130903312;
        public static int colorMainHoloGradientEnd = 2130903313;
        public static int colorMainHoloGradientStart = 2130903314;
        public static int colorMainOnSurface = 2130903315;
        public static int colorMainTab = 2130903316;
        public static int colorPopupBg = 2130903323;
        public static int colorProfileHeaderIcon = 2130903328;
        public static int colorPurchaseInfoArrow = 2130903329;
        public static int colorQuestionPrimary = 2130903330;
        public static int colorQuestionRed = 2130903331;
        public static int colorRedGradientEnd = 2130903332;
        public static int colorRedGradientStart = 2130903333;
        public static int colorResourceDetailDivider = 2130903334;
        public static int colorRoundCornerSelected = 2130903335;
        public static int colorShadow = 2130903339;
        public static int colorSplitWordBg = 2130903340;
        public static int colorTextForth = 2130903343;
        public static int colorTextPrimary = 2130903344;
        public static int colorTextSecondary = 2130903345;
        public static int colorTextThird = 2130903346;
        public static int colorThemePrimary = 2130903347;
        public static int colorThemePrimaryDark = 2130903348;
        public static int colorThemePrimaryHolo = 2130903349;
        public static int colorThemePrimarySemiHolo = 2130903350;
        public static int colorThemePrimaryThirdHolo = 2130903351;
        public static int colorThemePrimaryWithAlpha60 = 2130903352;
        public static int colorThemePrimaryWithAlpha90 = 2130903353;
        public static int colorThemeText = 2130903354;
        public static int colorToolTipBg = 2130903355;
        public static int colorTopicGroup = 2130903356;
        public static int colorWordHintBg = 2130903357;
        public static int colorWriteGrid = 2130903358;
        public static int current_day_lunar_text_color = 2130903404;
        public static int current_day_text_color = 2130903405;
        public static int current_month_lunar_text_color = 2130903406;
        public static int current_month_text_color = 2130903407;
        public static int current_value = 2130903408;
        public static int day_text_size = 2130903424;
        public static int distance_to_clip = 2130903435;
        public static int extra_status_bar_height = 2130903500;
        public static int fb_icon = 2130903513;
        public static int fb_mode = 2130903514;
        public static int fb_text = 2130903515;
        public static int fl_default_Item_height = 2130903517;
        public static int fl_gravity = 2130903518;
        public static int fl_lineAlpha = 2130903519;
        public static int fl_lineColor = 2130903520;
        public static int fl_lineStrokeWidth = 2130903521;
        public static int fl_linenumber = 2130903522;
        public static int fl_top_spacing = 2130903523;
        public static int flashCardButtonTextAlpha = 2130903524;
        public static int front_color1 = 2130903559;
        public static int front_color2 = 2130903560;
        public static int front_width = 2130903561;
        public static int gbg_scene = 2130903563;
        /**
         * The gl_ fields sit next to each other with consecutive ids from 2130903565 to
         * 2130903569. Any addition with this prefix lands between them in name order.
         */
        public static int gl_alpha_from = 2130903565;
        public static int gl_alpha_to = 2130903566;
        public static int gl_color_end = 2130903567;
        public static int gl_color_from = 2130903568;
        public static int gl_orientation = 2130903569;
        public static int header_img_res = 2130903576;
        public static int header_lottie_fileName = 2130903577;
        public static int is_arrow = 2130903624;
        public static int is_need_content = 2130903625;
        public static int is_need_dial = 2130903626;
        public static int is_need_title = 2130903627;
        public static int is_need_unit = 2130903628;
        public static int iv_hint = 2130903653;
        public static int iv_input_type = 2130903654;
        public static int iv_show_eye = 2130903655;
        public static int label_bg_color = 2130903662;
        public static int label_hori_padding = 2130903663;
        public static int label_min_height = 2130903664;
        public static int label_min_width = 2130903665;
        public static int label_radius = 2130903666;
        public static int label_text = 2130903667;
        public static int label_text_bold = 2130903668;
        public static int label_text_color = 2130903669;
        public static int label_text_size = 2130903670;
        public static int label_vertical_padding = 2130903671;
        public static int lb_corner_as_semi_circle = 2130903745;
        public static int ldp_add_status_bar_height = 2130903746;
        public static int lunar_text_size = 2130903786;
        public static int max_height_dp = 2130903818;
        public static int max_height_percent = 2130903819;
        public static int max_height_percent_direction = 2130903820;
        public static int max_multi_select_size = 2130903821;
        public static int max_select_range = 2130903822;
        public static int max_value = 2130903823;
        public static int max_year = 2130903824;
        public static int max_year_day = 2130903825;
        public static int max_year_month = 2130903826;
        public static int min_select_range = 2130903835;
        public static int min_year = 2130903836;
        public static int min_year_day = 2130903837;
        public static int min_year_month = 2130903838;
        public static int month_view = 2130903845;
        public static int month_view_scrollable = 2130903846;
        public static int month_view_show_mode = 2130903847;
        public static int mr_bgcolor = 2130903865;
        public static int mr_strokeWidth = 2130903866;
        public static int noti_content = 2130903874;
        public static int noti_icon = 2130903875;
        public static int noti_title = 2130903876;
        public static int other_month_lunar_text_color = 2130903886;
        public static int other_month_text_color = 2130903887;
        public static int progress_size = 2130903931;
        public static int purchase_info_window_bg = 2130903935;
        public static int round_as_circle = 2130903962;
        public static int round_corner = 2130903963;
        public static int round_corner_bottom_left = 2130903964;
        public static int round_corner_bottom_right = 2130903965;
        public static int round_corner_top_left = 2130903966;
        public static int round_corner_top_right = 2130903967;
        public static int scheme_lunar_text_color = 2130903970;
        public static int scheme_month_text_color = 2130903971;
        public static int scheme_text = 2130903972;
        public static int scheme_text_color = 2130903973;
        public static int scheme_theme_color = 2130903974;
        public static int select_mode = 2130903983;
        public static int selected_lunar_text_color = 2130903986;
        public static int selected_text_color = 2130903987;
        public static int selected_theme_color = 2130903988;
        public static int show_progress_bar_bg = 2130904007;
        public static int ss_bg_type = 2130904029;
        public static int ss_offset = 2130904030;
        public static int ss_size_type = 2130904031;
        public static int st_bold = 2130904032;
        public static int st_content = 2130904033;
        public static int st_shadow_color = 2130904034;
        public static int st_shadow_offset = 2130904035;
        public static int st_text_color = 2130904036;
        public static int st_text_size = 2130904037;
        public static int start_angle = 2130904045;
        public static int string_title = 2130904055;
        public static int string_unit = 2130904056;
        public static int stroke_color = 2130904060;
        public static int stroke_width = 2130904061;
        public static int total_engle = 2130904187;
        public static int using_small_mode = 2130904211;
        public static int week_background = 2130904229;
        public static int week_bar_height = 2130904230;
        public static int week_bar_view = 2130904231;
        public static int week_line_background = 2130904232;
        public static int week_line_margin = 2130904233;
        public static int week_start_with = 2130904234;
        public static int week_text_color = 2130904235;
        public static int week_text_size = 2130904236;
        public static int week_view = 2130904237;
        public static int week_view_scrollable = 2130904238;
        public static int year_view = 2130904252;
        public static int year_view_background = 2130904253;
        public static int year_view_current_day_text_color = 2130904254;
        public static int year_view_day_text_color = 2130904255;
        public static int year_view_day_text_size = 2130904256;
        public static int year_view_month_height = 2130904257;
        public static int year_view_month_margin_bottom = 2130904258;
        public static int year_view_month_margin_top = 2130904259;
        public static int year_view_month_text_color = 2130904260;
        public static int year_view_month_text_size = 2130904261;
        public static int year_view_padding = 2130904262;
        public static int year_view_scheme_color = 2130904263;
        public static int year_view_scrollable = 2130904264;
        public static int year_view_select_text_color = 2130904265;
        public static int year_view_week_height = 2130904266;
        public static int year_view_week_text_color = 2130904267;
        public static int year_view_week_text_size = 2130904268;
        /**
         * No instance of this group is ever created. Its fields are read only through the class
         * name.
         */
        private attr() {}
    }

}
