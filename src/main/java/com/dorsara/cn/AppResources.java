/*
 * Maps names to fixed int identifiers, sorted by kind into static nested classes from anim to xml,
 * plus styleable, which holds arrays of attr ids and the position of each attribute inside those
 * arrays. No logic runs: each value is set by its field initializer when its nested class is first
 * initialized, and callers read a field such as AppResources.layout.activity_home. Within one
 * group every id shares the same upper 16 bits, for example 0x7F07 for drawable and 0x7F10 for
 * string, so ids from two groups never coincide even when the field names match. Only styleable
 * depends on values elsewhere in the document, so its arrays and index fields must be kept in step
 * with attr.
 */
package com.dorsara.cn;

/**
 * AppResources only groups the nested classes. It declares no constructor, so Java supplies an
 * implicit public no-argument one, and an instance would carry no state because every member is
 * static. None of the int fields below is final, so none is a constant expression: they cannot
 * serve as switch case labels or annotation values, and each read loads the field's current value
 * at run time instead of a copy compiled into the caller.
 */
public final class AppResources {

    /**
     * All ids in this group have the form 0x7F03xxxx. For example, 2130903052 is 0x7F03000C and
     * 2130903097 is 0x7F030039. Keep new entries in that same range so they stay apart from the
     * other groups.
     */
    public static final class anim {
        /**
         * Values rise with the field names in ASCII order throughout this group. The gaps, such as
         * 2130903057 jumping to 2130903093, are left as they are and are not renumbered.
         */
        public static int activity_finish_translate_out = 2130903052;
        public static int activity_slide_in_bottom = 2130903053;
        public static int activity_slide_out_bottom = 2130903054;
        public static int activity_slide_out_top = 2130903055;
        public static int activity_translate_in = 2130903056;
        public static int activity_translate_out = 2130903057;
        /**
         * dialog_anmi_slide_bottom_in is 2130903093, or 0x7F030035, which is 36 above
         * activity_translate_out's 2130903057 (0x7F030011). Code that steps through the group by
         * adding 1 to an id would reach values that no field here names.
         */
        public static int dialog_anmi_slide_bottom_in = 2130903093;
        public static int dialog_anmi_slide_bottom_out = 2130903094;
        /**
         * h_fragment_enter and h_fragment_exit are 0x7F030038 and 0x7F030039. No field takes
         * 2130903095, which lies between dialog_anmi_slide_bottom_out and h_fragment_enter, so the
         * ten anim ids do not form one unbroken block.
         */
        public static int h_fragment_enter = 2130903096;
        public static int h_fragment_exit = 2130903097;
        /**
         * The private constructor keeps anim from being instantiated, so its ids are read through
         * the class, as in AppResources.anim.h_fragment_exit. Every nested group below closes with
         * the same kind of constructor.
         */
        private anim() {}
    }

    /**
     * The one id here is 2130968579, which is 0x7F040003. Its second byte, 0x04, differs from the
     * 0x03 of anim and the 0x01 of attr, so no animator id can equal an id from those groups.
     */
    public static final class animator {
        /**
         * If this value is changed, it must remain inside the 0x7F04xxxx range to keep the groups
         * disjoint.
         */
        public static int enter_y = 2130968579;
        private animator() {}
    }

    /**
     * All ids in this group have the form 0x7F01xxxx. For example, 2130773246 is 0x7F0104FE and
     * 2130773474 is 0x7F0105E2. The fields are sorted by name in ASCII order, so uppercase letters
     * come before '_'. That is why bgListCollapse precedes bg_card_whole, and the ids rise in the
     * same order.
     */
    public static final class attr {
        /**
         * ani_duration opens attr at 2130773246 and is also entry 0 of
         * styleable.ColorArcProgressBar, which is why ColorArcProgressBar_ani_duration holds 0. If
         * this value changes and the array does not, the array still holds the old id.
         */
        public static int ani_duration = 2130773246;
        /**
         * 2130773247 is entry 1 of styleable.ColorArcProgressBar, which
         * ColorArcProgressBar_arc_background_color = 1 selects. It is a different attribute from
         * arc_bg_color on the next line, which belongs to ArcView.
         */
        public static int arc_background_color = 2130773247;
        /**
         * arc_bg_color (2130773248) is entry 0 of styleable.ArcView, so ArcView_arc_bg_color is 0.
         * The ArcView array then takes the next four consecutive ids, 2130773249 to 2130773252, at
         * indices 1 to 4.
         */
        public static int arc_bg_color = 2130773248;
        /**
         * The _from and _to fields come in pairs with adjacent ids, for example 2130773249 and
         * 2130773250. Keep both members of a pair when editing either one.
         */
        public static int av_arc_bg_alpha_from = 2130773249;
        public static int av_arc_bg_alpha_to = 2130773250;
        public static int av_arc_bg_color_from = 2130773251;
        public static int av_arc_bg_color_to = 2130773252;
        /**
         * av_stroke_color, av_stroke_width and av_user_icon, 2130773253 to 2130773255, make up
         * styleable.AvatarView in this same order. That gives them indices 0, 1 and 2 in
         * AvatarView_av_stroke_color, AvatarView_av_stroke_width and AvatarView_av_user_icon.
         */
        public static int av_stroke_color = 2130773253;
        public static int av_stroke_width = 2130773254;
        public static int av_user_icon = 2130773255;
        /**
         * back_width (2130773256) is index 2 of styleable.ColorArcProgressBar. That array takes
         * 2130773246 and 2130773247 and then skips ahead to this id, so array positions and attr
         * ids do not advance together.
         */
        public static int back_width = 2130773256;
        /**
         * background_color (2130773257) is index 0 of styleable.YSProgressBar. The other entry of
         * that array, show_progress_bar_bg, is 174 ids higher at 2130773431.
         */
        public static int background_color = 2130773257;
        /**
         * bgListCollapse, bg_card_whole and bg_china_premium_item_color (2130773258 to 2130773260)
         * appear in no styleable array, so no index field refers to them.
         */
        public static int bgListCollapse = 2130773258;
        public static int bg_card_whole = 2130773259;
        public static int bg_china_premium_item_color = 2130773260;
        /**
         * bg_color_end (2130773261) and bg_color_start (2130773262) make up
         * styleable.RoundCornerProgressBar. Because 'e' sorts before 's', the end color sits at
         * index 0 and the start color at index 1.
         */
        public static int bg_color_end = 2130773261;
        public static int bg_color_start = 2130773262;
        /**
         * calendar_height, calendar_match_parent and calendar_padding (2130773263 to 2130773265)
         * are indices 0 to 2 of styleable.CalendarView, which at 59 entries is the longest array
         * in styleable.
         */
        public static int calendar_height = 2130773263;
        public static int calendar_match_parent = 2130773264;
        public static int calendar_padding = 2130773265;
        /**
         * chick_mode_login (2130773266) is the only entry of styleable.ChickenView and is read
         * through ChickenView_chick_mode_login = 0.
         */
        public static int chick_mode_login = 2130773266;
        /**
         * clip_background (2130773267) is entry 0 of three arrays at once. RCAttrs, RCImageView
         * and RCRelativeLayout each begin with it, so all three *_clip_background index fields are
         * 0.
         */
        public static int clip_background = 2130773267;
        /**
         * The color names from here through colorWriteGrid (2130773268 to 2130773339) appear in no
         * styleable array. For many of them the color group has a _dark and a _white field with
         * the same stem, such as colorAlertDialogBackground_dark 2131034160 and
         * colorAlertDialogBackground_white 2131034161. That link is by name only, because the two
         * groups are numbered separately.
         */
        public static int colorAlertDialogBackground = 2130773268;
        public static int colorAppBackground = 2130773269;
        public static int colorAppBackgroundSecondary = 2130773270;
        public static int colorBgHoloGolden = 2130773271;
        public static int colorBookIntro = 2130773272;
        public static int colorBubbleDivider = 2130773273;
        public static int colorCardBackground = 2130773274;
        public static int colorCharpterProgressBg = 2130773275;
        public static int colorCheckPanel = 2130773276;
        public static int colorCheckPanelError = 2130773277;
        public static int colorCheckPanelErrorTextDark = 2130773278;
        public static int colorCheckPanelErrorTint = 2130773279;
        public static int colorCheckPanelTextDark = 2130773280;
        public static int colorCheckPanelTint = 2130773281;
        public static int colorDeleteEnd = 2130773282;
        public static int colorDeleteStart = 2130773283;
        public static int colorDialogBackground = 2130773284;
        public static int colorDialogText = 2130773285;
        public static int colorDialogWordMask = 2130773286;
        /**
         * Name order interleaves the Disable fields: colorDisableEnd 2130773287,
         * colorDisableGradientEnd 2130773288, colorDisableGradientStart 2130773289,
         * colorDisableStart 2130773290, because 'E' < 'G' < 'S'. The plain End and Start fields
         * are therefore split by the gradient pair and do not sit next to each other.
         */
        public static int colorDisableEnd = 2130773287;
        public static int colorDisableGradientEnd = 2130773288;
        public static int colorDisableGradientStart = 2130773289;
        public static int colorDisableStart = 2130773290;
        public static int colorDivider = 2130773291;
        public static int colorFlashCardBottomSheet = 2130773292;
        public static int colorGeneralRipple = 2130773293;
        public static int colorGeneralViewBackground = 2130773294;
        public static int colorGrayBg = 2130773295;
        public static int colorGrayPrimary = 2130773296;
        public static int colorGraySecondary = 2130773297;
        public static int colorGrayThird = 2130773298;
        public static int colorHeaderIconBg = 2130773299;
        public static int colorImmersseLabelBg = 2130773300;
        public static int colorInputBg = 2130773301;
        public static int colorKpListSelectColor = 2130773302;
        public static int colorKpTabBg = 2130773303;
        public static int colorListCardBg = 2130773304;
        /**
         * Each _End / _Start pair here, and its "2" variant, follows the same name ordering. For
         * example, colorMainGradientEnd2 (2130773306) comes before colorMainGradientStart
         * (2130773307).
         */
        public static int colorMainGradientEnd = 2130773305;
        public static int colorMainGradientEnd2 = 2130773306;
        public static int colorMainGradientStart = 2130773307;
        public static int colorMainGradientStart2 = 2130773308;
        public static int colorMainHoloGradientEnd = 2130773309;
        public static int colorMainHoloGradientStart = 2130773310;
        public static int colorMainOnSurface = 2130773311;
        public static int colorMainTab = 2130773312;
        public static int colorPopupBg = 2130773313;
        public static int colorProfileHeaderIcon = 2130773314;
        public static int colorPurchaseInfoArrow = 2130773315;
        public static int colorQuestionPrimary = 2130773316;
        public static int colorQuestionRed = 2130773317;
        public static int colorRedGradientEnd = 2130773318;
        public static int colorRedGradientStart = 2130773319;
        public static int colorResourceDetailDivider = 2130773320;
        public static int colorRoundCornerSelected = 2130773321;
        public static int colorShadow = 2130773322;
        public static int colorSplitWordBg = 2130773323;
        /**
         * colorTextForth (2130773324) comes before colorTextPrimary because 'F' sorts before 'P'.
         * Primary, Secondary and Third then follow at 2130773325 to 2130773327.
         */
        public static int colorTextForth = 2130773324;
        public static int colorTextPrimary = 2130773325;
        public static int colorTextSecondary = 2130773326;
        public static int colorTextThird = 2130773327;
        /**
         * The ThemePrimary run goes plain, Dark, Holo, SemiHolo, ThirdHolo, WithAlpha60,
         * WithAlpha90, from 2130773328 to 2130773334. This follows the letter after 'Primary':
         * none first, then D, H, S, T and W.
         */
        public static int colorThemePrimary = 2130773328;
        public static int colorThemePrimaryDark = 2130773329;
        public static int colorThemePrimaryHolo = 2130773330;
        public static int colorThemePrimarySemiHolo = 2130773331;
        public static int colorThemePrimaryThirdHolo = 2130773332;
        public static int colorThemePrimaryWithAlpha60 = 2130773333;
        public static int colorThemePrimaryWithAlpha90 = 2130773334;
        public static int colorThemeText = 2130773335;
        public static int colorToolTipBg = 2130773336;
        public static int colorTopicGroup = 2130773337;
        public static int colorWordHintBg = 2130773338;
        public static int colorWriteGrid = 2130773339;
        /**
         * current_day_lunar_text_color through current_month_text_color (2130773340 to 2130773343)
         * are CalendarView indices 3 to 6. The array jumps to them directly from calendar_padding
         * at 2130773265.
         */
        public static int current_day_lunar_text_color = 2130773340;
        public static int current_day_text_color = 2130773341;
        public static int current_month_lunar_text_color = 2130773342;
        public static int current_month_text_color = 2130773343;
        /**
         * current_value (2130773344) is ColorArcProgressBar index 3. It sits between back_width at
         * index 2 and front_color1 (2130773359) at index 4.
         */
        public static int current_value = 2130773344;
        /**
         * day_text_size (2130773345) is CalendarView index 7. The next entry, index 8, jumps to
         * lunar_text_size at 2130773390.
         */
        public static int day_text_size = 2130773345;
        /**
         * distance_to_clip (2130773346) is the only ArcView entry outside that array's consecutive
         * run from 2130773248 to 2130773252.
         */
        public static int distance_to_clip = 2130773346;
        /**
         * extra_status_bar_height (2130773347) is HeaderBar index 0. HeaderBar index 1 is
         * is_arrow, at 2130773370.
         */
        public static int extra_status_bar_height = 2130773347;
        /**
         * fb_icon, fb_mode and fb_text (2130773348 to 2130773350) fill styleable.FunctionButton at
         * indices 0, 1 and 2.
         */
        public static int fb_icon = 2130773348;
        public static int fb_mode = 2130773349;
        public static int fb_text = 2130773350;
        public static int fl_default_Item_height = 2130773351;
        public static int fl_gravity = 2130773352;
        public static int fl_lineAlpha = 2130773353;
        public static int fl_lineColor = 2130773354;
        public static int fl_lineStrokeWidth = 2130773355;
        public static int fl_linenumber = 2130773356;
        public static int fl_top_spacing = 2130773357;
        /**
         * flashCardButtonTextAlpha (2130773358) follows fl_top_spacing because at the third
         * character '_' (0x5F) sorts before 'a' (0x61). No styleable array lists this id.
         */
        public static int flashCardButtonTextAlpha = 2130773358;
        /**
         * front_color1, front_color2 and front_width (2130773359 to 2130773361) are
         * ColorArcProgressBar indices 4, 5 and 6.
         */
        public static int front_color1 = 2130773359;
        public static int front_color2 = 2130773360;
        public static int front_width = 2130773361;
        /**
         * gbg_scene (2130773362) is the only entry of styleable.GeneralBackground2.
         */
        public static int gbg_scene = 2130773362;
        /**
         * The gl_ fields sit next to each other with consecutive ids from 2130773363 to
         * 2130773367. Any addition with this prefix lands between them in name order.
         */
        public static int gl_alpha_from = 2130773363;
        public static int gl_alpha_to = 2130773364;
        /**
         * styleable.GradientLayout keeps the five gl_ ids in this listing order, so gl_color_end
         * is index 2 and gl_color_from is index 3. 'end' comes before 'from' only because 'e'
         * sorts before 'f'.
         */
        public static int gl_color_end = 2130773365;
        public static int gl_color_from = 2130773366;
        public static int gl_orientation = 2130773367;
        /**
         * header_img_res and header_lottie_fileName (2130773368, 2130773369) make up
         * styleable.LessonFinishListHeaderAnimationView at indices 0 and 1.
         */
        public static int header_img_res = 2130773368;
        public static int header_lottie_fileName = 2130773369;
        /**
         * is_arrow (2130773370) is HeaderBar index 1, which is 23 ids past HeaderBar's index 0 at
         * 2130773347. The entries of one array therefore need not be neighbors in attr.
         */
        public static int is_arrow = 2130773370;
        /**
         * is_need_content, is_need_dial, is_need_title and is_need_unit (2130773371 to 2130773374)
         * are ColorArcProgressBar indices 7 to 10.
         */
        public static int is_need_content = 2130773371;
        public static int is_need_dial = 2130773372;
        public static int is_need_title = 2130773373;
        public static int is_need_unit = 2130773374;
        /**
         * iv_hint, iv_input_type and iv_show_eye (2130773375 to 2130773377) are
         * styleable.InputView indices 0 to 2.
         */
        public static int iv_hint = 2130773375;
        public static int iv_input_type = 2130773376;
        public static int iv_show_eye = 2130773377;
        /**
         * The ten label_ fields, 2130773378 to 2130773387, make up styleable.StateLabelText in the
         * same order, so the last one, label_vertical_padding, is index 9.
         */
        public static int label_bg_color = 2130773378;
        public static int label_hori_padding = 2130773379;
        public static int label_min_height = 2130773380;
        public static int label_min_width = 2130773381;
        public static int label_radius = 2130773382;
        public static int label_text = 2130773383;
        public static int label_text_bold = 2130773384;
        public static int label_text_color = 2130773385;
        public static int label_text_size = 2130773386;
        public static int label_vertical_padding = 2130773387;
        /**
         * lb_corner_as_semi_circle (2130773388) is the only entry of styleable.LessonButton.
         * ldp_add_status_bar_height on the next line (2130773389) is the only entry of
         * LessonDownloadProgressView.
         */
        public static int lb_corner_as_semi_circle = 2130773388;
        public static int ldp_add_status_bar_height = 2130773389;
        /**
         * lunar_text_size (2130773390) is CalendarView index 8.
         */
        public static int lunar_text_size = 2130773390;
        /**
         * max_height_dp, max_height_percent and max_height_percent_direction (2130773391 to
         * 2130773393) make up styleable.MaxHeightScrollView. max_height_percent comes before the
         * third name because a name sorts ahead of any longer name that starts with it.
         */
        public static int max_height_dp = 2130773391;
        public static int max_height_percent = 2130773392;
        public static int max_height_percent_direction = 2130773393;
        /**
         * max_multi_select_size and max_select_range (2130773394, 2130773395) are CalendarView
         * indices 9 and 10.
         */
        public static int max_multi_select_size = 2130773394;
        public static int max_select_range = 2130773395;
        /**
         * max_value (2130773396) lies between two CalendarView ids but belongs to
         * ColorArcProgressBar, at index 11. CalendarView goes straight from 2130773395 to
         * 2130773397.
         */
        public static int max_value = 2130773396;
        /**
         * max_year, max_year_day and max_year_month (2130773397 to 2130773399) are CalendarView
         * indices 11 to 13. min_select_range and the min_year fields below continue at indices 14
         * to 17.
         */
        public static int max_year = 2130773397;
        public static int max_year_day = 2130773398;
        public static int max_year_month = 2130773399;
        public static int min_select_range = 2130773400;
        public static int min_year = 2130773401;
        public static int min_year_day = 2130773402;
        public static int min_year_month = 2130773403;
        /**
         * month_view, month_view_scrollable and month_view_show_mode (2130773404 to 2130773406)
         * are CalendarView indices 18 to 20.
         */
        public static int month_view = 2130773404;
        public static int month_view_scrollable = 2130773405;
        public static int month_view_show_mode = 2130773406;
        /**
         * mr_bgcolor and mr_strokeWidth (2130773407, 2130773408) make up styleable.MasteryRing at
         * indices 0 and 1.
         */
        public static int mr_bgcolor = 2130773407;
        public static int mr_strokeWidth = 2130773408;
        /**
         * noti_content, noti_icon and noti_title (2130773409 to 2130773411) are
         * styleable.NotificationLayout indices 0 to 2, in the order c, i, t.
         */
        public static int noti_content = 2130773409;
        public static int noti_icon = 2130773410;
        public static int noti_title = 2130773411;
        /**
         * other_month_lunar_text_color and other_month_text_color (2130773412, 2130773413) are
         * CalendarView indices 21 and 22.
         */
        public static int other_month_lunar_text_color = 2130773412;
        public static int other_month_text_color = 2130773413;
        /**
         * progress_size (2130773414) is ColorArcProgressBar index 12. purchase_info_window_bg on
         * the next line (2130773415) appears in no styleable array.
         */
        public static int progress_size = 2130773414;
        public static int purchase_info_window_bg = 2130773415;
        /**
         * round_as_circle through round_corner_top_right (2130773416 to 2130773421) are indices 1
         * to 6 in each of RCAttrs, RCImageView and RCRelativeLayout, right after clip_background
         * at index 0.
         */
        public static int round_as_circle = 2130773416;
        public static int round_corner = 2130773417;
        public static int round_corner_bottom_left = 2130773418;
        public static int round_corner_bottom_right = 2130773419;
        public static int round_corner_top_left = 2130773420;
        public static int round_corner_top_right = 2130773421;
        /**
         * scheme_lunar_text_color through scheme_theme_color (2130773422 to 2130773426) are
         * CalendarView indices 23 to 27. select_mode and the three selected_ fields follow at
         * indices 28 to 31.
         */
        public static int scheme_lunar_text_color = 2130773422;
        public static int scheme_month_text_color = 2130773423;
        public static int scheme_text = 2130773424;
        public static int scheme_text_color = 2130773425;
        public static int scheme_theme_color = 2130773426;
        public static int select_mode = 2130773427;
        public static int selected_lunar_text_color = 2130773428;
        public static int selected_text_color = 2130773429;
        public static int selected_theme_color = 2130773430;
        /**
         * show_progress_bar_bg (2130773431) is YSProgressBar index 1.
         */
        public static int show_progress_bar_bg = 2130773431;
        /**
         * ss_bg_type, ss_offset and ss_size_type (2130773432 to 2130773434) fill
         * styleable.SemiSquareButton at indices 0 to 2.
         */
        public static int ss_bg_type = 2130773432;
        public static int ss_offset = 2130773433;
        public static int ss_size_type = 2130773434;
        /**
         * The six st_ fields, 2130773435 to 2130773440, make up styleable.ShadowText in order,
         * from st_bold at index 0 to st_text_size at index 5.
         */
        public static int st_bold = 2130773435;
        public static int st_content = 2130773436;
        public static int st_shadow_color = 2130773437;
        public static int st_shadow_offset = 2130773438;
        public static int st_text_color = 2130773439;
        public static int st_text_size = 2130773440;
        /**
         * start_angle, string_title and string_unit (2130773441 to 2130773443) are
         * ColorArcProgressBar indices 13 to 15.
         */
        public static int start_angle = 2130773441;
        public static int string_title = 2130773442;
        public static int string_unit = 2130773443;
        /**
         * stroke_color and stroke_width (2130773444, 2130773445) close each of the three RC arrays
         * at indices 7 and 8. They are separate from av_stroke_color and av_stroke_width, which
         * have their own ids and belong to AvatarView.
         */
        public static int stroke_color = 2130773444;
        public static int stroke_width = 2130773445;
        /**
         * total_engle (2130773446) is the last ColorArcProgressBar entry, index 16, which gives
         * that array 17 elements.
         */
        public static int total_engle = 2130773446;
        /**
         * using_small_mode (2130773447) is the only entry of styleable.KanaDisplayLevelBtn.
         */
        public static int using_small_mode = 2130773447;
        /**
         * The ten week_ fields, 2130773448 to 2130773457, are CalendarView indices 32 to 41. They
         * follow selected_theme_color (2130773430) at index 31.
         */
        public static int week_background = 2130773448;
        public static int week_bar_height = 2130773449;
        public static int week_bar_view = 2130773450;
        public static int week_line_background = 2130773451;
        public static int week_line_margin = 2130773452;
        public static int week_start_with = 2130773453;
        public static int week_text_color = 2130773454;
        public static int week_text_size = 2130773455;
        public static int week_view = 2130773456;
        public static int week_view_scrollable = 2130773457;
        /**
         * The year_view fields, 2130773458 to 2130773474, are CalendarView indices 42 to 58. The
         * last attr id is therefore also the last CalendarView entry.
         */
        public static int year_view = 2130773458;
        public static int year_view_background = 2130773459;
        public static int year_view_current_day_text_color = 2130773460;
        public static int year_view_day_text_color = 2130773461;
        public static int year_view_day_text_size = 2130773462;
        public static int year_view_month_height = 2130773463;
        public static int year_view_month_margin_bottom = 2130773464;
        public static int year_view_month_margin_top = 2130773465;
        public static int year_view_month_text_color = 2130773466;
        public static int year_view_month_text_size = 2130773467;
        public static int year_view_padding = 2130773468;
        public static int year_view_scheme_color = 2130773469;
        public static int year_view_scrollable = 2130773470;
        public static int year_view_select_text_color = 2130773471;
        public static int year_view_week_height = 2130773472;
        public static int year_view_week_text_color = 2130773473;
        public static int year_view_week_text_size = 2130773474;
        /**
         * styleable's arrays copy attr ids as number literals instead of referring to these
         * fields. Changing an attr value therefore means changing the matching literal in every
         * array that holds it.
         */
        private attr() {}
    }

    /**
     * Color ids lie in the 0x7F05xxxx range, from 2131034145 (0x7F050021) to 2131034587
     * (0x7F0501DB). Many names come in _dark and _white pairs with consecutive ids, and the _dark
     * one comes first because 'd' sorts before 'w'. Single names such as colorBlack or colorGolden
     * have no pair.
     */
    public static final class color {
        /**
         * The next field jumps from 2131034146 to 2131034160, a step of 14, so the ids in this
         * group do not form one dense block.
         */
        public static int bg_china_premium_item_color_dark = 2131034145;
        public static int bg_china_premium_item_color_white = 2131034146;
        public static int colorAlertDialogBackground_dark = 2131034160;
        public static int colorAlertDialogBackground_white = 2131034161;
        public static int colorAppBackgroundSecondary_dark = 2131034162;
        public static int colorAppBackgroundSecondary_white = 2131034163;
        /**
         * colorAppBackgroundSecondary_dark and its _white partner (2131034162, 2131034163) come
         * before colorAppBackground_dark (2131034164). After the shared stem colorAppBackground,
         * 'S' (0x53) sorts before '_' (0x5F).
         */
        public static int colorAppBackground_dark = 2131034164;
        public static int colorAppBackground_white = 2131034165;
        public static int colorBackgroundGolden = 2131034166;
        public static int colorBgHoloGolden_dark = 2131034167;
        public static int colorBgHoloGolden_white = 2131034168;
        /**
         * The colorBlackWithAlpha fields sort as text. Alpha6 (2131034176) lands between Alpha50
         * (2131034175) and Alpha70 (2131034177), and Alpha0 (2131034170) comes first, so the
         * number in a name does not give its id offset.
         */
        public static int colorBlack = 2131034169;
        public static int colorBlackWithAlpha0 = 2131034170;
        public static int colorBlackWithAlpha10 = 2131034171;
        public static int colorBlackWithAlpha20 = 2131034172;
        public static int colorBlackWithAlpha30 = 2131034173;
        public static int colorBlackWithAlpha40 = 2131034174;
        public static int colorBlackWithAlpha50 = 2131034175;
        public static int colorBlackWithAlpha6 = 2131034176;
        public static int colorBlackWithAlpha70 = 2131034177;
        public static int colorBlackWithAlpha80 = 2131034178;
        public static int colorBlackWithAlpha90 = 2131034179;
        /**
         * For colorBlue the order is the plain name, then GradientEnd, GradientStart,
         * HoloGradientEnd and HoloGradientStart, from 2131034180 to 2131034184. None of these has
         * a _dark or _white variant.
         */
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
        /**
         * The _dark suffix is added even where the stem already ends in Dark, which gives
         * colorCheckPanelErrorTextDark_dark (2131034194) next to
         * colorCheckPanelErrorTextDark_white (2131034195). The full name has to be used exactly as
         * written.
         */
        public static int colorCheckPanelErrorTextDark_dark = 2131034194;
        public static int colorCheckPanelErrorTextDark_white = 2131034195;
        public static int colorCheckPanelErrorTint_dark = 2131034196;
        public static int colorCheckPanelErrorTint_white = 2131034197;
        /**
         * colorCheckPanelError_dark (2131034198) comes after the ErrorTextDark and ErrorTint pairs
         * because 'T' (0x54) sorts before '_' (0x5F). For the same reason colorCheckPanel_dark
         * (2131034204) closes the whole CheckPanel run.
         */
        public static int colorCheckPanelError_dark = 2131034198;
        public static int colorCheckPanelError_white = 2131034199;
        public static int colorCheckPanelTextDark_dark = 2131034200;
        public static int colorCheckPanelTextDark_white = 2131034201;
        public static int colorCheckPanelTint_dark = 2131034202;
        public static int colorCheckPanelTint_white = 2131034203;
        public static int colorCheckPanel_dark = 2131034204;
        public static int colorCheckPanel_white = 2131034205;
        /**
         * colorCoin and colorDailyGoalProgressBarBg (2131034206, 2131034207) stand alone, with no
         * _dark or _white partner.
         */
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
        /**
         * The green run has extra single names. After colorGreenGradientStart (2131034245) come
         * colorGreenHolo (2131034246), the Holo gradient pair, and then colorGreenTag and
         * colorGreenTagHolo at 2131034249 and 2131034250.
         */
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
        /**
         * colorHighlight and the colorHolo fields (2131034253 to 2131034261) are single names.
         * 'Hi' sorts before 'Ho', so colorHighlight gets the lowest of these ids.
         */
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
        /**
         * colorOrangeDisable (2131034277) falls between colorOrange and colorOrangeGradientEnd
         * because 'D' sorts before 'G'.
         */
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
        /**
         * colorPrimary50 and colorPrimary90 (2131034291, 2131034292) lead the colorPrimary run
         * because digits sort before letters. colorPrimary_dark and colorPrimary_white
         * (2131034317, 2131034318) come last because '_' sorts after every digit and uppercase
         * letter.
         */
        public static int colorPrimary50 = 2131034291;
        public static int colorPrimary90 = 2131034292;
        public static int colorPrimaryDark_dark = 2131034293;
        public static int colorPrimaryDark_white = 2131034294;
        /**
         * There are three separate ids for this gradient end. colorPrimaryGradientEnd is
         * 2131034295, the End2 pair is 2131034296 and 2131034297, and the End pair is 2131034298
         * and 2131034299. The End2 pair comes first because '2' (0x32) sorts before '_' (0x5F).
         */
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
        /**
         * colorPrimaryHoloGradientEnd has a plain id (2131034305) and a _dark/_white pair
         * (2131034306, 2131034307). These are three separate values, so one cannot stand in for
         * another.
         */
        public static int colorPrimaryHoloGradientEnd = 2131034305;
        public static int colorPrimaryHoloGradientEnd_dark = 2131034306;
        public static int colorPrimaryHoloGradientEnd_white = 2131034307;
        public static int colorPrimaryHoloGradientStart = 2131034308;
        public static int colorPrimaryHoloGradientStart_dark = 2131034309;
        public static int colorPrimaryHoloGradientStart_white = 2131034310;
        /**
         * colorPrimaryHolo_dark (2131034311) comes after the HoloGradient fields because 'G' sorts
         * before '_'.
         */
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
        /**
         * colorRedDark (2131034328) is a single name, separate from the _dark variants that follow
         * it, such as colorRedGradientEnd_dark at 2131034330.
         */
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
        /**
         * colorSecondaryWhite and colorServiceBarPrimary (2131034342, 2131034343) are single
         * names. 'Sec' sorts before 'Ser' because 'c' comes before 'r'.
         */
        public static int colorSecondaryWhite = 2131034342;
        public static int colorServiceBarPrimary = 2131034343;
        /**
         * colorShadow has both a plain id (2131034344) and a _dark/_white pair (2131034345,
         * 2131034346).
         */
        public static int colorShadow = 2131034344;
        public static int colorShadow_dark = 2131034345;
        public static int colorShadow_white = 2131034346;
        public static int colorSplitWordBg_dark = 2131034347;
        public static int colorSplitWordBg_white = 2131034348;
        public static int colorTextFourth_dark = 2131034349;
        public static int colorTextFourth_white = 2131034350;
        /**
         * colorTextGolden (2131034351) sits between the Fourth and Primary pairs because 'G' falls
         * between 'F' and 'P'.
         */
        public static int colorTextGolden = 2131034351;
        public static int colorTextPrimary_dark = 2131034352;
        public static int colorTextPrimary_white = 2131034353;
        public static int colorTextSecondary_dark = 2131034354;
        public static int colorTextSecondary_white = 2131034355;
        public static int colorTextThird_dark = 2131034356;
        public static int colorTextThird_white = 2131034357;
        /**
         * The WithAlpha60 and WithAlpha90 pairs (2131034358 to 2131034361) come before
         * colorThemePrimary_dark (2131034362) because 'W' (0x57) sorts before '_'.
         */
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
        /**
         * colorWhite and colorWhiteWithAlpha10 (2131034371, 2131034372) are single names. The
         * plain one comes first because it is a prefix of the other.
         */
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
         * radio_color_tint_list is 2131034582 (0x7F0501D6), which is 200 above
         * colorYellowHoloGradientStart's 2131034382. That wide gap still lies inside the same
         * 0x7F05 range.
         */
        public static int radio_color_tint_list = 2131034582;
        /**
         * The two sec_verify_demo_text_color fields (2131034586, 2131034587) end the group at
         * 0x7F0501DB. black comes before gray because 'b' sorts before 'g'.
         */
        public static int sec_verify_demo_text_color_common_black = 2131034586;
        public static int sec_verify_demo_text_color_common_gray = 2131034587;
        /**
         * attr ids lie in 0x7F01xxxx and color ids in 0x7F05xxxx, so an attr id and a color id can
         * never be equal, even where their names share a stem.
         */
        private color() {}
    }

    /**
     * Dimension ids lie in 0x7F06xxxx, from 2131099731 (0x7F060053) to 2131100074 (0x7F0601AA).
     * There are gaps between runs, such as the step from card_large_radius at 2131099732 to
     * comic_h_margin at 2131099737.
     */
    public static final class dimen {
        public static int bet_info_img_width = 2131099731;
        public static int card_large_radius = 2131099732;
        public static int comic_h_margin = 2131099737;
        public static int comic_judge_button_margin = 2131099738;
        public static int defalut_icon_percent = 2131099747;
        /**
         * The flow_ fields take 2131099800 to 2131099804, which is 53 above defalut_icon_percent
         * at 2131099747.
         */
        public static int flow_default_item_heigth = 2131099800;
        public static int flow_defualt_flow_linestrokewidth = 2131099801;
        public static int flow_defualt_top_spacing = 2131099802;
        public static int flow_item_heigth = 2131099803;
        public static int flow_layout_default_line_thickness = 2131099804;
        /**
         * global_gradient_bottom_height through global_linespacing_multiplier (2131099805 to
         * 2131099808) continue directly from the flow_ run.
         */
        public static int global_gradient_bottom_height = 2131099805;
        public static int global_h_padding = 2131099806;
        public static int global_large_padding_rv = 2131099807;
        public static int global_linespacing_multiplier = 2131099808;
        public static int heart_view_margin_h = 2131099809;
        public static int heart_view_size = 2131099810;
        /**
         * items_default_margin (2131099821) is 11 above heart_view_size (2131099810).
         * ko_meta_corner and logo_radio follow at 2131099822 and 2131099823.
         */
        public static int items_default_margin = 2131099821;
        public static int ko_meta_corner = 2131099822;
        public static int logo_radio = 2131099823;
        /**
         * mission_margin (2131099840) is followed by rv_margin_bottom_rv at 2131100024, a jump of
         * 184.
         */
        public static int mission_margin = 2131099840;
        public static int rv_margin_bottom_rv = 2131100024;
        /**
         * The sec_verify_demo_ dimensions run without a gap from 2131100025 to 2131100056, 32 ids
         * in all.
         */
        public static int sec_verify_demo_agreement_offset_bottom_y = 2131100025;
        public static int sec_verify_demo_agreement_offset_bottom_y_customize = 2131100026;
        public static int sec_verify_demo_agreement_offset_y_customize = 2131100027;
        /**
         * The common_N names sort as text, not as numbers: common_10 (2131100028), then
         * common_100, common_15, common_150, common_180, common_20 and so on. common_5 is at
         * 2131100040, after common_45 and before common_50, so the number in a name does not
         * predict its id.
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
        /**
         * The text size names sort by letters, so l, m and s come before xl and xs. text_size_l is
         * 2131100052 and text_size_xs is 2131100056.
         */
        public static int sec_verify_demo_text_size_l = 2131100052;
        public static int sec_verify_demo_text_size_m = 2131100053;
        public static int sec_verify_demo_text_size_s = 2131100054;
        public static int sec_verify_demo_text_size_xl = 2131100055;
        public static int sec_verify_demo_text_size_xs = 2131100056;
        /**
         * shortcut_small_circle_percent and t59_icon_size (2131100057, 2131100058) are followed by
         * topic_bg_width_percent at 2131100068, ten higher.
         */
        public static int shortcut_small_circle_percent = 2131100057;
        public static int t59_icon_size = 2131100058;
        public static int topic_bg_width_percent = 2131100068;
        public static int topic_item_margin_side = 2131100069;
        public static int topic_man_margin_percent = 2131100070;
        public static int topic_man_margin_right_percent = 2131100071;
        public static int topic_man_width_percent = 2131100072;
        public static int topic_title_margin_percent = 2131100073;
        /**
         * topic_title_right_margin_percent (2131100074, 0x7F0601AA) is the last dimen id. The
         * seven topic_ fields are consecutive from 2131100068.
         */
        public static int topic_title_right_margin_percent = 2131100074;
        private dimen() {}
    }

    /**
     * Drawable ids run from 2131165386 (0x7F0700CA) to 2131166287 (0x7F07044F). Several stems have
     * a plain and a _dark variant, or a _dark and a _white one, each with its own id. Nothing here
     * maps one variant to another, so a caller that chooses by theme must name the exact field.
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
         * The bg_ names that start with a digit sort digit by digit: bg_10dp_radius_black
         * (2131165404) through bg_30off_banner (2131165413), then bg_4px_stroke_10dp_radius_green
         * (2131165414). bg_ai_review_btn, at 2131165415, comes only after all of them.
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
         * bg_card_bottom, bg_card_middle, bg_card_upper and bg_card_whole each sit directly before
         * their _dark variant, for example 2131165422 and 2131165423, and these stems have no
         * _white field. drawable.bg_card_whole (2131165428) is a different value from
         * attr.bg_card_whole (2130773259).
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
        /**
         * bg_belvolia_intro_btn (2131165433) is followed by bg_chest_coin (2131165434). The ids
         * keep rising through these lines even where the names are not in alphabetical order.
         */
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
         * bg_fifty_tone_chart_item has a _dark variant and a _highlight variant at 2131165454 and
         * 2131165455. All three are separate ids.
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

        /**
         * bg_known_man (2131165483) continues directly from bg_key_delete (2131165482); the blank
         * line above does not affect the numbering.
         */
        public static int bg_known_man = 2131165483;
        public static int bg_kp_lesson_from = 2131165484;
        public static int bg_learn_finish_progress = 2131165485;
        public static int bg_left_circle = 2131165486;
        public static int bg_left_top_27dp_white = 2131165487;
        public static int bg_level_select = 2131165488;
        /**
         * bg_light3 (2131165489) comes before bg_light_1 and bg_light_2 (2131165490, 2131165491)
         * because '3' (0x33) sorts before '_' (0x5F).
         */
        public static int bg_light3 = 2131165489;
        public static int bg_light_1 = 2131165490;
        public static int bg_light_2 = 2131165491;
        public static int bg_login = 2131165492;
        public static int bg_logo_login = 2131165493;
        /**
         * The bg_main_ fields run without a gap from bg_main_btn at 2131165494 to
         * bg_main_yellow_24dp at 2131165514, 21 ids in all.
         */
        public static int bg_main_btn = 2131165494;
        public static int bg_main_btn_disable = 2131165495;
        public static int bg_main_btn_green = 2131165496;
        public static int bg_main_btn_holo = 2131165497;
        public static int bg_main_btn_red = 2131165498;
        public static int bg_main_btn_white = 2131165499;
        public static int bg_main_card_btn = 2131165500;
        public static int bg_main_color = 2131165501;
        public static int bg_main_color_14dp = 2131165502;
        public static int bg_main_color_stroke_22dp = 2131165503;
        public static int bg_main_disable = 2131165504;
        public static int bg_main_green = 2131165505;
        public static int bg_main_holo = 2131165506;
        public static int bg_main_holo_14dp = 2131165507;
        public static int bg_main_holo_ignore_mode = 2131165508;
        public static int bg_main_holo_stroke_20dp = 2131165509;
        public static int bg_main_question_btn = 2131165510;
        public static int bg_main_red = 2131165511;
        public static int bg_main_river = 2131165512;
        public static int bg_main_yellow = 2131165513;
        public static int bg_main_yellow_24dp = 2131165514;
        public static int bg_mastery_info = 2131165515;
        public static int bg_me_tab_savemoney_card = 2131165516;
        public static int bg_me_tab_vip_card = 2131165517;
        public static int bg_media_card_icon = 2131165518;
        public static int bg_media_card_walkman = 2131165519;
        public static int bg_most_popular = 2131165520;
        public static int bg_msg_disable = 2131165521;
        public static int bg_note_editor = 2131165522;
        public static int bg_onekeylog = 2131165523;
        public static int bg_onekeylog_dark = 2131165524;
        public static int bg_orange_btn = 2131165525;
        public static int bg_pillow = 2131165526;
        public static int bg_pink_stroke = 2131165527;
        public static int bg_pink_stroke_dash = 2131165528;
        public static int bg_popup_content = 2131165529;
        public static int bg_popup_content_holo = 2131165530;
        public static int bg_preload = 2131165531;
        public static int bg_premium_info = 2131165532;
        public static int bg_premium_info_dark = 2131165533;
        public static int bg_premium_tag = 2131165534;
        public static int bg_promote_card = 2131165535;
        public static int bg_purchase_coin_item_btn = 2131165536;
        public static int bg_radius_5dp_f0f0f0 = 2131165537;
        public static int bg_rate_circle = 2131165538;
        public static int bg_red_color_14dp = 2131165539;
        public static int bg_red_color_24dp = 2131165540;
        public static int bg_resource_list_collapse = 2131165541;
        public static int bg_resource_list_collapse_dark = 2131165542;
        public static int bg_review_lesson_pass = 2131165543;
        public static int bg_right_circle = 2131165544;
        public static int bg_round_btn_disable = 2131165545;
        public static int bg_round_corner_golden = 2131165546;
        public static int bg_share_daily_attendance = 2131165547;
        public static int bg_share_daily_attendance2 = 2131165548;
        public static int bg_share_millstone = 2131165549;
        public static int bg_share_millstone2 = 2131165550;
        /**
         * The speaker drawables come in _dark/_white pairs with _dark first, such as
         * bg_slow_speaker_dark 2131165551 and bg_slow_speaker_white 2131165552. bg_speaker_main
         * (2131165557) has no pair.
         */
        public static int bg_slow_speaker_dark = 2131165551;
        public static int bg_slow_speaker_white = 2131165552;
        public static int bg_speaker_disbale_dark = 2131165553;
        public static int bg_speaker_disbale_white = 2131165554;
        public static int bg_speaker_holo_dark = 2131165555;
        public static int bg_speaker_holo_white = 2131165556;
        public static int bg_speaker_main = 2131165557;
        public static int bg_special_daily_attendance = 2131165558;
        public static int bg_streak_card = 2131165559;
        public static int bg_take_a_bet = 2131165560;
        public static int bg_take_a_bet_share = 2131165561;
        public static int bg_text_main_color_stroke_24dp = 2131165562;
        public static int bg_theme_14dp_radius = 2131165563;
        public static int bg_theme_stroke = 2131165564;
        public static int bg_topic_green_circle = 2131165565;
        public static int bg_topic_group_info = 2131165566;
        public static int bg_topic_group_round_corner = 2131165567;
        public static int bg_topic_yellow_circle = 2131165568;
        public static int bg_tt_chart_boarder = 2131165569;
        public static int bg_video_reload_btn = 2131165570;
        public static int bg_video_skip_btn = 2131165571;
        public static int bg_vip_card = 2131165572;
        public static int bg_vip_sale_btn = 2131165573;
        public static int bg_vip_sale_items = 2131165574;
        public static int bg_walkman_card = 2131165575;
        public static int bg_white_20dp_radius = 2131165576;
        public static int bg_white_20dp_radius_all = 2131165577;
        public static int bg_white_20dp_radius_top = 2131165578;
        public static int bg_white_20dp_radius_top_left = 2131165579;
        public static int bg_white_20dp_top_side_radius = 2131165580;
        public static int bg_wm_card = 2131165581;
        public static int bg_wm_times = 2131165582;
        public static int bg_word_invisible = 2131165583;
        public static int bg_word_select = 2131165584;
        public static int bg_yellow_14dp = 2131165585;
        public static int bg_yellow_22dp = 2131165586;
        public static int bg_yellow_holo = 2131165587;
        public static int blue_progress_bar_holo = 2131165588;
        /**
         * The four btn_google_signin_ drawables (2131165593 to 2131165596) start five above
         * blue_progress_bar_holo (2131165588). dark sorts before light, and normal before pressed.
         */
        public static int btn_google_signin_dark_normal_xhdpi = 2131165593;
        public static int btn_google_signin_dark_pressed_xhdpi = 2131165594;
        public static int btn_google_signin_light_normal_xhdpi = 2131165595;
        public static int btn_google_signin_light_pressed_xhdpi = 2131165596;
        /**
         * calendar_list_footer, belvolia_progressbar_drawable and cicle_theme take 2131165601 to
         * 2131165603 in listing order, not in name order.
         */
        public static int calendar_list_footer = 2131165601;
        public static int belvolia_progressbar_drawable = 2131165602;
        public static int cicle_theme = 2131165603;
        public static int cicle_theme_holo = 2131165604;
        /**
         * cl_culture0 to cl_culture3 (2131165605 to 2131165608) are consecutive, so cl_culture2
         * equals cl_culture0 + 2.
         */
        public static int cl_culture0 = 2131165605;
        public static int cl_culture1 = 2131165606;
        public static int cl_culture2 = 2131165607;
        public static int cl_culture3 = 2131165608;
        public static int coin_intro_decor = 2131165609;
        public static int coin_purchase_item_bg = 2131165610;
        /**
         * common_indicator (2131165630) is 20 above coin_purchase_item_bg (2131165610). The
         * component_ fields follow at 2131165631 to 2131165633.
         */
        public static int common_indicator = 2131165630;
        public static int component_bottom_bg = 2131165631;
        public static int component_content_bg = 2131165632;
        public static int component_header_bg = 2131165633;
        /**
         * The seven dash_ drawables run without a gap from 2131165640 to 2131165646.
         */
        public static int dash_5dp_holo = 2131165640;
        public static int dash_5dp_holo_jump = 2131165641;
        public static int dash_line = 2131165642;
        public static int dash_round_corner_10dp_select = 2131165643;
        public static int dash_round_corner_10dp_unselect = 2131165644;
        public static int dash_round_corner_20dp = 2131165645;
        public static int dash_round_corner_20dp_unselect = 2131165646;
        public static int f0f0f022dp = 2131165653;
        public static int fiftytone_chart_divider = 2131165654;
        public static int flashcard_bg = 2131165655;
        public static int google_btn_dark = 2131165656;
        public static int google_btn_light = 2131165657;
        public static int gradient_lesson_btn_top = 2131165660;
        public static int green_progress_bar_holo = 2131165661;
        public static int hide_question = 2131165662;
        /**
         * ic_3_day_p, ic_40lesson and ic_7_day_p (2131165663 to 2131165665) lead the ic_ run
         * because they start with digits, and '3' < '4' < '7' sets their order.
         */
        public static int ic_3_day_p = 2131165663;
        public static int ic_40lesson = 2131165664;
        public static int ic_7_day_p = 2131165665;
        public static int ic_add_bookshelf = 2131165666;
        public static int ic_add_course = 2131165667;
        public static int ic_ai_finish_item_arrow = 2131165668;
        public static int ic_ai_head = 2131165669;
        public static int ic_ai_lesson = 2131165670;
        public static int ic_ai_notice_triangle = 2131165671;
        public static int ic_ai_review_choose = 2131165672;
        public static int ic_ai_review_daily = 2131165673;
        public static int ic_ai_review_endless = 2131165674;
        public static int ic_ai_review_pass = 2131165675;
        public static int ic_ai_review_word_secondary = 2131165676;
        public static int ic_all_stories_icon = 2131165677;
        public static int ic_app_store = 2131165678;
        public static int ic_arrow_in_item = 2131165679;
        public static int ic_arrow_in_item_left = 2131165680;
        public static int ic_audio_loop = 2131165681;
        public static int ic_audio_loop_disable = 2131165682;
        public static int ic_author = 2131165683;
        public static int ic_avatar_cown = 2131165684;
        public static int ic_back_to_top = 2131165685;
        public static int ic_backward_10 = 2131165686;
        public static int ic_badge_lv = 2131165687;
        public static int ic_bookshelf = 2131165688;
        public static int ic_bulb = 2131165689;
        public static int ic_calender = 2131165690;
        public static int ic_change_goal = 2131165691;
        public static int ic_chapter_des = 2131165692;
        public static int ic_chapter_intro = 2131165693;
        public static int ic_char_lesson_finish_cup = 2131165694;
        public static int ic_character_demonstration_close = 2131165695;
        /**
         * ic_belvolia_eye and ic_belvolia_eye_close_svg (2131165696, 2131165697) follow
         * ic_character_demonstration_close (2131165695) in id order, although 'be' sorts before
         * 'ch'.
         */
        public static int ic_belvolia_eye = 2131165696;
        public static int ic_belvolia_eye_close_svg = 2131165697;
        public static int ic_china = 2131165698;
        /**
         * ic_close is 2131165700, two above ic_china (2131165698).
         */
        public static int ic_close = 2131165700;
        public static int ic_clown = 2131165701;
        public static int ic_clown_in_vip_card = 2131165702;
        public static int ic_coin_golden = 2131165703;
        public static int ic_coin_shop_highlight = 2131165704;
        public static int ic_collapse_in_checkpanel = 2131165705;
        public static int ic_collapse_word_analysis = 2131165706;
        public static int ic_comic_lesson = 2131165707;
        public static int ic_comic_pass = 2131165708;
        public static int ic_consume_nothing = 2131165709;
        public static int ic_core_lesson_pass = 2131165710;
        public static int ic_corelesson = 2131165711;
        public static int ic_countdown_timer = 2131165712;
        public static int ic_crown_gray = 2131165713;
        public static int ic_crown_in_premiumcard = 2131165714;
        public static int ic_crown_in_premiumcard_big = 2131165715;
        public static int ic_daily_goal = 2131165716;
        public static int ic_daily_sheild = 2131165717;
        public static int ic_dailyattendance_calender = 2131165718;
        public static int ic_dailyattendance_calender_holo = 2131165719;
        public static int ic_detail_page = 2131165720;
        public static int ic_difficult = 2131165721;
        public static int ic_difficult_arrow_btn = 2131165722;
        public static int ic_difficult_card = 2131165723;
        public static int ic_difficult_settings = 2131165724;
        public static int ic_discount_banner_btn = 2131165725;
        public static int ic_discount_bg = 2131165726;
        public static int ic_discount_label = 2131165727;
        public static int ic_display_easy = 2131165728;
        public static int ic_display_hard = 2131165729;
        public static int ic_display_medium = 2131165730;
        public static int ic_double_arrow = 2131165731;
        public static int ic_download = 2131165732;
        public static int ic_dustbin = 2131165733;
        public static int ic_earphone = 2131165734;
        public static int ic_edit = 2131165735;
        public static int ic_expand_note = 2131165736;
        public static int ic_expand_word_analysis = 2131165737;
        public static int ic_eye_close = 2131165738;
        public static int ic_eye_open = 2131165739;
        public static int ic_feedback_in_checkpanel = 2131165740;
        public static int ic_fiftylesson = 2131165741;
        public static int ic_fiftylesson_sp = 2131165742;
        /**
         * ic_filled_hook, ic_filled_hook_dark and ic_filled_hook_holo take 2131165743 to
         * 2131165745. The plain name comes first because it is a prefix of the other two.
         */
        public static int ic_filled_hook = 2131165743;
        public static int ic_filled_hook_dark = 2131165744;
        public static int ic_filled_hook_holo = 2131165745;
        public static int ic_filter = 2131165746;
        public static int ic_finish_decor = 2131165747;
        public static int ic_finish_decor_1 = 2131165748;
        public static int ic_finish_page_item_arrow = 2131165749;
        public static int ic_fire = 2131165750;
        public static int ic_force_sign_in = 2131165751;
        public static int ic_forward = 2131165752;
        public static int ic_forward_10 = 2131165753;
        public static int ic_gambling_info1 = 2131165754;
        public static int ic_gambling_info2 = 2131165755;
        public static int ic_gambling_info3 = 2131165756;
        public static int ic_general_bg = 2131165757;
        public static int ic_gm_box = 2131165758;
        public static int ic_gm_box_entry = 2131165759;
        public static int ic_gm_entry = 2131165760;
        public static int ic_gm_light = 2131165761;
        public static int ic_gm_man_fail = 2131165762;
        public static int ic_gm_man_ongoing = 2131165763;
        public static int ic_gm_man_succ = 2131165764;
        public static int ic_gm_open_box = 2131165765;
        public static int ic_google = 2131165766;
        public static int ic_google_play = 2131165767;
        public static int ic_google_stroke = 2131165768;
        public static int ic_goole = 2131165769;
        public static int ic_grammar = 2131165770;
        public static int ic_guide = 2131165771;
        public static int ic_hanzi_tag = 2131165772;
        public static int ic_have_account = 2131165773;
        public static int ic_heart = 2131165774;
        public static int ic_history = 2131165775;
        public static int ic_hollow_circle = 2131165776;
        public static int ic_hsk_book_tab = 2131165777;
        public static int ic_hsk_recommended = 2131165778;
        public static int ic_icon_help_memory = 2131165779;
        public static int ic_intro_boy1 = 2131165780;
        public static int ic_intro_boy2 = 2131165781;
        public static int ic_intro_boy3 = 2131165782;
        public static int ic_intro_finish = 2131165783;
        public static int ic_intro_hand = 2131165784;
        public static int ic_item_keypoints = 2131165785;
        public static int ic_ja_grammar_decor = 2131165786;
        public static int ic_japan = 2131165787;
        /**
         * ic_keyboard_delete (2131165789) is two above ic_japan (2131165787).
         */
        public static int ic_keyboard_delete = 2131165789;
        public static int ic_keyboard_jump = 2131165790;
        public static int ic_ko_intro_arrow = 2131165791;
        public static int ic_korea = 2131165792;
        public static int ic_kp_entry = 2131165793;
        public static int ic_kp_title_decor = 2131165794;
        public static int ic_kp_title_decor2 = 2131165795;
        public static int ic_launcher_background = 2131165796;
        public static int ic_launcher_foreground = 2131165797;
        public static int ic_learn_w = 2131165798;
        public static int ic_lesson_locked = 2131165799;
        public static int ic_lesson_state_lock = 2131165800;
        public static int ic_lesson_state_unlock = 2131165801;
        public static int ic_level_select_card_stars = 2131165802;
        public static int ic_logo = 2131165803;
        public static int ic_mark_add = 2131165804;
        public static int ic_mastery_dec1 = 2131165805;
        public static int ic_mastery_dec2 = 2131165806;
        public static int ic_mastery_info = 2131165807;
        public static int ic_me_w = 2131165808;
        public static int ic_mission_complete_lesson = 2131165809;
        public static int ic_mission_get_xp = 2131165810;
        public static int ic_mission_review_items = 2131165811;
        public static int ic_more_review_arrow = 2131165812;
        public static int ic_more_review_arrow_dark = 2131165813;
        public static int ic_msg_in_me = 2131165814;
        /**
         * ic_mutiple_checked and ic_mutiple_unchecked (2131165819, 2131165820) sit five above
         * ic_msg_in_me (2131165814).
         */
        public static int ic_mutiple_checked = 2131165819;
        public static int ic_mutiple_unchecked = 2131165820;
        public static int ic_naked_play_triangle = 2131165821;
        public static int ic_new_reading = 2131165822;
        public static int ic_no_message = 2131165823;
        public static int ic_pen = 2131165827;
        public static int ic_phone = 2131165828;
        public static int ic_play_video_on_check_panel = 2131165829;
        public static int ic_playlist = 2131165830;
        public static int ic_playlist_bigger = 2131165831;
        public static int ic_popup_arrow = 2131165832;
        public static int ic_popup_arrow_dark = 2131165833;
        public static int ic_popup_arrow_holo_blue = 2131165834;
        public static int ic_popup_arrow_holo_blue_dark = 2131165835;
        public static int ic_popup_window_arrow_white = 2131165836;
        public static int ic_premium_info_arrow = 2131165837;
        /**
         * ic_premium_item_1 to ic_premium_item_4 are consecutive, from 2131165838 to 2131165841.
         */
        public static int ic_premium_item_1 = 2131165838;
        public static int ic_premium_item_2 = 2131165839;
        public static int ic_premium_item_3 = 2131165840;
        public static int ic_premium_item_4 = 2131165841;
        public static int ic_promote_gift = 2131165842;
        public static int ic_purchass_succ = 2131165843;
        public static int ic_quiz_finish = 2131165844;
        public static int ic_quiz_undone = 2131165845;
        public static int ic_rabbit = 2131165846;
        public static int ic_read_all = 2131165847;
        public static int ic_reading_book_icon = 2131165848;
        public static int ic_reading_minus = 2131165849;
        public static int ic_reading_play_btn_slient = 2131165850;
        public static int ic_reading_plus = 2131165851;
        public static int ic_reading_set_done = 2131165852;
        public static int ic_reading_set_vip = 2131165853;
        public static int ic_reading_tip = 2131165854;
        public static int ic_refresh_recommend = 2131165855;
        public static int ic_remove_bookshelf = 2131165856;
        public static int ic_replay_in_image = 2131165857;
        public static int ic_review_finish = 2131165858;
        public static int ic_review_pass = 2131165859;
        public static int ic_review_w = 2131165860;
        public static int ic_select_index_bg = 2131165861;
        public static int ic_service_play = 2131165862;
        public static int ic_service_stop = 2131165863;
        public static int ic_setting_in_me = 2131165864;
        public static int ic_settings = 2131165865;
        public static int ic_share = 2131165866;
        public static int ic_sheild = 2131165867;
        public static int ic_sheild_clear = 2131165868;
        public static int ic_sheild_gray = 2131165869;
        public static int ic_shortcut_fail = 2131165870;
        public static int ic_shortcut_key = 2131165871;
        public static int ic_shortcut_large_circle = 2131165872;
        public static int ic_shortcut_prepare = 2131165873;
        public static int ic_shortcut_small_circle = 2131165874;
        public static int ic_simple_hook = 2131165875;
        public static int ic_simple_reading_mode = 2131165876;
        public static int ic_simple_reading_trans_mode = 2131165877;
        public static int ic_sleep_z = 2131165878;
        /**
         * ic_slowplay_0 to ic_slowplay_2 and ic_slowplay_animation take 2131165879 to 2131165882.
         * The ic_speaker_ set has the same shape at 2131165884 to 2131165887.
         */
        public static int ic_slowplay_0 = 2131165879;
        public static int ic_slowplay_1 = 2131165880;
        public static int ic_slowplay_2 = 2131165881;
        public static int ic_slowplay_animation = 2131165882;
        public static int ic_solid_lightling = 2131165883;
        public static int ic_speaker_0 = 2131165884;
        public static int ic_speaker_1 = 2131165885;
        public static int ic_speaker_2 = 2131165886;
        public static int ic_speaker_animation = 2131165887;
        public static int ic_special_daily_attendance = 2131165888;
        public static int ic_streak_bottom_0 = 2131165889;
        public static int ic_streak_card_fire = 2131165890;
        public static int ic_streak_fire = 2131165891;
        public static int ic_streak_fire_gray = 2131165892;
        public static int ic_streak_logo = 2131165893;
        public static int ic_streak_top_0 = 2131165894;
        public static int ic_stroke_circle = 2131165895;
        public static int ic_stroke_lightling = 2131165896;
        public static int ic_super_sheild = 2131165897;
        public static int ic_swipe = 2131165898;
        public static int ic_time_length = 2131165899;
        public static int ic_tips = 2131165900;
        public static int ic_today_mission_state_done = 2131165901;
        public static int ic_today_mission_state_not_done_white = 2131165902;
        public static int ic_total_streak = 2131165903;
        public static int ic_trans = 2131165904;
        public static int ic_trash = 2131165905;
        public static int ic_tt_idel = 2131165906;
        public static int ic_tt_main_bg = 2131165907;
        public static int ic_tt_pause = 2131165908;
        public static int ic_tt_play = 2131165909;
        public static int ic_tt_playbar_close = 2131165910;
        public static int ic_tt_playing = 2131165911;
        public static int ic_turtle = 2131165912;
        public static int ic_using_input_mode = 2131165913;
        public static int ic_using_label_mode = 2131165914;
        public static int ic_video_error = 2131165915;
        public static int ic_vip_clown = 2131165916;
        public static int ic_vip_clown_in_me = 2131165917;
        public static int ic_vip_in_list = 2131165918;
        public static int ic_walkman = 2131165919;
        public static int ic_walkman_minus = 2131165920;
        public static int ic_walkman_pause = 2131165921;
        public static int ic_walkman_play = 2131165922;
        public static int ic_walkman_plus = 2131165923;
        public static int ic_walkman_settings = 2131165924;
        public static int ic_widget_pitch = 2131165925;
        public static int ic_wm_boy = 2131165926;
        public static int ic_wm_enter_play = 2131165927;
        public static int ic_word = 2131165928;
        public static int ic_word_analysis = 2131165929;
        public static int ic_word_icon_in_word_analysis = 2131165930;
        public static int ic_write_btn = 2131165931;
        public static int ic_wx = 2131165932;
        public static int ic_xp_amp = 2131165933;
        public static int ic_xp_squiz = 2131165934;
        public static int ic_zenigame_wite_cup = 2131165935;
        /**
         * icon_30off_in_banner (2131165936) comes right after the last ic_ field,
         * ic_zenigame_wite_cup (2131165935). 'ic_' sorts before 'ico' because '_' (0x5F) comes
         * before 'o' (0x6F).
         */
        public static int icon_30off_in_banner = 2131165936;
        public static int icon_account_delete = 2131165937;
        public static int icon_account_select = 2131165938;
        public static int icon_alipay = 2131165939;
        public static int icon_alpha_ja_boy = 2131165940;
        public static int icon_alpha_ko_boy = 2131165941;
        public static int icon_arrow_in_login = 2131165942;
        public static int icon_arrow_in_login_dark = 2131165943;
        public static int icon_arrow_white = 2131165944;
        public static int icon_avatar_placeholder = 2131165945;
        public static int icon_badge_share = 2131165946;
        public static int icon_biling = 2131165947;
        public static int icon_chapter_label = 2131165948;
        /**
         * icon_belvolia_select_book (2131165949) follows icon_chapter_label (2131165948) in id
         * order, not in alphabetical order.
         */
        public static int icon_belvolia_select_book = 2131165949;
        public static int icon_circle1 = 2131165950;
        public static int icon_circle2 = 2131165951;
        public static int icon_circle3 = 2131165952;
        public static int icon_circle4 = 2131165953;
        public static int icon_complete_new = 2131165954;
        public static int icon_delete_note = 2131165955;
        public static int icon_difficult_in_task_info = 2131165956;
        public static int icon_difficult_point = 2131165957;

        /**
         * icon_discount_premium_decoration (2131165958) continues directly from
         * icon_difficult_point (2131165957) across the blank line.
         */
        public static int icon_discount_premium_decoration = 2131165958;
        public static int icon_display_btn = 2131165959;
        public static int icon_expand_note = 2131165960;
        public static int icon_extra_learn = 2131165961;
        public static int icon_failed = 2131165962;
        public static int icon_failed_colored = 2131165963;
        public static int icon_fiftytone_check_self = 2131165964;
        public static int icon_filled_immerse_media_pause = 2131165965;
        public static int icon_filled_immerse_media_play = 2131165966;
        public static int icon_gm_box = 2131165967;
        public static int icon_gm_failed = 2131165968;
        public static int icon_gm_failed_dark = 2131165969;
        public static int icon_gm_finish = 2131165970;
        public static int icon_gm_finish_dark = 2131165971;
        public static int icon_hsk_reading_paper_finish = 2131165972;
        public static int icon_hsk_reading_paper_finish_unshadow = 2131165973;
        public static int icon_hsk_reading_quiz_finish = 2131165974;
        public static int icon_hsk_reading_quiz_finish_unshadow = 2131165975;
        public static int icon_jump_arrow = 2131165976;
        public static int icon_kana_formula_equal = 2131165977;
        public static int icon_kana_formula_plus = 2131165978;
        public static int icon_kanji_boy = 2131165979;
        public static int icon_know_sth = 2131165980;
        public static int icon_learned_in_task_info = 2131165981;
        public static int icon_letter_write = 2131165982;
        public static int icon_loading = 2131165983;
        public static int icon_new_kp_dialog = 2131165984;
        public static int icon_new_kp_tiedan = 2131165985;
        public static int icon_no_books = 2131165986;
        public static int icon_no_words = 2131165987;
        public static int icon_placeholder = 2131165988;
        public static int icon_purchase_btn = 2131165989;
        public static int icon_qr_code = 2131165990;
        public static int icon_rate_boy = 2131165991;
        public static int icon_round_bg = 2131165992;
        public static int icon_saved_word = 2131165993;
        public static int icon_share_local = 2131165994;
        public static int icon_share_qq = 2131165995;
        public static int icon_share_qzone = 2131165996;
        public static int icon_share_sina = 2131165997;
        public static int icon_share_wx = 2131165998;
        public static int icon_share_wx_circlr = 2131165999;
        public static int icon_tiedan_right = 2131166000;
        public static int icon_tiedan_wrong = 2131166001;
        public static int icon_vip_advantage_access = 2131166002;
        public static int icon_vip_advantage_book = 2131166003;
        public static int icon_vip_advantage_comic = 2131166004;
        public static int icon_vip_advantage_video = 2131166005;
        public static int icon_wirte_note = 2131166006;
        /**
         * Each icon_write_ stem is followed by its _disable variant with the next id, for example
         * icon_write_consonant 2131166007 and icon_write_consonant_disable 2131166008.
         */
        public static int icon_write_consonant = 2131166007;
        public static int icon_write_consonant_disable = 2131166008;
        public static int icon_write_hirakana = 2131166009;
        public static int icon_write_hirakana_disable = 2131166010;
        public static int icon_write_katakana = 2131166011;
        public static int icon_write_katakana_disable = 2131166012;
        public static int icon_write_vowel = 2131166013;
        public static int icon_write_vowel_disable = 2131166014;
        public static int icon_wx = 2131166015;
        public static int in_time_box = 2131166016;
        public static int in_time_coin = 2131166017;
        public static int intro_scroll_view_bg = 2131166018;
        public static int ja_grammar = 2131166019;
        public static int ja_grammar_bg = 2131166020;
        public static int ja_grammar_evenlope = 2131166021;
        public static int ja_grammar_letter = 2131166022;
        public static int kana_cell_arrow = 2131166023;
        public static int kana_cell_plus = 2131166024;
        public static int kana_cell_point = 2131166025;
        public static int kana_media_1 = 2131166026;
        public static int kana_media_2 = 2131166027;
        public static int kana_media_3 = 2131166028;
        public static int kana_media_4 = 2131166029;
        public static int kana_tips = 2131166030;
        public static int kana_tips_dark = 2131166031;
        /**
         * The fifteen ko_letter_ drawables run consecutively from 2131166032 to 2131166046.
         */
        public static int ko_letter_a = 2131166032;
        public static int ko_letter_ae = 2131166033;
        public static int ko_letter_bulb = 2131166034;
        public static int ko_letter_e = 2131166035;
        public static int ko_letter_eo = 2131166036;
        public static int ko_letter_o = 2131166037;
        public static int ko_letter_test = 2131166038;
        public static int ko_letter_u = 2131166039;
        public static int ko_letter_write = 2131166040;
        public static int ko_letter_ya = 2131166041;
        public static int ko_letter_yae = 2131166042;
        public static int ko_letter_ye = 2131166043;
        public static int ko_letter_yeo = 2131166044;
        public static int ko_letter_yo = 2131166045;
        public static int ko_letter_yu = 2131166046;
        public static int learn = 2131166047;
        public static int learn_gray = 2131166048;
        public static int learned_in_list = 2131166049;
        public static int lesson_list_ai_img = 2131166050;
        public static int lesson_list_book_img = 2131166051;
        public static int lock_badge_ai_review = 2131166052;
        public static int lock_badge_daily_challenge = 2131166053;
        public static int lock_badge_learn_time = 2131166054;
        public static int lock_badge_streak = 2131166055;
        public static int lock_badge_take_a_bet = 2131166056;
        public static int lock_badge_total_coin = 2131166057;
        public static int lock_badge_total_xp = 2131166058;
        public static int lock_badge_vip = 2131166059;
        public static int lock_books = 2131166060;
        public static int lock_boy = 2131166061;
        public static int lock_comic_boy = 2131166062;
        public static int lock_in_list = 2131166063;
        /**
         * The lock_normal_badge_ names sort as text: _1 (2131166064), then _10 (2131166065), then
         * _2 to _9 (2131166066 to 2131166073). A badge number n maps to its id only through this
         * listing, not by adding n to a base value.
         */
        public static int lock_normal_badge_1 = 2131166064;
        public static int lock_normal_badge_10 = 2131166065;
        public static int lock_normal_badge_2 = 2131166066;
        public static int lock_normal_badge_3 = 2131166067;
        public static int lock_normal_badge_4 = 2131166068;
        public static int lock_normal_badge_5 = 2131166069;
        public static int lock_normal_badge_6 = 2131166070;
        public static int lock_normal_badge_7 = 2131166071;
        public static int lock_normal_badge_8 = 2131166072;
        public static int lock_normal_badge_9 = 2131166073;
        public static int login_check_selector = 2131166074;
        public static int mastery_info_1 = 2131166075;
        public static int mastery_info_2 = 2131166076;
        public static int mastery_info_3 = 2131166077;
        public static int me = 2131166085;
        public static int me_gray = 2131166086;
        public static int msg_feedback_normal = 2131166087;
        public static int msg_message_normal = 2131166088;
        public static int msg_unkonw_normal = 2131166089;
        /**
         * normal_badge_ repeats that order at 2131166100 to 2131166109, with _10 in second place.
         */
        public static int normal_badge_1 = 2131166100;
        public static int normal_badge_10 = 2131166101;
        public static int normal_badge_2 = 2131166102;
        public static int normal_badge_3 = 2131166103;
        public static int normal_badge_4 = 2131166104;
        public static int normal_badge_5 = 2131166105;
        public static int normal_badge_6 = 2131166106;
        public static int normal_badge_7 = 2131166107;
        public static int normal_badge_8 = 2131166108;
        public static int normal_badge_9 = 2131166109;
        public static int orange_progress_bar_holo = 2131166122;
        public static int pink_progress_bar_holo = 2131166123;
        public static int play_video = 2131166124;
        /**
         * reading_auth_crown (2131166187) is 63 above play_video (2131166124).
         */
        public static int reading_auth_crown = 2131166187;
        public static int reading_scrollbar_thumb = 2131166188;
        public static int reading_scrollbar_track = 2131166189;
        public static int review = 2131166190;
        public static int review_gray = 2131166191;
        public static int ripple_with_general_bg = 2131166192;
        public static int river_progress_bar_holo = 2131166193;
        public static int show_question = 2131166194;
        public static int simple_kana_divider = 2131166195;
        public static int simple_kana_divider_dark = 2131166196;
        public static int slow_play_video = 2131166197;
        public static int streak_detail_bg = 2131166198;
        public static int streak_left = 2131166199;
        public static int streak_right = 2131166200;
        public static int tab_story = 2131166201;
        public static int tab_story_gray = 2131166202;
        public static int theme_disable_16dp_radius = 2131166205;
        public static int theme_primary_16dp_radius = 2131166206;
        public static int thumb_image = 2131166207;
        public static int tiedan_in_ko_letter_intercept = 2131166208;
        public static int toast_right_bg = 2131166209;
        public static int toast_wrong_bg = 2131166210;
        /**
         * tone40 and tone40_gray (2131166211, 2131166212) are followed by topic at 2131166215. The
         * _gray variants of learn, review, tab_story, tone40 and topic each take the id right
         * after their plain name.
         */
        public static int tone40 = 2131166211;
        public static int tone40_gray = 2131166212;
        public static int topic = 2131166215;
        public static int topic_gray = 2131166216;
        public static int topic_kp_content_bg = 2131166217;
        public static int topic_kp_main_bg = 2131166218;
        public static int tt_audio_progress = 2131166219;
        public static int tt_audio_progress_thumb = 2131166220;
        public static int tt_bar_close = 2131166221;
        public static int tt_bar_pause = 2131166222;
        public static int tt_bar_play = 2131166223;
        public static int tt_chart_boarder = 2131166224;
        public static int tt_close = 2131166225;
        public static int tt_clown = 2131166226;
        /**
         * tt_dialog_0 to tt_dialog_4 are consecutive, from 2131166227 to 2131166231.
         */
        public static int tt_dialog_0 = 2131166227;
        public static int tt_dialog_1 = 2131166228;
        public static int tt_dialog_2 = 2131166229;
        public static int tt_dialog_3 = 2131166230;
        public static int tt_dialog_4 = 2131166231;
        public static int tt_error_icon = 2131166232;
        public static int tt_feedback = 2131166233;
        public static int tt_highlight_icon = 2131166234;
        public static int tt_inner_circle = 2131166235;
        public static int tt_note_pause = 2131166236;
        public static int tt_note_play = 2131166237;
        public static int tt_outter_circle = 2131166238;
        public static int tt_semi_circle = 2131166239;
        public static int tt_thumb = 2131166240;
        public static int tt_thumb_solid = 2131166241;
        public static int tt_tips_icon = 2131166242;
        public static int tt_title_icon = 2131166243;
        public static int unlock_books = 2131166244;
        public static int unlock_in_list = 2131166245;
        /**
         * unlock_vip_badge_ and vip_badge_ sort the same way as the lock badges: _1, then _10,
         * then _2 to _9. vip_badge_1 is 2131166259 and vip_badge_10 is 2131166260.
         */
        public static int unlock_vip_badge_1 = 2131166246;
        public static int unlock_vip_badge_10 = 2131166247;
        public static int unlock_vip_badge_2 = 2131166248;
        public static int unlock_vip_badge_3 = 2131166249;
        public static int unlock_vip_badge_4 = 2131166250;
        public static int unlock_vip_badge_5 = 2131166251;
        public static int unlock_vip_badge_6 = 2131166252;
        public static int unlock_vip_badge_7 = 2131166253;
        public static int unlock_vip_badge_8 = 2131166254;
        public static int unlock_vip_badge_9 = 2131166255;
        public static int verify_toggle_button_checked = 2131166256;
        public static int verify_toggle_button_unchecked = 2131166257;
        public static int vertical_line = 2131166258;
        public static int vip_badge_1 = 2131166259;
        public static int vip_badge_10 = 2131166260;
        public static int vip_badge_2 = 2131166261;
        public static int vip_badge_3 = 2131166262;
        public static int vip_badge_4 = 2131166263;
        public static int vip_badge_5 = 2131166264;
        public static int vip_badge_6 = 2131166265;
        public static int vip_badge_7 = 2131166266;
        public static int vip_badge_8 = 2131166267;
        public static int vip_badge_9 = 2131166268;
        public static int vip_in_list = 2131166269;
        public static int walk_man = 2131166270;
        /**
         * The widget_ drawables run from 2131166271 to 2131166284, and wiget_not_login follows at
         * 2131166285.
         */
        public static int widget_finish_1 = 2131166271;
        public static int widget_heavy_1 = 2131166272;
        public static int widget_heavy_2 = 2131166273;
        public static int widget_heavy_3 = 2131166274;
        public static int widget_low1_1 = 2131166275;
        public static int widget_low1_2 = 2131166276;
        public static int widget_low1_3 = 2131166277;
        public static int widget_medium1_1 = 2131166278;
        public static int widget_medium1_2 = 2131166279;
        public static int widget_medium1_3 = 2131166280;
        public static int widget_no_streak_1 = 2131166281;
        public static int widget_no_streak_2 = 2131166282;
        public static int widget_no_streak_3 = 2131166283;
        public static int widget_streak_preview = 2131166284;
        public static int wiget_not_login = 2131166285;
        public static int word_layout_bg = 2131166286;
        /**
         * yellow_progress_bar_holo (2131166287, 0x7F07044F) is the last drawable id.
         */
        public static int yellow_progress_bar_holo = 2131166287;

        /**
         * As with every group, the private constructor means drawable ids are reached only as
         * static fields, for example AppResources.drawable.ic_logo.
         */
        private drawable() {
        }
    }

    /**
     * Font ids start exactly at 0x7F080000 (2131230720, bold) and run without a gap to 0x7F080007
     * (special_digital), eight consecutive values.
     */
    public static final class font {
        public static int bold = 2131230720;
        /**
         * bold and boldfont, regular and regularfont, and spcc2 and spccfont are separate fields
         * with separate ids. For example, boldfont is 2131230721, one above bold.
         */
        public static int boldfont = 2131230721;
        public static int digital = 2131230722;
        public static int regular = 2131230723;
        public static int regularfont = 2131230724;
        /**
         * spcc2 (2131230725) comes before spccfont (2131230726) because '2' sorts before 'f'.
         */
        public static int spcc2 = 2131230725;
        public static int spccfont = 2131230726;
        public static int special_digital = 2131230727;

        private font() {
        }
    }

    /**
     * View ids run from 2131296270 (0x7F09000E) to 2131298512 (0x7F0908D0). The literals change
     * form twice: decimal up to callpse_arrow, hexadecimal from callpse_arrow_layout to
     * inner_container, then decimal again, and the values continue across each change. Some names
     * here match fields in other groups, such as app_name (2131296413) and string.app_name
     * (2131755086), but the values differ, so an id from one group cannot stand in for another.
     */
    public static final class id {
        /**
         * ab1 to ab4 are consecutive, from 2131296270 to 2131296273.
         */
        public static int ab1 = 2131296270;
        public static int ab2 = 2131296271;
        public static int ab3 = 2131296272;
        public static int ab4 = 2131296273;
        public static int abbr_layout = 2131296274;
        public static int abbr_meaing = 2131296275;
        public static int abbr_subtitle_title = 2131296276;
        public static int abbr_title = 2131296277;
        public static int about = 2131296278;
        public static int about_layout = 2131296279;
        public static int about_text = 2131296280;
        /**
         * achor (2131296315) is 35 above about_text (2131296280). achor1 and achor2 follow at
         * 2131296316 and 2131296317.
         */
        public static int achor = 2131296315;
        public static int achor1 = 2131296316;
        public static int achor2 = 2131296317;
        public static int active_day = 2131296339;
        public static int add_account = 2131296342;
        public static int add_account_btn = 2131296343;
        public static int add_course_btn = 2131296344;
        public static int add_one = 2131296345;
        public static int add_two = 2131296346;
        public static int additional_layout = 2131296347;
        public static int age_widget_container = 2131296350;
        public static int agree = 2131296351;
        public static int ai_archor = 2131296352;
        public static int ai_image = 2131296353;
        /**
         * ai_m10_layout (2131296354) comes before ai_m1_layout (2131296355) because '0' (0x30)
         * sorts before '_' (0x5F). The other ai_m<n>_layout fields follow in digit order.
         */
        public static int ai_m10_layout = 2131296354;
        public static int ai_m1_layout = 2131296355;
        public static int ai_m3_layout = 2131296356;
        public static int ai_m5_layout = 2131296357;
        public static int ai_m6_layout = 2131296358;
        public static int ai_m7_layout = 2131296359;
        public static int ai_m8_layout = 2131296360;
        public static int ai_m9_layout = 2131296361;
        public static int ai_notice_layout = 2131296362;
        public static int ai_notice_layout_container = 2131296363;
        public static int ai_notice_text = 2131296364;
        public static int ai_notice_triangle = 2131296365;
        public static int ai_review = 2131296366;
        public static int ai_review_daily_layout = 2131296367;
        public static int ai_review_endless_layout = 2131296368;
        public static int ai_review_layout = 2131296369;
        public static int ai_review_progress_layout = 2131296370;
        public static int ai_review_progress_txt = 2131296371;
        public static int aifinish = 2131296372;
        public static int all_btn = 2131296377;
        public static int all_category_view = 2131296378;
        public static int all_pass = 2131296379;
        public static int all_story_btn = 2131296380;
        public static int all_word = 2131296381;
        public static int alpha_bet = 2131296382;
        public static int alphabet_img = 2131296383;
        public static int alphabet_title = 2131296384;
        public static int amp_icon = 2131296386;
        public static int analysis_list = 2131296387;
        /**
         * In the anchor fields each _1 or _2 suffix comes right after its base name: anchor3
         * (2131296390), anchor3_1 (2131296391), anchor4 (2131296392). anchor6_2 ends the run at
         * 2131296399.
         */
        public static int anchor1 = 2131296388;
        public static int anchor2 = 2131296389;
        public static int anchor3 = 2131296390;
        public static int anchor3_1 = 2131296391;
        public static int anchor4 = 2131296392;
        public static int anchor4_1 = 2131296393;
        public static int anchor5 = 2131296394;
        public static int anchor5_1 = 2131296395;
        public static int anchor5_2 = 2131296396;
        public static int anchor6 = 2131296397;
        public static int anchor6_1 = 2131296398;
        public static int anchor6_2 = 2131296399;
        public static int animate_state_icon = 2131296402;
        public static int animate_view = 2131296403;
        public static int animation = 2131296404;
        public static int animation_view = 2131296405;
        public static int answer = 2131296406;
        /**
         * answerContainer (2131296407) and answer_container (2131296408) are different ids; 'C'
         * sorts before '_'.
         */
        public static int answerContainer = 2131296407;
        public static int answer_container = 2131296408;
        public static int answer_image = 2131296409;
        public static int app_icon = 2131296412;
        public static int app_name = 2131296413;
        public static int app_slogan = 2131296414;
        public static int app_title = 2131296415;
        public static int app_version = 2131296416;
        public static int appbar_header_scroll_layout = 2131296417;
        public static int appbar_layout = 2131296418;
        public static int arc_in_purchase = 2131296419;
        public static int arcview = 2131296420;
        public static int arrow = 2131296421;
        public static int arrow1 = 2131296422;
        public static int arrow_icon = 2131296423;
        public static int arrow_icon_layout = 2131296424;
        public static int as_read_btn = 2131296426;
        public static int as_read_txt = 2131296427;
        public static int askparent = 2131296428;
        /**
         * audio, then audioButton, audioLayout and audioMessage (2131296430 to 2131296433), all
         * come before audio_archor (2131296434) because capital letters sort before '_'.
         */
        public static int audio = 2131296430;
        public static int audioButton = 2131296431;
        public static int audioLayout = 2131296432;
        public static int audioMessage = 2131296433;
        public static int audio_archor = 2131296434;
        public static int audio_bg = 2131296435;
        public static int audio_btn = 2131296436;
        public static int audio_button = 2131296437;
        public static int audio_button_2 = 2131296438;
        public static int audio_button_layout = 2131296439;
        public static int audio_card = 2131296440;
        public static int audio_icon = 2131296441;
        public static int audio_layout = 2131296442;
        public static int audio_panel = 2131296443;
        public static int audio_play_bar = 2131296444;
        public static int audio_speaker = 2131296445;
        public static int audio_speed = 2131296446;
        public static int audioplay = 2131296447;
        public static int audiospeed_arrow = 2131296448;
        public static int audiospeed_text = 2131296449;
        public static int audiospeed_title = 2131296450;
        public static int auther_layout = 2131296451;
        public static int author_name = 2131296452;
        public static int autioplay = 2131296453;
        public static int auttonCard = 2131296459;
        public static int avatar = 2131296460;
        public static int avatarImg = 2131296461;
        public static int avatar_contanier = 2131296462;
        public static int avatar_view = 2131296463;
        public static int back = 2131296464;
        public static int back_btn = 2131296465;
        public static int back_content_view = 2131296466;
        public static int back_layout_container = 2131296467;
        public static int back_up_btn = 2131296468;
        public static int background_container = 2131296469;
        public static int badge = 2131296470;
        public static int badge_bg = 2131296471;
        public static int badge_container = 2131296472;
        public static int badge_got_at = 2131296473;
        public static int badge_name = 2131296474;
        public static int badge_require = 2131296475;
        public static int badge_title = 2131296476;
        public static int badge_view = 2131296477;
        public static int badge_wall = 2131296478;
        public static int banner = 2131296485;
        public static int banner_bg = 2131296486;
        public static int banner_layout = 2131296487;
        public static int bar = 2131296488;
        public static int bar1 = 2131296489;
        public static int bar2 = 2131296490;
        public static int barrier = 2131296491;
        public static int bars = 2131296492;
        public static int bars_view = 2131296493;
        public static int base_container = 2131296494;
        public static int base_plus = 2131296495;
        public static int base_xp = 2131296496;
        public static int base_xp_info_layout = 2131296497;
        public static int base_xp_num = 2131296498;
        public static int base_xp_txt = 2131296499;
        public static int bell = 2131296503;
        public static int bet_count = 2131296505;
        public static int bet_layout = 2131296506;
        public static int bet_title = 2131296507;
        /**
         * bg, bg1 and bg_1 are three different ids, 2131296508 to 2131296510. '1' sorts before
         * '_', so bg1 comes before bg_1.
         */
        public static int bg = 2131296508;
        public static int bg1 = 2131296509;
        public static int bg_1 = 2131296510;
        public static int bg_2 = 2131296511;
        public static int bg_3 = 2131296512;
        public static int bg_book = 2131296513;
        public static int bg_container = 2131296514;
        public static int bg_decor = 2131296515;
        public static int bg_gradient = 2131296516;
        public static int bg_image = 2131296517;
        public static int bg_img = 2131296518;
        public static int bg_img_ac = 2131296519;
        public static int bg_layout = 2131296520;
        public static int big_mum = 2131296522;
        public static int bilingbiling = 2131296523;
        public static int birth_txt = 2131296524;
        public static int blocker = 2131296525;
        public static int blurvg = 2131296527;
        public static int boarder = 2131296528;
        public static int body = 2131296529;
        public static int book_card = 2131296530;
        public static int book_setting_btn = 2131296531;
        public static int book_title = 2131296532;
        public static int bookshelf_view = 2131296533;
        public static int both = 2131296534;
        public static int bottom = 2131296535;
        public static int bottom_btn_container = 2131296536;
        public static int bottom_gradient = 2131296537;
        public static int bottom_layer = 2131296538;
        public static int bottom_layout = 2131296539;
        public static int bottom_layout2 = 2131296540;
        public static int bottom_sheet_layout = 2131296543;
        public static int bounce_xp = 2131296548;
        public static int bounce_xp_info_layout = 2131296549;
        public static int bounce_xp_num = 2131296550;
        public static int bouns_plus = 2131296551;
        public static int bouns_text = 2131296552;
        public static int box = 2131296553;
        public static int box1 = 2131296554;
        public static int box2 = 2131296555;
        public static int box3 = 2131296556;
        public static int box4 = 2131296557;
        public static int box_animation = 2131296558;
        public static int box_info = 2131296559;
        public static int boy = 2131296560;
        public static int btn_continue = 2131296565;
        public static int btn_done = 2131296566;
        public static int btn_icon = 2131296567;
        public static int btn_main = 2131296568;
        public static int btn_speaker = 2131296569;
        /**
         * bug1 to bug8 are consecutive, from 2131296570 to 2131296577.
         */
        public static int bug1 = 2131296570;
        public static int bug2 = 2131296571;
        public static int bug3 = 2131296572;
        public static int bug4 = 2131296573;
        public static int bug5 = 2131296574;
        public static int bug6 = 2131296575;
        public static int bug7 = 2131296576;
        public static int bug8 = 2131296577;
        public static int button = 2131296578;
        public static int button2 = 2131296579;
        public static int buttonLayout = 2131296580;
        public static int button_add = 2131296582;
        public static int button_canel = 2131296583;
        public static int button_image = 2131296584;
        public static int button_img = 2131296585;
        public static int button_in_finish_card = 2131296586;
        public static int button_layout = 2131296587;
        public static int button_replace = 2131296588;
        public static int buttons_layout = 2131296589;
        public static int buy_button = 2131296590;
        public static int buy_nothing_title = 2131296591;
        /**
         * c10, c15, c20, c30 and c5 (2131296592 to 2131296596) sort as text, so c5 comes last even
         * though its number is the smallest.
         */
        public static int c10 = 2131296592;
        public static int c15 = 2131296593;
        public static int c20 = 2131296594;
        public static int c30 = 2131296595;
        public static int c5 = 2131296596;
        public static int c_meading_title = 2131296597;
        public static int c_meaning = 2131296598;
        public static int c_title = 2131296599;
        public static int calendar_btn = 2131296601;
        public static int calendar_icon = 2131296602;
        public static int calender_view = 2131296603;
        /**
         * callpse_arrow is 2131296605, which is 0x7F09015D. The hexadecimal literals that begin a
         * few lines down continue from this value.
         */
        public static int callpse_arrow = 2131296605;

        
        /**
         * 0x7f09015e equals 2131296606, one above callpse_arrow, so the switch to hexadecimal
         * keeps the sequence going. The form of the literal does not change the int value.
         */
        public static int callpse_arrow_layout = 0x7f09015e;
        /**
         * cancel_btn is 0x7f09015f and cancelbutton is 0x7f090161; they are separate ids, and no
         * field takes 0x7f090160 between them. 'cancel_' comes before 'cancelb' because '_' sorts
         * before 'b'.
         */
        public static int cancel_btn = 0x7f09015f;
        public static int cancelbutton = 0x7f090161;
        public static int card = 0x7f090162;
        public static int card1 = 0x7f090163;
        public static int card2 = 0x7f090164;
        /**
         * The order is card, card1, card2, then card_1 (0x7f090165). Digits sort before '_', so
         * card1 and card2 come before card_1.
         */
        public static int card_1 = 0x7f090165;
        public static int card_1_text = 0x7f090166;
        public static int card_2 = 0x7f090167;
        public static int card_2_text = 0x7f090168;
        public static int card_container = 0x7f090169;
        public static int card_container1 = 0x7f09016a;
        public static int card_g_bg = 0x7f09016b;
        public static int card_layout = 0x7f09016c;
        public static int card_main = 0x7f09016d;
        public static int card_view = 0x7f09016e;
        public static int category_icon = 0x7f090170;
        public static int category_layout = 0x7f090171;
        public static int category_title = 0x7f090172;
        /**
         * cell1 to cell4 are 0x7f090174 to 0x7f090177.
         */
        public static int cell1 = 0x7f090174;
        public static int cell2 = 0x7f090175;
        public static int cell3 = 0x7f090176;
        public static int cell4 = 0x7f090177;
        public static int cell_text = 0x7f090178;
        public static int cells_container = 0x7f090179;
        public static int center = 0x7f09017a;
        public static int center_container = 0x7f09017b;
        public static int change = 0x7f090181;
        public static int change_book = 0x7f090182;
        public static int change_debug_mode = 0x7f090183;
        public static int change_layout = 0x7f090184;
        public static int change_mode_btn = 0x7f090185;
        public static int chapter = 0x7f090187;
        public static int chapter_bg = 0x7f090188;
        public static int chapter_icon = 0x7f090189;
        public static int chapter_icon_src = 0x7f09018a;
        public static int chapter_info = 0x7f09018b;
        public static int chapter_label = 0x7f09018c;
        public static int chapter_title = 0x7f09018d;
        public static int chapter_total = 0x7f09018e;
        public static int char_audioButton = 0x7f09018f;
        public static int char_auttonCard = 0x7f090190;
        public static int char_hint = 0x7f090191;
        public static int char_homophone = 0x7f090192;
        public static int char_info_layout = 0x7f090193;
        public static int char_lesson_finish_page = 0x7f090194;
        public static int char_romaji = 0x7f090195;
        public static int char_text = 0x7f090196;
        public static int char_view = 0x7f090197;
        /**
         * char_view2 (0x7f090198) comes before char_view_1 (0x7f090199) because '2' sorts before
         * '_'.
         */
        public static int char_view2 = 0x7f090198;
        public static int char_view_1 = 0x7f090199;
        public static int char_view_2 = 0x7f09019a;
        public static int char_view_container = 0x7f09019b;
        public static int character = 0x7f09019c;
        public static int character_container = 0x7f09019d;
        public static int character_front_content_view = 0x7f09019e;
        public static int character_front_layout = 0x7f09019f;
        public static int character_logo = 0x7f0901a0;
        public static int character_view = 0x7f0901a1;
        public static int check_and_countinue_layout = 0x7f0901a2;
        public static int check_box_main = 0x7f0901a3;
        public static int check_btn = 0x7f0901a4;
        public static int check_button = 0x7f0901a5;
        public static int check_container = 0x7f0901a6;
        public static int check_icon = 0x7f0901a7;
        public static int check_layout = 0x7f0901a8;
        public static int check_layout_shadow = 0x7f0901a9;
        public static int check_title = 0x7f0901aa;
        public static int checkin = 0x7f0901ad;
        public static int chest_layout = 0x7f0901ae;
        public static int choose = 0x7f0901b4;
        public static int circle = 0x7f0901b6;
        public static int circle_1 = 0x7f0901b7;
        public static int circle_2 = 0x7f0901b8;
        /**
         * The four claim_ fields run from 0x7f0901bb to 0x7f0901be.
         */
        public static int claim_button = 0x7f0901bb;
        public static int claim_title = 0x7f0901bc;
        public static int claim_txt = 0x7f0901bd;
        public static int claim_view = 0x7f0901be;
        public static int clear_all = 0x7f0901bf;
        public static int click_to_view = 0x7f0901c1;
        public static int client_servers = 0x7f0901c2;
        public static int client_servers_text = 0x7f0901c3;
        public static int clip_layout = 0x7f0901c5;
        public static int clock = 0x7f0901c7;
        public static int close = 0x7f0901c9;
        public static int close_btn = 0x7f0901ca;
        public static int close_btn_fack = 0x7f0901cb;
        public static int close_container = 0x7f0901cc;
        public static int close_icon = 0x7f0901cd;
        public static int close_layout = 0x7f0901ce;
        public static int close_passport = 0x7f0901cf;
        public static int code = 0x7f0901d1;
        public static int code_hint = 0x7f0901d2;
        public static int coin = 0x7f0901d3;
        public static int coin_bg = 0x7f0901d4;
        public static int coin_bg_layout = 0x7f0901d5;
        public static int coin_btn = 0x7f0901d6;
        public static int coin_button_info_text = 0x7f0901d7;
        public static int coin_count = 0x7f0901d8;
        public static int coin_detail = 0x7f0901d9;
        public static int coin_expire = 0x7f0901da;
        public static int coin_layout = 0x7f0901db;
        public static int coin_layout_inside = 0x7f0901dc;
        public static int coin_title = 0x7f0901dd;
        public static int collapseAnswerContainer = 0x7f0901df;
        public static int collapse_btn = 0x7f0901e0;
        public static int collapse_with_text = 0x7f0901e1;
        public static int collect = 0x7f0901e2;
        public static int collect1 = 0x7f0901e3;
        public static int collect_btn = 0x7f0901e4;
        public static int comic_dialog = 0x7f0901e5;
        public static int comic_dialog_archor = 0x7f0901e6;
        public static int comic_pic = 0x7f0901e7;
        public static int complete_new = 0x7f0901e8;
        public static int compoents_view = 0x7f0901e9;
        public static int component_container_btn = 0x7f0901ea;
        public static int component_layout = 0x7f0901eb;
        public static int component_main = 0x7f0901ec;
        public static int component_view = 0x7f0901ed;
        public static int components_layout = 0x7f0901ee;
        public static int componet_layout = 0x7f0901ef;
        public static int confirm_button = 0x7f0901f0;
        public static int cons = 0x7f0901f1;
        public static int consonants_card = 0x7f0901f2;
        public static int constraintLayout = 0x7f0901f4;
        public static int consume_nothing = 0x7f0901f5;
        public static int container = 0x7f0901f6;
        public static int container_back = 0x7f0901f7;
        public static int content = 0x7f0901f8;
        public static int content2 = 0x7f0901f9;
        /**
         * contentView (0x7f0901fb) and content_view (0x7f090201) are different ids, six apart.
         * Names that differ only in camel case or underscores do not share a value.
         */
        public static int contentView = 0x7f0901fb;
        public static int content_container = 0x7f0901fc;
        public static int content_container1 = 0x7f0901fd;
        public static int content_layout = 0x7f0901fe;
        public static int content_scroll_layout = 0x7f0901ff;
        public static int content_sider_bar = 0x7f090200;
        public static int content_view = 0x7f090201;
        public static int continue_btn = 0x7f090202;
        public static int continue_days = 0x7f090203;
        public static int continue_layout = 0x7f090204;
        public static int continue_streak_day = 0x7f090205;
        public static int control_container = 0x7f090207;
        public static int control_layout = 0x7f090208;
        public static int control_view = 0x7f090209;
        public static int corner_layout = 0x7f09020b;
        public static int correct_icon = 0x7f09020c;
        public static int cost = 0x7f09020e;
        public static int cost_layout = 0x7f09020f;
        public static int count_days = 0x7f090210;
        public static int count_down_text = 0x7f090211;
        /**
         * count_down_view, count_down_view1 and countdown_view are three different ids:
         * 0x7f090212, 0x7f090213 and 0x7f090217.
         */
        public static int count_down_view = 0x7f090212;
        public static int count_down_view1 = 0x7f090213;
        public static int count_layout = 0x7f090214;
        public static int count_time = 0x7f090215;
        public static int count_title = 0x7f090216;
        public static int countdown_view = 0x7f090217;
        public static int course_title = 0x7f090218;
        public static int cover = 0x7f090219;
        public static int cover2 = 0x7f09021a;
        public static int cover_img = 0x7f09021b;
        public static int crown = 0x7f09021d;
        public static int crown_icon = 0x7f09021e;
        public static int ctitle = 0x7f09021f;
        public static int cup = 0x7f090220;
        public static int cur_daily_state = 0x7f090221;
        public static int cur_streak_day_progress_title = 0x7f090222;
        public static int current = 0x7f090223;
        public static int current_level = 0x7f090225;
        public static int current_progress = 0x7f090226;
        public static int customized_view_id = 0x7f090229;
        public static int cv_lesson_section = 0x7f09022b;
        public static int daily_card_layout = 0x7f09022c;
        public static int daily_count_down_layout = 0x7f09022d;
        public static int daily_mission_card = 0x7f09022e;
        public static int daily_mission_count = 0x7f09022f;
        public static int daily_mission_layout = 0x7f090230;
        public static int daily_mission_title = 0x7f090231;
        public static int dark_mode = 0x7f090233;
        public static int dark_mode_btn = 0x7f090234;
        public static int dark_speaker = 0x7f090235;
        public static int data_layout = 0x7f090237;
        public static int date_title = 0x7f090239;
        public static int debug = 0x7f09023a;
        public static int decor = 0x7f09023d;
        public static int default_mode = 0x7f090240;
        public static int delete = 0x7f090241;
        public static int delete1 = 0x7f090242;
        public static int delete_icon = 0x7f090243;
        public static int delete_note = 0x7f090244;
        public static int describe = 0x7f090247;
        public static int detail = 0x7f09024d;
        public static int detail_count = 0x7f09024e;
        public static int detail_layout = 0x7f09024f;
        public static int detail_views = 0x7f090250;
        /**
         * dialog_a and dialog_b are 0x7f090251 and 0x7f090252.
         */
        public static int dialog_a = 0x7f090251;
        public static int dialog_b = 0x7f090252;
        public static int dialog_layout = 0x7f090254;
        public static int dialog_main = 0x7f090255;
        public static int dialog_view = 0x7f090256;
        public static int diff_icon = 0x7f090257;
        public static int difficult_card = 0x7f090258;
        public static int disable = 0x7f09025b;
        public static int disable_button = 0x7f090260;
        public static int disable_txt = 0x7f090261;
        public static int discount_bg = 0x7f090262;
        public static int discount_image = 0x7f090263;
        public static int dismiss_button = 0x7f090264;
        public static int dismiss_txt = 0x7f090265;
        public static int display = 0x7f090266;
        public static int display_arrow = 0x7f090267;
        public static int display_btn = 0x7f090268;
        public static int display_layout = 0x7f090269;
        public static int display_title = 0x7f09026a;
        public static int display_type = 0x7f09026b;
        public static int display_view = 0x7f09026c;
        public static int divider = 0x7f09026d;
        public static int divider1 = 0x7f09026e;
        public static int divider2 = 0x7f09026f;
        public static int done_bg = 0x7f090270;
        public static int dont_know_btn = 0x7f090272;
        public static int download_btn = 0x7f090273;
        public static int download_progress = 0x7f090274;
        public static int dragLayout = 0x7f090279;
        public static int dragbar = 0x7f09027e;
        public static int drawer_view = 0x7f09027f;
        public static int duration_icon = 0x7f090281;
        public static int duration_layout = 0x7f090282;
        public static int duration_txt = 0x7f090283;
        public static int ear_icon = 0x7f090284;
        public static int earn_bet_btn = 0x7f090285;
        public static int earn_coin_btn = 0x7f090286;
        public static int earned_rv = 0x7f090287;
        public static int edit_btn = 0x7f09028c;
        public static int edit_icon = 0x7f09028d;
        public static int edit_text = 0x7f09028f;
        public static int edit_view = 0x7f090290;
        public static int email = 0x7f090291;
        public static int email_arrow = 0x7f090292;
        public static int email_title = 0x7f090293;
        public static int email_txt = 0x7f090294;
        public static int empty_layout = 0x7f090295;
        public static int empty_view = 0x7f090296;
        public static int enable_button = 0x7f090297;
        public static int enable_layout = 0x7f090298;
        public static int end = 0x7f090299;
        public static int endless_grammar_title = 0x7f09029a;
        public static int endless_main_container = 0x7f09029b;
        public static int endless_subtitle = 0x7f09029c;
        public static int endless_title = 0x7f09029d;
        public static int endless_word_title = 0x7f09029e;
        public static int entry_icon = 0x7f0902a1;
        public static int entry_view = 0x7f0902a2;
        public static int equal_to = 0x7f0902a3;
        public static int equip = 0x7f0902a4;
        public static int equip_txt = 0x7f0902a5;
        public static int error_icon = 0x7f0902a6;
        public static int error_view = 0x7f0902a7;
        public static int example = 0x7f0902a8;
        public static int example1 = 0x7f0902a9;
        public static int expand = 0x7f0902ab;
        public static int expand_bg = 0x7f0902ad;
        public static int expand_btn = 0x7f0902ae;
        public static int expand_button = 0x7f0902af;
        public static int expand_icon = 0x7f0902b0;
        public static int expand_layout = 0x7f0902b1;
        public static int expand_layout_button = 0x7f0902b2;
        public static int expand_layout_txt = 0x7f0902b3;
        public static int expand_linear_layout = 0x7f0902b4;
        public static int expand_step = 0x7f0902b5;
        public static int expanded_info_layout = 0x7f0902b6;
        public static int expanded_kana_rv = 0x7f0902b7;
        public static int expanded_layout = 0x7f0902b8;
        public static int explain = 0x7f0902ba;
        public static int explain_layout = 0x7f0902bb;
        public static int explode_1 = 0x7f0902bc;
        public static int explode_2 = 0x7f0902bd;
        public static int extend_btn = 0x7f0902be;
        public static int extend_btn_title = 0x7f0902bf;
        public static int extend_icon = 0x7f0902c0;
        public static int extend_preview = 0x7f0902c1;
        public static int extend_sub_info = 0x7f0902c2;
        public static int extra = 0x7f0902c3;
        public static int eye = 0x7f0902c4;
        public static int eye_btn = 0x7f0902c5;
        public static int f_word = 0x7f0902c6;
        public static int f_word_audio = 0x7f0902c7;
        public static int f_word_trans = 0x7f0902c8;
        public static int failtxt = 0x7f0902ca;
        public static int false_container = 0x7f0902cb;
        public static int false_txt = 0x7f0902cc;
        public static int feedback = 0x7f0902cd;
        public static int feedbackLayout = 0x7f0902ce;
        public static int feedback_btn = 0x7f0902cf;
        public static int filter = 0x7f0902d4;
        public static int filter_and_num_container = 0x7f0902d5;
        public static int filter_btn = 0x7f0902d6;
        public static int filter_detail = 0x7f0902d7;
        public static int filter_layout = 0x7f0902d8;
        public static int finish_icon = 0x7f0902d9;
        public static int finish_list_title = 0x7f0902da;
        public static int finish_logo = 0x7f0902db;
        public static int finished_icon = 0x7f0902dc;
        public static int fire = 0x7f0902dd;
        public static int fire_works = 0x7f0902de;
        public static int first = 0x7f0902df;
        public static int first_item_coner = 0x7f0902e1;
        public static int first_kana = 0x7f0902e2;
        public static int first_symbol = 0x7f0902e3;
        public static int fist_line = 0x7f0902e4;
        public static int fl_layout = 0x7f0902e7;
        public static int fl_layout_inside = 0x7f0902e8;
        public static int flag = 0x7f0902e9;
        public static int flow = 0x7f0902ec;
        public static int fomular_hira = 0x7f0902ee;
        public static int fomular_kata = 0x7f0902ef;
        public static int fomular_layout = 0x7f0902f0;
        public static int foot_in_canlendar = 0x7f0902f1;
        public static int footer = 0x7f0902f2;
        public static int footer_image = 0x7f0902f3;
        public static int forget = 0x7f0902f5;
        public static int forgot_pwd = 0x7f0902f6;
        public static int forgot_text = 0x7f0902f7;
        public static int formula = 0x7f0902f8;
        public static int formula1 = 0x7f0902f9;
        public static int formula2 = 0x7f0902fa;
        public static int formulaView = 0x7f0902fb;
        public static int formula_layout = 0x7f0902fc;
        public static int formula_view = 0x7f0902fd;
        public static int fourth_kana = 0x7f0902fe;
        public static int fragment_name = 0x7f090301;
        public static int frameContent = 0x7f090302;
        public static int from_group = 0x7f090303;
        public static int from_layout = 0x7f090304;
        public static int from_txt = 0x7f090305;
        public static int from_where = 0x7f090306;
        public static int front_content_view = 0x7f090307;
        public static int front_info_layout = 0x7f090308;
        public static int front_layout = 0x7f090309;
        public static int front_layout_container = 0x7f09030a;
        public static int fun_aerea = 0x7f09030c;
        public static int func_btn = 0x7f09030d;
        public static int function_achor = 0x7f09030e;
        public static int function_layout = 0x7f09030f;
        /**
         * fuyin1 to fuyin6_2 (0x7f090310 to 0x7f09031b) follow the same suffix order as the anchor
         * fields: fuyin3, fuyin3_1, fuyin4, and so on.
         */
        public static int fuyin1 = 0x7f090310;
        public static int fuyin2 = 0x7f090311;
        public static int fuyin3 = 0x7f090312;
        public static int fuyin3_1 = 0x7f090313;
        public static int fuyin4 = 0x7f090314;
        public static int fuyin4_1 = 0x7f090315;
        public static int fuyin5 = 0x7f090316;
        public static int fuyin5_1 = 0x7f090317;
        public static int fuyin5_2 = 0x7f090318;
        public static int fuyin6 = 0x7f090319;
        public static int fuyin6_1 = 0x7f09031a;
        public static int fuyin6_2 = 0x7f09031b;
        public static int gallery = 0x7f09031c;
        public static int gallery_container = 0x7f09031d;
        public static int gallery_view = 0x7f09031e;
        public static int gambling_mission_card = 0x7f09031f;
        public static int gambling_mission_icon = 0x7f090320;
        public static int gender_cancel_btn = 0x7f090321;
        public static int gender_ok_btn = 0x7f090322;
        public static int gender_picker = 0x7f090323;
        public static int gender_txt = 0x7f090324;
        public static int gender_widget_container = 0x7f090325;
        public static int generate_bg = 0x7f090326;
        public static int get_bet_btn_title = 0x7f090327;
        public static int gift = 0x7f09032a;
        public static int ginfo_1 = 0x7f09032b;
        public static int ginfo_2 = 0x7f09032c;
        public static int ginfo_3 = 0x7f09032d;
        public static int google_login = 0x7f090330;
        public static int gotoTest = 0x7f090331;
        public static int graded_title = 0x7f090332;
        public static int gradient = 0x7f090333;
        public static int gradient_bg = 0x7f090334;
        public static int gramamr_card = 0x7f090335;
        public static int grammar_back_content_view = 0x7f090336;
        public static int grammar_collect = 0x7f090337;
        public static int grammar_content_container = 0x7f090338;
        public static int grammar_content_layout = 0x7f090339;
        public static int grammar_content_scroll_layout = 0x7f09033a;
        public static int grammar_count = 0x7f09033b;
        public static int grammar_front_content_view = 0x7f09033c;
        public static int grammar_front_example = 0x7f09033d;
        public static int grammar_front_layout = 0x7f09033e;
        public static int grammar_icon_layout = 0x7f09033f;
        public static int grammar_num = 0x7f090340;
        public static int grammar_pos = 0x7f090341;
        public static int grammar_sentence_layout = 0x7f090342;
        public static int grammar_sentences_container = 0x7f090343;
        public static int grammar_step = 0x7f090344;
        public static int grammar_text = 0x7f090345;
        public static int grammar_title = 0x7f090346;
        public static int grammar_title1 = 0x7f090347;
        public static int grammar_topic_title = 0x7f090348;
        public static int grammr_hint = 0x7f090349;
        public static int grid = 0x7f09034c;
        public static int grid_layout = 0x7f09034d;
        public static int group = 0x7f09034e;
        public static int group_main = 0x7f090350;
        public static int group_title = 0x7f090351;
        public static int guess = 0x7f090354;
        public static int guest_card = 0x7f090355;
        public static int guest_layout = 0x7f090356;
        /**
         * The order is guide, then guide1, guide10, guide11, guide2 and on to guide9. guide10 is
         * 0x7f090359 and guide2 is 0x7f09035b, because names are compared one character at a time.
         */
        public static int guide = 0x7f090357;
        public static int guide1 = 0x7f090358;
        public static int guide10 = 0x7f090359;
        public static int guide11 = 0x7f09035a;
        public static int guide2 = 0x7f09035b;
        public static int guide3 = 0x7f09035c;
        public static int guide4 = 0x7f09035d;
        public static int guide5 = 0x7f09035e;
        public static int guide6 = 0x7f09035f;
        public static int guide7 = 0x7f090360;
        public static int guide8 = 0x7f090361;
        public static int guide9 = 0x7f090362;
        public static int guide_icon = 0x7f090363;
        public static int guideline = 0x7f090364;
        public static int ha_line = 0x7f090365;
        public static int ha_line_cell = 0x7f090366;
        public static int hand = 0x7f090367;
        public static int hanzi = 0x7f090368;
        public static int hanzi_container = 0x7f090369;
        public static int hanzi_tag = 0x7f09036a;
        public static int hc_loading_layout = 0x7f09036c;
        public static int hcprogress = 0x7f09036d;
        public static int head_image = 0x7f09036e;
        public static int head_step = 0x7f09036f;
        public static int header = 0x7f090370;
        public static int header_bar = 0x7f090371;
        public static int header_bar_in_calendar = 0x7f090372;
        public static int header_bar_in_lesson_list = 0x7f090373;
        public static int header_container = 0x7f090374;
        public static int header_container_step = 0x7f090375;
        public static int header_divider = 0x7f090376;
        public static int header_holder = 0x7f090377;
        public static int header_img = 0x7f090378;
        public static int header_layout = 0x7f090379;
        public static int header_sec = 0x7f09037a;
        public static int header_step = 0x7f09037b;
        public static int header_step_in_header_bar = 0x7f09037c;
        public static int header_top_gradient = 0x7f09037e;
        public static int header_trans = 0x7f09037f;
        public static int headerbar = 0x7f090380;
        public static int headerstep = 0x7f090381;
        /**
         * heart_1 to heart_5 are 0x7f090382 to 0x7f090386, and heart_view follows at 0x7f090387.
         */
        public static int heart_1 = 0x7f090382;
        public static int heart_2 = 0x7f090383;
        public static int heart_3 = 0x7f090384;
        public static int heart_4 = 0x7f090385;
        public static int heart_5 = 0x7f090386;
        public static int heart_view = 0x7f090387;
        public static int help1 = 0x7f090388;
        public static int help_btn = 0x7f090389;
        public static int helps_layout = 0x7f09038a;
        public static int hide_learn_container = 0x7f09038b;
        public static int highlight = 0x7f09038d;
        public static int highlight_bg = 0x7f09038e;
        public static int highlight_icon = 0x7f09038f;
        public static int highlight_icon1 = 0x7f090390;
        public static int highlight_vg = 0x7f090391;
        public static int highlight_view = 0x7f090392;
        public static int hint = 0x7f090393;
        public static int hint_btn = 0x7f090394;
        public static int hint_button = 0x7f090395;
        public static int hint_in_info = 0x7f090396;
        public static int hint_layout = 0x7f090397;
        public static int hint_sentence = 0x7f090398;
        public static int hint_sentence_speaker = 0x7f090399;
        public static int hint_speaker = 0x7f09039a;
        public static int hint_text = 0x7f09039b;
        public static int hint_word_speaker = 0x7f09039c;
        public static int hira = 0x7f09039d;
        public static int hira_basic = 0x7f09039e;
        public static int hira_dull = 0x7f09039f;
        public static int hira_gallery = 0x7f0903a0;
        public static int hira_group = 0x7f0903a1;
        public static int hira_youns = 0x7f0903a2;
        public static int hiragana = 0x7f0903a3;
        public static int hiragana_card = 0x7f0903a4;
        public static int hiragana_img = 0x7f0903a5;
        public static int hiragara_view = 0x7f0903a6;
        public static int holo = 0x7f0903a7;
        public static int hrs = 0x7f0903ad;
        public static int hsk_filter_container = 0x7f0903ae;
        public static int hsk_filter_container_scroll = 0x7f0903af;
        public static int hsk_filter_container_title = 0x7f0903b0;
        public static int i_speak_button = 0x7f0903b1;
        public static int icon = 0x7f0903b2;
        public static int icon1 = 0x7f0903b3;
        public static int icon2 = 0x7f0903b4;
        public static int icon_bg = 0x7f0903b5;
        public static int icon_circle = 0x7f0903b6;
        public static int icon_container = 0x7f0903b7;
        public static int icon_grammar = 0x7f0903b8;
        public static int icon_know = 0x7f0903ba;
        public static int icon_layout = 0x7f0903bb;
        public static int icon_layout1 = 0x7f0903bc;
        public static int icon_new = 0x7f0903bd;
        public static int icon_select = 0x7f0903bf;
        public static int icon_title = 0x7f0903c0;
        public static int icon_unselect = 0x7f0903c1;
        public static int icon_view = 0x7f0903c2;
        public static int icon_word = 0x7f0903c3;
        public static int image = 0x7f0903c7;
        public static int image_button = 0x7f0903c8;
        public static int image_layout = 0x7f0903c9;
        public static int image_msg = 0x7f0903ca;
        public static int image_view = 0x7f0903cb;
        public static int img = 0x7f0903cc;
        public static int img_bottom_gradient = 0x7f0903cd;
        public static int in_time_get_layout = 0x7f0903cf;
        public static int include = 0x7f0903d0;
        public static int index_txt = 0x7f0903d3;
        public static int info = 0x7f0903d4;
        public static int info1 = 0x7f0903d5;
        public static int info2 = 0x7f0903d6;
        public static int info3 = 0x7f0903d7;
        public static int info_arrow_btn = 0x7f0903d8;
        public static int info_arrow_img = 0x7f0903d9;
        public static int info_btn = 0x7f0903da;
        public static int info_icon = 0x7f0903db;
        public static int info_img_1 = 0x7f0903dc;
        public static int info_img_2 = 0x7f0903dd;
        public static int info_img_3 = 0x7f0903de;
        public static int info_layout = 0x7f0903df;
        public static int info_page_btn = 0x7f0903e0;
        public static int info_page_name = 0x7f0903e1;
        public static int info_step = 0x7f0903e2;
        public static int info_txt = 0x7f0903e3;
        public static int info_view = 0x7f0903e4;
        public static int info_window_container = 0x7f0903e5;
        public static int init_txt = 0x7f0903e6;
        public static int inner_circle = 0x7f0903e7;
        /**
         * inner_container is the last hexadecimal literal here: 0x7f0903e8 is 2131297256, and
         * inner_layout on the next line resumes in decimal at 2131297257.
         */
        public static int inner_container = 0x7f0903e8;

        /**
         * The literals are decimal again from here; 2131297257 is 0x7F0903E9.
         */
        public static int inner_layout = 2131297257;
        public static int inner_toast_layout = 2131297258;
        public static int input = 2131297259;
        public static int input_check_button = 2131297260;
        public static int input_container = 2131297261;
        public static int input_from_index = 2131297262;
        public static int input_layout = 2131297263;
        public static int input_view = 2131297264;
        public static int inputlayout = 2131297265;
        public static int inside_audio_btn = 2131297266;
        public static int intro = 2131297267;
        public static int intro1 = 2131297268;
        public static int intro2 = 2131297269;
        public static int intro_bg = 2131297270;
        public static int intro_btn = 2131297271;
        public static int intro_btn_range = 2131297272;
        public static int intro_button = 2131297273;
        public static int intro_des = 2131297274;
        public static int intro_icon = 2131297275;
        public static int intro_icon_src = 2131297276;
        public static int intro_layout = 2131297277;
        public static int intro_title = 2131297278;
        public static int intro_txt = 2131297279;
        public static int intro_view = 2131297280;
        public static int irreg_layout = 2131297282;
        public static int irreg_meaing = 2131297283;
        public static int irreg_subtitle_title = 2131297284;
        public static int irreg_title = 2131297285;
        public static int ispeaklayout = 2131297286;
        public static int item = 2131297288;
        public static int item_cardview = 2131297289;
        public static int item_container = 2131297290;
        public static int item_count = 2131297291;
        public static int item_icon = 2131297292;
        public static int item_info = 2131297293;
        public static int item_layout = 2131297294;
        public static int item_layout2 = 2131297295;
        public static int item_main = 2131297296;
        public static int item_name = 2131297297;
        public static int item_sheild = 2131297298;
        public static int item_total_count = 2131297299;
        public static int iv_backward = 2131297305;
        public static int iv_finish = 2131297306;
        public static int iv_forward = 2131297307;
        public static int iv_icon = 2131297308;
        public static int iv_lock = 2131297309;
        public static int iv_more = 2131297310;
        public static int iv_play = 2131297311;
        public static int ja_grammar_card = 2131297315;
        public static int join_button = 2131297316;
        public static int join_chanllenge_again = 2131297317;
        public static int join_chanllenge_button = 2131297318;
        public static int join_progress = 2131297319;
        public static int join_txt = 2131297320;
        public static int joint_view = 2131297321;
        public static int jump = 2131297322;
        public static int jump_label = 2131297325;
        /**
         * ka_line and ka_line_cell (2131297326, 2131297327) follow the same pattern as the
         * ha_line, sa_line and ta_line pairs: a plain name, then its _cell name with the next id.
         */
        public static int ka_line = 2131297326;
        public static int ka_line_cell = 2131297327;
        public static int kana = 2131297328;
        public static int kana_1 = 2131297329;
        public static int kana_2 = 2131297330;
        public static int kana_3 = 2131297331;
        public static int kana_4 = 2131297332;
        public static int kana_formula = 2131297333;
        public static int kana_gallery_container = 2131297334;
        public static int kana_group = 2131297335;
        public static int kana_image = 2131297336;
        public static int kana_romaji = 2131297337;
        public static int kana_rv = 2131297338;
        public static int kana_speaker = 2131297339;
        public static int kana_test = 2131297340;
        public static int kana_test_icon = 2131297341;
        public static int kana_test_layout = 2131297342;
        public static int kana_text = 2131297343;
        public static int kana_write = 2131297344;
        public static int kana_write_icon = 2131297345;
        public static int kanji = 2131297346;
        public static int kanji_course = 2131297347;
        public static int kanji_img = 2131297348;
        public static int kanji_layout = 2131297349;
        public static int kanji_trans = 2131297350;
        public static int kata = 2131297351;
        public static int kata_basic = 2131297352;
        public static int kata_dull = 2131297353;
        public static int kata_gallery = 2131297354;
        public static int kata_younes = 2131297355;
        public static int katagana_card = 2131297356;
        public static int katakana = 2131297357;
        public static int katakana_img = 2131297358;
        public static int key = 2131297359;
        public static int key_layout = 2131297360;
        public static int keyboard_layout = 2131297361;
        public static int know_info = 2131297362;
        public static int know_sth = 2131297363;
        public static int ko_backup = 2131297364;
        public static int ko_bar = 2131297365;
        public static int ko_front_layout = 2131297366;
        public static int ko_letter_test = 2131297367;
        public static int ko_letter_write = 2131297368;
        public static int ko_pron = 2131297369;
        public static int ko_romaji = 2131297370;
        public static int ko_sencondary_view = 2131297371;
        public static int ko_word = 2131297372;
        /**
         * privador (2131297373) sits between ko_word (2131297372) and kpEntryLayout (2131297374)
         * in a run of consecutive ids. Its place follows the id, not the name.
         */
        public static int privador = 2131297373;
        public static int kpEntryLayout = 2131297374;
        public static int kp_edit_icon = 2131297375;
        public static int kp_hint_text = 2131297376;
        public static int kp_pinyin2 = 2131297377;
        public static int kp_speake_icon = 2131297378;
        public static int kp_txt = 2131297379;
        public static int label = 2131297380;
        public static int label1 = 2131297381;
        public static int label_card = 2131297382;
        public static int label_check_button = 2131297383;
        public static int label_container = 2131297384;
        public static int label_txt = 2131297385;
        public static int large = 2131297387;
        public static int last_btn = 2131297389;
        public static int last_one = 2131297390;
        public static int late_get_layout = 2131297391;
        public static int layer_1 = 2131297392;
        public static int layer_2 = 2131297393;
        public static int learn_nation = 2131297395;
        public static int learn_select_view = 2131297396;
        public static int learn_title = 2131297397;
        public static int learned_layout = 2131297398;
        public static int learned_num = 2131297399;
        public static int learned_text = 2131297400;
        public static int left = 2131297401;
        public static int left_arrow_text = 2131297402;
        public static int left_circle = 2131297403;
        public static int left_container = 2131297404;
        public static int left_content_layout = 2131297405;
        public static int left_dialog = 2131297406;
        public static int left_text_layout = 2131297407;
        public static int leson_state_icon = 2131297409;
        public static int lesson_container = 2131297410;
        public static int lesson_header = 2131297411;
        public static int lesson_icon = 2131297412;
        public static int lesson_icon1 = 2131297413;
        public static int lesson_icon2 = 2131297414;
        public static int lesson_icon_layout = 2131297415;
        public static int lesson_icon_layout1 = 2131297416;
        public static int lesson_icon_layout2 = 2131297417;
        public static int lesson_img = 2131297418;
        public static int lesson_list_back = 2131297419;
        public static int lesson_list_download = 2131297420;
        public static int lesson_list_header_container = 2131297421;
        public static int lesson_list_middle_title = 2131297422;
        public static int lesson_name = 2131297423;
        public static int lesson_name1 = 2131297424;
        public static int lesson_name2 = 2131297425;
        public static int lesson_state_icon_container = 2131297426;
        public static int lesson_state_layout = 2131297427;
        public static int lesson_state_layout1 = 2131297428;
        public static int lesson_state_layout2 = 2131297429;
        public static int lesson_subtitle = 2131297430;
        public static int lesson_title = 2131297431;
        public static int letter = 2131297432;
        /**
         * level1, level1_num, level2, level2_num, level3 and level3_num take 2131297433 to
         * 2131297438, with each number followed by its _num field.
         */
        public static int level1 = 2131297433;
        public static int level1_num = 2131297434;
        public static int level2 = 2131297435;
        public static int level2_num = 2131297436;
        public static int level3 = 2131297437;
        public static int level3_num = 2131297438;
        public static int level_flowlayout = 2131297439;
        public static int level_name = 2131297440;
        public static int level_select = 2131297441;
        public static int level_title = 2131297442;
        public static int light = 2131297443;
        public static int light1 = 2131297444;
        public static int light2 = 2131297445;
        public static int light3 = 2131297446;
        public static int line = 2131297447;
        public static int linear_layout = 2131297451;
        public static int list_btn = 2131297453;
        public static int list_container = 2131297454;
        public static int list_icon = 2131297455;
        public static int list_layout = 2131297457;
        public static int listening = 2131297458;
        public static int little_btn = 2131297459;
        public static int ll_delete = 2131297460;
        public static int ll_progress_container = 2131297462;
        public static int ll_week = 2131297463;
        public static int loading = 2131297464;
        public static int loading_layout = 2131297465;
        public static int loading_resource = 2131297466;
        public static int loading_view = 2131297467;
        public static int lock_boy = 2131297468;
        public static int lock_icon = 2131297469;
        public static int log_ac = 2131297470;
        public static int log_error = 2131297471;
        public static int log_layout = 2131297472;
        public static int loggout_layout = 2131297473;
        public static int login = 2131297474;
        public static int login_btn = 2131297475;
        public static int login_card = 2131297476;
        public static int login_check_box = 2131297477;
        public static int login_google = 2131297478;
        public static int login_info = 2131297479;
        public static int login_info_layout = 2131297480;
        public static int logo = 2131297481;
        public static int logout = 2131297482;
        public static int longset_day = 2131297483;
        /**
         * lottie_1 and lottie_2 are 2131297484 and 2131297485; lottie_view is 2131297487.
         */
        public static int lottie_1 = 2131297484;
        public static int lottie_2 = 2131297485;
        public static int lottie_view = 2131297487;
        /**
         * m1_main_layout (2131297488) comes before m1_view (2131297489) because 'm' sorts before
         * 'v'. m2_view to m8_view continue up to 2131297496.
         */
        public static int m1_main_layout = 2131297488;
        public static int m1_view = 2131297489;
        public static int m2_view = 2131297490;
        public static int m3_view = 2131297491;
        public static int m4_view = 2131297492;
        public static int m5_view = 2131297493;
        public static int m6_view = 2131297494;
        public static int m7_view = 2131297495;
        public static int m8_view = 2131297496;
        public static int main = 2131297498;
        public static int main_badge = 2131297499;
        public static int main_bg = 2131297500;
        public static int main_c = 2131297501;
        public static int main_c_c = 2131297502;
        public static int main_card = 2131297503;
        public static int main_char = 2131297504;
        public static int main_container = 2131297505;
        public static int main_container1 = 2131297506;
        public static int main_layout = 2131297507;
        public static int main_txt = 2131297508;
        public static int mainlayout = 2131297509;
        public static int mark_button = 2131297510;
        public static int mask = 2131297511;
        public static int mask_all = 2131297512;
        public static int mastery_bar = 2131297514;
        public static int mastery_btn = 2131297515;
        public static int mastery_container = 2131297516;
        public static int mastery_label = 2131297517;
        public static int mastery_label1 = 2131297518;
        public static int mastery_layout = 2131297519;
        public static int mastery_text = 2131297520;
        /**
         * max_level (2131297542) is 22 above mastery_text (2131297520).
         */
        public static int max_level = 2131297542;
        public static int max_level_tip = 2131297543;
        public static int max_xp = 2131297544;
        public static int meading_title = 2131297545;
        public static int meaning = 2131297546;
        public static int medium = 2131297547;
        public static int meme = 2131297548;
        public static int meta_view = 2131297550;
        public static int mid = 2131297551;
        public static int middle_layer = 2131297553;
        public static int mins = 2131297555;
        public static int minus = 2131297556;
        public static int minus_icon = 2131297557;
        public static int mission_container = 2131297558;
        public static int mission_entry = 2131297559;
        public static int mission_finish_layout = 2131297560;
        public static int mission_icon = 2131297561;
        public static int mission_info = 2131297562;
        public static int mission_name = 2131297563;
        public static int mission_on_going = 2131297564;
        public static int mission_progress = 2131297565;
        public static int mission_progress_txt = 2131297566;
        public static int mission_sub = 2131297567;
        public static int mission_type_icon = 2131297568;
        public static int mnemonics = 2131297569;
        public static int mode1 = 2131297570;
        public static int mode2 = 2131297571;
        public static int mode_all = 2131297572;
        public static int mode_fix = 2131297573;
        public static int mode_only_current = 2131297574;
        public static int mon = 2131297575;
        public static int month_card = 2131297576;
        public static int more_btn = 2131297583;
        public static int more_review_option = 2131297584;
        public static int motherlang = 2131297585;
        public static int msg = 2131297587;
        public static int msg_btn = 2131297588;
        public static int msg_img_container = 2131297589;
        public static int multi_mode = 2131297611;
        public static int multiple_input = 2131297612;
        public static int mutiple_c = 2131297615;
        public static int mutiple_c_expand = 2131297616;
        public static int name = 2131297617;
        public static int name_achor = 2131297618;
        public static int name_bg = 2131297619;
        public static int nest_scroll_view = 2131297621;
        public static int new_info = 2131297625;
        public static int new_kp_hint_layout = 2131297626;
        public static int new_kp_intro = 2131297627;
        public static int new_kp_tiedan = 2131297628;
        public static int new_pwd1 = 2131297629;
        public static int new_pwd2 = 2131297630;
        public static int new_release_tag = 2131297631;
        public static int new_word_label = 2131297632;
        public static int next_btn = 2131297633;
        public static int next_level = 2131297634;
        public static int nickname = 2131297635;
        public static int nickname_txt = 2131297636;
        public static int nmonics = 2131297637;
        public static int no_book_card = 2131297640;
        public static int no_book_layout = 2131297641;
        public static int no_content_indicates = 2131297642;
        public static int no_cosume_layout = 2131297643;
        public static int no_word_icon = 2131297644;
        public static int no_word_layout = 2131297645;
        public static int no_word_title = 2131297646;
        public static int no_words_layout = 2131297647;
        public static int nonVideoLayout = 2131297648;
        public static int none = 2131297649;
        public static int normal_index = 2131297651;
        public static int normal_index_bg = 2131297652;
        public static int normal_layout = 2131297653;
        public static int normal_lesson_bg = 2131297654;
        public static int normal_mode_layout = 2131297655;
        public static int not_agree = 2131297657;
        public static int not_earn_btn = 2131297658;
        public static int not_now = 2131297659;
        public static int not_now_btn = 2131297660;
        public static int not_sure_layout = 2131297661;
        public static int note = 2131297662;
        public static int note_content = 2131297663;
        public static int note_icon_layout = 2131297664;
        public static int note_layout = 2131297665;
        public static int note_step = 2131297666;
        public static int num = 2131297670;
        public static int ok = 2131297672;
        public static int ok_btn = 2131297673;
        public static int old_page = 2131297674;
        public static int old_pwd = 2131297675;
        public static int on_streak_days = 2131297680;
        public static int onlyIcon = 2131297681;
        public static int onlyText = 2131297682;
        public static int only_year_card = 2131297683;
        public static int option = 2131297684;
        public static int option_title = 2131297685;
        public static int options = 2131297686;
        public static int orginal_sentence = 2131297687;
        public static int origin_explain = 2131297688;
        public static int origin_explain_title = 2131297689;
        public static int origin_explain_title_0 = 2131297690;
        public static int origin_layout = 2131297691;
        public static int origin_meaing = 2131297692;
        public static int origin_price = 2131297693;
        public static int origin_text = 2131297694;
        public static int out_main = 2131297695;
        public static int outter_circle = 2131297698;
        public static int outter_container = 2131297699;
        /**
         * p_3 and p_7 are 2131297701 and 2131297702.
         */
        public static int p_3 = 2131297701;
        public static int p_7 = 2131297702;
        public static int p_layout = 2131297703;
        public static int page_container = 2131297705;
        public static int page_layout = 2131297706;
        public static int pager = 2131297707;
        public static int pager_layout = 2131297708;
        public static int paly_btn_slient = 2131297709;
        public static int paper_plane = 2131297710;
        public static int password = 2131297716;
        public static int pbar = 2131297720;
        public static int perfect_label = 2131297723;
        public static int person_info = 2131297724;
        public static int phone_input = 2131297725;
        public static int pic = 2131297726;
        public static int pic_txt = 2131297727;
        public static int picb = 2131297728;
        public static int pick_cover = 2131297729;
        public static int pick_picture_layout = 2131297730;
        public static int pick_question = 2131297731;
        public static int pick_title = 2131297732;
        public static int picker = 2131297733;
        public static int pilow = 2131297734;
        public static int pinyin = 2131297736;
        public static int play = 2131297737;
        public static int play_area = 2131297738;
        public static int play_audio = 2131297739;
        public static int play_bar = 2131297740;
        public static int play_btn = 2131297741;
        public static int play_btn_background = 2131297742;
        public static int play_btn_holder = 2131297743;
        public static int play_btn_icon = 2131297744;
        public static int play_btn_progress = 2131297745;
        public static int play_btn_text = 2131297746;
        public static int play_icon = 2131297747;
        public static int play_icon_layout = 2131297748;
        public static int play_iv = 2131297749;
        public static int play_list_icon = 2131297750;
        public static int plus = 2131297751;
        public static int plus_icon = 2131297752;
        public static int premium_circle = 2131297755;
        public static int premium_expireon = 2131297756;
        public static int premium_intro_layout = 2131297757;
        public static int premium_layout = 2131297758;
        public static int premium_txt = 2131297759;
        public static int preview_container = 2131297760;
        public static int preview_container2 = 2131297761;
        public static int previous_progress = 2131297763;
        public static int price = 2131297764;
        public static int privicy = 2131297765;
        public static int problem = 2131297766;
        public static int profile_birthday = 2131297767;
        public static int profile_birthday_arrow = 2131297768;
        public static int profile_birthday_title = 2131297769;
        public static int profile_gender = 2131297770;
        public static int profile_gender_arrow = 2131297771;
        public static int profile_gender_title = 2131297772;
        public static int profile_layout = 2131297773;
        public static int progess_mask = 2131297774;
        public static int progess_month = 2131297775;
        public static int progress = 2131297776;
        public static int progress1 = 2131297777;
        public static int progress_bar = 2131297778;
        public static int progress_bar_in_reading_download = 2131297779;
        public static int progress_bg = 2131297780;
        public static int progress_container = 2131297782;
        public static int progress_content = 2131297783;
        public static int progress_icon = 2131297785;
        public static int progress_in_char_lesson = 2131297786;
        public static int progress_layout = 2131297787;
        public static int progress_mask = 2131297788;
        public static int progress_step = 2131297789;
        public static int progress_text = 2131297790;
        public static int progress_txt = 2131297791;
        public static int progress_view = 2131297792;
        public static int pron = 2131297793;
        public static int purshase_layout = 2131297810;
        public static int pwd = 2131297811;
        public static int pwd_arrow = 2131297812;
        public static int pwd_title = 2131297813;
        public static int pwd_txt = 2131297814;
        public static int quater_3_guide = 2131297815;
        public static int quater_guide = 2131297816;
        public static int question = 2131297817;
        public static int question_container = 2131297818;
        public static int question_layout = 2131297819;
        public static int question_title = 2131297820;
        public static int question_transform_container = 2131297821;
        public static int rabbit = 2131297822;
        public static int rading_view = 2131297823;
        public static int range_mode = 2131297825;
        public static int rate = 2131297826;
        public static int rate_btn = 2131297827;
        public static int ratetxt = 2131297828;
        public static int ratio = 2131297829;
        public static int ratio_container = 2131297830;
        public static int rc_bg = 2131297831;
        public static int rc_layout = 2131297832;
        public static int reading = 2131297833;
        public static int reading_cover = 2131297834;
        public static int reading_title = 2131297835;
        public static int real_header_bar = 2131297836;
        public static int reawad_list = 2131297837;
        public static int receive_group = 2131297838;
        public static int recently_view = 2131297839;
        public static int reco_asr = 2131297840;
        public static int recognition_result = 2131297841;
        public static int recommand_view = 2131297842;
        public static int red_dot_num = 2131297845;
        public static int red_dot_num_container = 2131297846;
        public static int reddot = 2131297847;
        public static int refresh = 2131297848;
        public static int regular = 2131297849;
        public static int reload = 2131297850;
        public static int remeber = 2131297851;
        public static int remeber_text = 2131297852;
        public static int remove_layout = 2131297853;
        public static int remove_mask = 2131297854;
        public static int replay = 2131297855;
        public static int replay_btn = 2131297856;
        public static int report_screen_shot = 2131297857;
        public static int res_info = 2131297858;
        public static int reset = 2131297859;
        public static int restore_btn = 2131297861;
        public static int restore_btn_text = 2131297862;
        public static int result = 2131297863;
        public static int reveal_button = 2131297864;
        public static int reveal_button_layout = 2131297865;
        public static int review_arrow = 2131297868;
        public static int review_btn = 2131297869;
        public static int review_card = 2131297870;
        public static int review_count = 2131297871;
        public static int review_finish = 2131297872;
        public static int review_icon = 2131297873;
        public static int review_info = 2131297874;
        public static int review_num = 2131297875;
        public static int review_select_view = 2131297876;
        public static int review_subtitle = 2131297877;
        public static int review_title = 2131297878;
        public static int review_word_txt = 2131297879;
        public static int right = 2131297880;
        public static int right_arrow_text = 2131297881;
        public static int right_btn = 2131297882;
        public static int right_card = 2131297883;
        public static int right_circle = 2131297884;
        public static int right_container = 2131297885;
        public static int right_dialog = 2131297886;
        public static int right_icon = 2131297887;
        public static int rl_control_container = 2131297889;
        public static int rl_play_control = 2131297890;
        public static int robot = 2131297892;
        public static int robot_say = 2131297893;
        public static int romaji = 2131297894;
        public static int romaji2 = 2131297895;
        public static int round_corner = 2131297898;
        public static int rv = 2131297902;
        public static int rv_container = 2131297903;
        public static int rv_list = 2131297904;
        public static int rvv = 2131297905;
        public static int sa_line = 2131297906;
        public static int sa_line_cell = 2131297907;
        public static int sample_story_layout = 2131297908;
        public static int sample_title = 2131297909;
        public static int sat = 2131297910;
        public static int save_btn = 2131297911;
        public static int save_money_layout = 2131297912;
        public static int sb_tiedan = 2131297916;
        /**
         * scene2_2 to scene3_5 (2131297918 to 2131297926) come before scene_1 (2131297927) because
         * digits sort before '_'.
         */
        public static int scene2_2 = 2131297918;
        public static int scene2_3 = 2131297919;
        public static int scene2_4 = 2131297920;
        public static int scene2_5 = 2131297921;
        public static int scene3_1 = 2131297922;
        public static int scene3_2 = 2131297923;
        public static int scene3_3 = 2131297924;
        public static int scene3_4 = 2131297925;
        public static int scene3_5 = 2131297926;
        public static int scene_1 = 2131297927;
        public static int scene_2 = 2131297928;
        public static int scene_3 = 2131297929;
        public static int scene_4 = 2131297930;
        public static int scene_5 = 2131297931;
        public static int scene_6 = 2131297932;
        public static int screen_height = 2131297934;
        public static int screen_width = 2131297935;
        public static int scroll_container = 2131297940;
        public static int scroll_content = 2131297941;
        public static int scroll_layout = 2131297942;
        public static int scroll_range_view = 2131297943;
        public static int scroll_view = 2131297944;
        public static int scroll_view_container = 2131297945;

        /**
         * Resource identifier constants for views and layouts.
         */
        public static int scroll_view_in_offset_view = 2131297946;

        /**
         * scroll_view_layout (2131297947) is one above scroll_view_in_offset_view. The blank lines
         * between the fields from here on do not affect the values.
         */
        public static int scroll_view_layout = 2131297947;

        /**
         * scrollable_info_layout is 2131297949, two above scroll_view_layout.
         */
        public static int scrollable_info_layout = 2131297949;

        public static int scrollable_layout = 2131297950;

        /**
         * second (2131297961) is 11 above scrollable_layout (2131297950).
         */
        public static int second = 2131297961;

        public static int second_kana = 2131297962;

        public static int second_symbol = 2131297963;

        public static int secs = 2131297964;

        public static int seek_bar = 2131297965;

        public static int select = 2131297966;

        public static int select_all = 2131297967;

        public static int select_all_btn = 2131297968;

        public static int select_all_text = 2131297969;

        public static int select_bg = 2131297970;

        public static int select_bg1 = 2131297971;

        public static int select_btn = 2131297972;

        /**
         * select_index (2131297975) is three above select_btn (2131297972).
         */
        public static int select_index = 2131297975;

        public static int select_num = 2131297976;

        public static int select_view = 2131297977;

        public static int self_index = 2131297980;

        public static int sencondary_view = 2131297981;

        public static int send_aera = 2131297982;

        public static int send_btn = 2131297983;

        public static int send_code_btn = 2131297984;

        /**
         * sendbtn (2131297985) follows send_code_btn (2131297984) because 'send_' sorts before
         * 'sendb': '_' comes before 'b'.
         */
        public static int sendbtn = 2131297985;

        public static int sentence = 2131297986;

        public static int sentence_card = 2131297987;

        public static int sentence_layout = 2131297988;

        public static int sentence_layout_trans = 2131297989;

        public static int sentence_play_btn = 2131297990;

        public static int sentence_title = 2131297991;

        public static int sentence_trans = 2131297992;

        public static int sentence_view = 2131297993;

        public static int sentences = 2131297994;

        public static int sentences_container = 2131297995;

        public static int sentences_icon_layout = 2131297996;

        public static int set_widget = 2131297997;

        public static int setting_btn = 2131297998;

        public static int settings = 2131297999;

        public static int settings_btn = 2131298000;

        public static int settings_main_container = 2131298001;

        public static int shadow_layout = 2131298002;

        public static int share = 2131298003;

        public static int share_btn = 2131298004;

        public static int share_button = 2131298005;

        public static int share_card_sub_intro = 2131298006;

        public static int share_date = 2131298007;

        public static int share_icon = 2131298008;

        public static int share_layout = 2131298009;

        public static int share_name = 2131298010;

        public static int share_sub_title = 2131298011;

        /**
         * sharetxt (2131298014) is three above share_sub_title (2131298011). It comes after all
         * the share_ names because '_' sorts before 't'.
         */
        public static int sharetxt = 2131298014;

        public static int sheild_delegate = 2131298015;

        public static int sheild_icon = 2131298016;

        public static int sheild_info = 2131298017;

        public static int shop_layout = 2131298018;

        public static int shot_img = 2131298020;

        public static int show_first_btn = 2131298024;

        public static int show_question = 2131298025;

        public static int show_second_btn = 2131298026;

        public static int show_trans_button = 2131298027;

        public static int side_bar = 2131298028;

        public static int sider_bar = 2131298029;

        public static int signup = 2131298030;

        public static int single_c = 2131298032;

        public static int single_c_expand = 2131298033;

        public static int single_hint = 2131298034;

        public static int single_layout = 2131298035;

        public static int single_mode = 2131298036;

        public static int single_text = 2131298037;

        public static int skip = 2131298038;

        public static int skip_button = 2131298040;

        public static int slide_bg = 2131298043;

        public static int slider = 2131298044;

        public static int slow = 2131298045;

        public static int slow_area = 2131298046;

        public static int slow_play = 2131298047;

        public static int slow_play_btn = 2131298048;

        public static int slow_play_btn_icon = 2131298049;

        public static int small = 2131298050;

        public static int sort_btn = 2131298057;

        public static int sort_text = 2131298058;

        public static int sound_effect = 2131298059;

        public static int sound_effect_container = 2131298060;

        public static int sound_effect_des = 2131298061;

        public static int sound_effort = 2131298062;

        public static int space = 2131298064;

        public static int space_holder = 2131298065;

        /**
         * speace (2131298067) comes after space_holder (2131298065). 'spac' sorts before 'spea'
         * because 'a' comes before 'e'.
         */
        public static int speace = 2131298067;

        public static int speacial_bg = 2131298068;

        public static int speak = 2131298069;

        public static int speaker = 2131298070;

        public static int speaker1 = 2131298071;

        public static int speaker2 = 2131298072;

        public static int speaker3 = 2131298073;

        public static int speaker4 = 2131298074;

        public static int speaker_btn = 2131298075;

        public static int speakers_layout = 2131298076;

        public static int special_day = 2131298077;

        public static int special_day_type = 2131298078;

        public static int speed = 2131298080;

        /**
         * speed_0 to speed_4 are consecutive, from 2131298081 to 2131298085.
         */
        public static int speed_0 = 2131298081;

        public static int speed_1 = 2131298082;

        public static int speed_2 = 2131298083;

        public static int speed_3 = 2131298084;

        public static int speed_4 = 2131298085;

        public static int speed_btn = 2131298086;

        public static int split_layout = 2131298089;

        /**
         * stage_1_layout to stage_3_layout are 2131298097 to 2131298099.
         */
        public static int stage_1_layout = 2131298097;

        public static int stage_2_layout = 2131298098;

        public static int stage_3_layout = 2131298099;

        public static int star_bg = 2131298101;

        public static int start = 2131298102;

        public static int start_btn = 2131298105;

        public static int state_btn_container = 2131298106;

        public static int state_icon = 2131298107;

        public static int state_icon1 = 2131298108;

        public static int state_icon2 = 2131298109;

        public static int state_layout = 2131298110;

        public static int state_layout2 = 2131298111;

        public static int state_lock_icon = 2131298112;

        public static int state_pass_icon = 2131298113;

        public static int state_unlock_icon = 2131298114;

        public static int statement_hint = 2131298115;

        public static int static_detail_layout = 2131298118;

        public static int static_layout = 2131298119;

        public static int static_layout1 = 2131298120;

        public static int static_layout2 = 2131298121;

        public static int static_title = 2131298122;

        public static int status_bar_guide = 2131298123;

        public static int steak = 2131298124;

        public static int steak_count = 2131298125;

        public static int step = 2131298126;

        public static int step1 = 2131298127;

        public static int step2 = 2131298128;

        public static int step3 = 2131298129;

        /**
         * stepp (2131298130) follows step3 (2131298129): after 'step', 'p' sorts after '3'.
         */
        public static int stepp = 2131298130;

        public static int stop = 2131298131;

        public static int streak_btn = 2131298132;

        public static int streak_btn_inside = 2131298133;

        public static int streak_date = 2131298134;

        public static int streak_day = 2131298135;

        public static int streak_days = 2131298136;

        public static int streak_days_progress = 2131298137;

        public static int streak_fire_icon = 2131298138;

        public static int streak_layout = 2131298139;

        public static int streak_num = 2131298140;

        public static int streak_reward_content = 2131298141;

        public static int streak_subtitle = 2131298142;

        public static int streak_title = 2131298143;

        public static int streak_total_title = 2131298144;

        public static int stroke_char = 2131298146;

        public static int stroke_click_handler = 2131298147;

        public static int stroke_layout = 2131298148;

        public static int stroke_mask = 2131298149;

        public static int stroke_play_btn = 2131298150;

        public static int strokes_layout = 2131298151;

        public static int struct = 2131298152;

        public static int struct1 = 2131298153;

        public static int study_arrow = 2131298154;

        public static int study_card = 2131298155;

        public static int study_content_layout = 2131298156;

        public static int study_count = 2131298157;

        public static int study_finish = 2131298158;

        public static int study_finish_icon = 2131298159;

        public static int study_setting_btn = 2131298160;

        public static int study_state_layout = 2131298161;

        public static int study_state_layout2 = 2131298162;

        public static int study_subtitle = 2131298163;

        public static int study_title = 2131298164;

        public static int subText = 2131298165;

        public static int sub_1 = 2131298166;

        public static int sub_2 = 2131298167;

        public static int sub_app_title = 2131298168;

        public static int sub_expire = 2131298169;

        public static int sub_header = 2131298170;

        public static int sub_info = 2131298171;

        public static int sub_info1 = 2131298172;

        public static int sub_one = 2131298173;

        public static int sub_pron = 2131298174;

        public static int sub_prons = 2131298175;

        public static int sub_title = 2131298176;

        /**
         * sub_title3007 (2131298177) follows sub_title (2131298176) because it is a longer name
         * with the same start. title3007, further down (2131298286), is a separate id.
         */
        public static int sub_title3007 = 2131298177;

        public static int sub_title_icon = 2131298178;

        public static int sub_two = 2131298179;

        public static int sub_txt = 2131298180;

        public static int subtitle = 2131298183;

        public static int sun = 2131298184;

        public static int sun_shine = 2131298185;

        public static int swipe_btn = 2131298188;

        public static int switch_btn = 2131298189;

        public static int switch_hide_learn = 2131298190;

        public static int switch_inner = 2131298191;

        public static int switch_layout = 2131298192;

        public static int switch_sound = 2131298193;

        public static int sync = 2131298194;

        public static int ta_line = 2131298195;

        public static int ta_line_cell = 2131298196;

        public static int tab_bg = 2131298198;

        public static int tab_icon = 2131298199;

        public static int tab_item_title = 2131298200;

        public static int tab_layout = 2131298201;

        public static int tab_layout_container = 2131298202;

        public static int tab_name = 2131298203;

        /**
         * The tag_ ids are not consecutive: tag_first is 2131298208, tag_in_dialog 2131298209 and
         * tag_layout 2131298210, then tag_step is 2131298216 and tag_uri 2131298220.
         */
        public static int tag_first = 2131298208;

        public static int tag_in_dialog = 2131298209;

        public static int tag_layout = 2131298210;

        public static int tag_step = 2131298216;

        public static int tag_uri = 2131298220;

        public static int tag_view = 2131298221;

        /**
         * task_1 to task_3 are 2131298223 to 2131298225.
         */
        public static int task_1 = 2131298223;

        public static int task_2 = 2131298224;

        public static int task_3 = 2131298225;

        public static int terms = 2131298226;

        public static int test2 = 2131298227;

        public static int test3 = 2131298228;

        public static int test_button = 2131298229;

        public static int test_layout = 2131298232;

        public static int test_state_icon = 2131298235;

        public static int test_ways = 2131298236;

        /**
         * text and text1 to text4 run from 2131298237 to 2131298241; text_container then jumps to
         * 2131298248.
         */
        public static int text = 2131298237;

        public static int text1 = 2131298238;

        public static int text2 = 2131298239;

        public static int text3 = 2131298240;

        public static int text4 = 2131298241;

        public static int text_container = 2131298248;

        public static int text_guide = 2131298249;

        public static int text_info = 2131298250;

        public static int text_layout = 2131298253;

        public static int text_pure_layout = 2131298254;

        public static int text_step = 2131298255;

        public static int texture = 2131298262;

        public static int third_kana = 2131298263;

        public static int third_party = 2131298264;

        public static int third_party_icon = 2131298265;

        public static int third_party_label = 2131298266;

        public static int third_symbol = 2131298267;

        public static int thumb = 2131298268;

        public static int thumb_icon = 2131298269;

        public static int thumb_layout = 2131298270;

        public static int thumb_num = 2131298271;

        public static int tiedan = 2131298272;

        public static int tiedan_icon = 2131298273;

        public static int time = 2131298274;

        public static int time_txt = 2131298275;

        public static int timer_bg = 2131298276;

        public static int tip_content = 2131298277;

        public static int tip_icon = 2131298278;

        public static int tip_layout = 2131298279;

        public static int tip_layout_inside = 2131298280;

        public static int tip_title = 2131298281;

        public static int tips = 2131298282;

        public static int title = 2131298283;

        public static int title1 = 2131298284;

        public static int title2 = 2131298285;

        public static int title3007 = 2131298286;

        public static int title_container = 2131298290;

        public static int title_gradient = 2131298291;

        public static int title_in_question = 2131298292;

        public static int title_info_layout = 2131298293;

        public static int title_layout = 2131298294;

        public static int title_layout_1 = 2131298295;

        public static int title_mask = 2131298296;

        public static int title_space = 2131298297;

        public static int toast_layout = 2131298299;

        public static int today_earned_xp = 2131298300;

        public static int token_input = 2131298302;

        public static int tolastone = 2131298303;

        public static int tool_bar = 2131298304;

        public static int top = 2131298305;

        public static int top_decor = 2131298307;

        public static int top_gradient = 2131298308;

        public static int top_gradient2 = 2131298309;

        public static int top_layer = 2131298310;

        public static int top_layout = 2131298311;

        public static int top_step = 2131298314;

        public static int topic = 2131298315;

        public static int topic_bg = 2131298316;

        public static int topic_expand = 2131298317;

        public static int topic_icon = 2131298318;

        public static int topic_icon_layout = 2131298319;

        public static int topic_info = 2131298320;

        public static int topic_layout = 2131298321;

        public static int topic_main = 2131298322;

        public static int topic_progress = 2131298323;

        public static int topic_select = 2131298324;

        public static int topic_summary = 2131298325;

        public static int topic_title = 2131298326;

        public static int total_active_days = 2131298327;

        public static int total_count = 2131298328;

        public static int total_days = 2131298329;

        public static int total_duration = 2131298330;

        public static int total_layout = 2131298331;

        public static int total_learn_time = 2131298332;

        public static int total_words = 2131298333;

        public static int tp_icon = 2131298335;

        public static int tp_title = 2131298336;

        public static int trans = 2131298337;

        public static int trans_audio_archor = 2131298338;

        public static int trans_btn = 2131298339;

        public static int trans_button = 2131298340;

        public static int trans_icon = 2131298341;

        public static int trans_imageview = 2131298342;

        public static int trans_layout = 2131298343;

        public static int trans_progress = 2131298344;

        public static int trans_progress_bar = 2131298345;

        public static int trans_txt = 2131298346;

        public static int trans_view = 2131298347;

        public static int translate_view = 2131298355;

        public static int true_container = 2131298357;

        public static int true_txt = 2131298358;

        public static int try_btn = 2131298359;

        public static int turtle = 2131298360;

        /**
         * tv_1 and tv_2 are 2131298364 and 2131298365. The other tv_ ids are unevenly spaced, up
         * to tv_total_time at 2131298380.
         */
        public static int tv_1 = 2131298364;

        public static int tv_2 = 2131298365;

        public static int tv_content = 2131298367;

        public static int tv_current_time = 2131298369;

        public static int tv_date = 2131298371;

        public static int tv_description = 2131298372;

        public static int tv_summary = 2131298377;

        public static int tv_title = 2131298378;

        public static int tv_total_time = 2131298380;

        public static int txt = 2131298381;

        public static int type = 2131298382;

        public static int ui_guide_view = 2131298383;

        public static int underline = 2131298385;

        public static int unearned_rv = 2131298386;

        public static int unlock_topic = 2131298389;

        public static int unlock_topic_kana = 2131298390;

        public static int unpremium_layout = 2131298391;

        public static int up_pic_num_des = 2131298393;

        public static int upper_layout = 2131298394;

        public static int user_account = 2131298396;

        public static int user_info_layout = 2131298397;

        public static int user_input = 2131298398;

        public static int user_name = 2131298399;

        public static int user_nickname = 2131298400;

        public static int user_sub_title = 2131298401;

        public static int user_title = 2131298402;

        public static int vertical_divider = 2131298404;

        public static int vertical_view = 2131298406;

        public static int video_bottom_gradient = 2131298407;

        public static int video_question_view = 2131298409;

        public static int video_view = 2131298410;

        public static int videoplayLayout = 2131298411;

        public static int view = 2131298412;

        /**
         * view1_input to view5_input are consecutive, from 2131298413 to 2131298417.
         */
        public static int view1_input = 2131298413;

        public static int view2_input = 2131298414;

        public static int view3_input = 2131298415;

        public static int view4_input = 2131298416;

        public static int view5_input = 2131298417;

        public static int view_bar = 2131298419;

        public static int view_move_layout = 2131298420;

        public static int view_pager = 2131298422;

        public static int viewpage = 2131298428;

        public static int viewpager = 2131298429;

        public static int vip_bg = 2131298430;

        public static int vip_icon = 2131298431;

        public static int vip_layout = 2131298432;

        public static int void_cover = 2131298435;

        public static int vowel_card = 2131298436;

        public static int walk_man_card = 2131298437;

        public static int wall = 2131298438;

        public static int webView = 2131298439;

        public static int week_bar = 2131298440;

        /**
         * weekday_1 to weekday_7 are consecutive, from 2131298441 to 2131298447, so weekday_n
         * equals 2131298440 + n for n from 1 to 7.
         */
        public static int weekday_1 = 2131298441;

        public static int weekday_2 = 2131298442;

        public static int weekday_3 = 2131298443;

        public static int weekday_4 = 2131298444;

        public static int weekday_5 = 2131298445;

        public static int weekday_6 = 2131298446;

        public static int weekday_7 = 2131298447;

        public static int who_said = 2131298449;

        public static int whole_bg = 2131298450;

        public static int whole_container = 2131298451;

        public static int widget_img = 2131298453;

        public static int widget_set_title = 2131298454;

        public static int wink_box = 2131298455;

        public static int wipe_btn = 2131298456;

        /**
         * word1 and word2 are 2131298459 and 2131298460.
         */
        public static int word1 = 2131298459;

        public static int word2 = 2131298460;

        public static int word_analysis_layout = 2131298461;

        public static int word_audio = 2131298462;

        public static int word_card = 2131298463;

        public static int word_count = 2131298464;

        public static int word_count_txt = 2131298465;

        public static int word_filter_is_on_text = 2131298466;

        public static int word_hint = 2131298467;

        public static int word_icon = 2131298468;

        public static int word_layout = 2131298469;

        public static int word_layout1 = 2131298470;

        public static int word_layout_container = 2131298471;

        public static int word_meaning = 2131298472;

        public static int word_num = 2131298473;

        public static int word_pos = 2131298474;

        public static int word_pos_layout = 2131298475;

        public static int word_reivew_card = 2131298476;

        public static int word_speaker = 2131298477;

        public static int word_text = 2131298478;

        public static int word_trans = 2131298479;

        public static int word_trans1 = 2131298480;

        public static int word_type = 2131298481;

        public static int word_type_container = 2131298482;

        public static int words = 2131298483;

        public static int words_container = 2131298484;

        public static int words_icon_layout = 2131298485;

        public static int write = 2131298489;

        public static int write_btn = 2131298490;

        public static int write_first_note = 2131298491;

        public static int write_new = 2131298492;

        public static int writing = 2131298493;

        public static int wrong = 2131298494;

        public static int wrong_card = 2131298495;

        public static int wrong_icon = 2131298496;

        public static int xp_amp = 2131298499;

        public static int xp_amp_view = 2131298500;

        public static int xp_display = 2131298501;

        public static int xp_layout = 2131298502;

        public static int xp_level_progress = 2131298503;

        public static int xp_title = 2131298504;

        public static int year_card = 2131298505;

        /**
         * yuanyin1 to yuanyin6 are consecutive, from 2131298506 to 2131298511.
         */
        public static int yuanyin1 = 2131298506;

        public static int yuanyin2 = 2131298507;

        public static int yuanyin3 = 2131298508;

        public static int yuanyin4 = 2131298509;

        public static int yuanyin5 = 2131298510;

        public static int yuanyin6 = 2131298511;

        /**
         * zenigame, 2131298512 or 0x7F0908D0, is the last id in this group.
         */
        public static int zenigame = 2131298512;

        private id() {
        }
    }

    /**
     * Layout ids run from 2131492892 (0x7F0C001C) to 2131493660 (0x7F0C031C). As in id, the
     * literals switch to hexadecimal from activity_lesson_pass through
     * layout_ko_word_bubble_view_new and back to decimal after that, with no break in the values.
     */
    public static final class layout {
        /**
         * activity_40tone_self_exam leads the activity_ run because '4' sorts before every letter.
         */
        public static int activity_40tone_self_exam = 2131492892;

        public static int activity_about = 2131492893;

        public static int activity_ac_test = 2131492894;

        public static int activity_account_path_select = 2131492895;

        public static int activity_account_select = 2131492896;

        public static int activity_add_course = 2131492897;

        public static int activity_ai_finish = 2131492898;

        public static int activity_ai_lesson = 2131492899;

        public static int activity_ai_review = 2131492900;

        public static int activity_ai_review_choose = 2131492901;

        public static int activity_ai_review_word_secondary_prepare = 2131492902;

        public static int activity_alphabet = 2131492903;

        public static int activity_audio_speed = 2131492904;

        public static int activity_badge_updated = 2131492905;

        public static int activity_base_lesson = 2131492906;

        public static int activity_book_all_word = 2131492907;

        public static int activity_book_select_char_lesson = 2131492908;

        public static int activity_calendar = 2131492909;

        public static int activity_challengeinfo1 = 2131492910;

        public static int activity_challengeinfo2 = 2131492911;

        public static int activity_change_email = 2131492912;

        public static int activity_change_profile = 2131492913;

        public static int activity_change_pwd = 2131492914;

        public static int activity_chapter_story = 2131492915;

        public static int activity_char_component_detail = 2131492916;

        public static int activity_char_core_lesson = 2131492917;

        public static int activity_char_lesson = 2131492918;

        public static int activity_char_lesson_book = 2131492919;

        public static int activity_char_lesson_finish = 2131492920;

        public static int activity_char_lesson_main = 2131492921;

        public static int activity_char_lesson_word_detail = 2131492922;

        public static int activity_client_servers = 2131492923;

        public static int activity_coin_consume_history = 2131492924;

        public static int activity_coin_intro = 2131492925;

        public static int activity_coin_reward = 2131492926;

        public static int activity_coin_shop = 2131492927;

        public static int activity_comic_lesson = 2131492928;

        public static int activity_core_lesson = 2131492929;

        public static int activity_course_select = 2131492930;

        public static int activity_daily_attendance = 2131492931;

        /**
         * activity_debug and activity_debug3 are 2131492932 and 2131492933.
         */
        public static int activity_debug = 2131492932;

        public static int activity_debug3 = 2131492933;

        public static int activity_difficult_kp_list = 2131492934;

        public static int activity_discount_premium_purchase = 2131492935;

        public static int activity_display_setting = 2131492936;

        public static int activity_drag_test = 2131492937;

        public static int activity_feed_back = 2131492938;

        public static int activity_fifty_tone_flash_card = 2131492939;

        public static int activity_fifty_tone_self_exam = 2131492940;

        public static int activity_fifty_tone_write_self_exam = 2131492941;

        public static int activity_flashcard = 2131492942;

        public static int activity_flashcard_grammar = 2131492943;

        public static int activity_force_sign_up = 2131492944;

        public static int activity_forgot_pwd = 2131492945;

        public static int activity_forgot_pwd2 = 2131492946;

        public static int activity_gambling_mission_join = 2131492947;

        public static int activity_gambling_share = 2131492948;

        public static int activity_global_premium_purchase = 2131492949;

        public static int activity_home = 2131492950;

        public static int activity_hsk_category_list = 2131492951;

        public static int activity_hsk_filter = 2131492952;

        public static int activity_hsk_history = 2131492953;

        public static int activity_hsk_lv_list = 2131492954;

        public static int activity_hsk_summart = 2131492955;

        public static int activity_hsk_word_list = 2131492956;

        public static int activity_ja_intro_lesson = 2131492957;

        /**
         * activity_talraria_finish (2131492958) sits between activity_ja_intro_lesson and
         * activity_ko_intro_lesson in a run with no gaps. activity_privador_finish, further down
         * (2131492963), is likewise placed by id, not by name.
         */
        public static int activity_talraria_finish = 2131492958;

        public static int activity_ko_intro_lesson = 2131492959;

        public static int activity_ko_letter_base_lesson = 2131492960;

        public static int activity_ko_letter_flash_card = 2131492961;

        public static int activity_ko_letter_write_self_exam = 2131492962;

        public static int activity_privador_finish = 2131492963;

        public static int activity_kp_grammar = 2131492964;

        public static int activity_kp_grammar_2 = 2131492965;

        public static int activity_kp_grammar_list = 2131492966;

        public static int activity_kp_grammar_list_2 = 2131492967;

        public static int activity_kp_list_entrance = 2131492968;

        public static int activity_kp_note_edit = 2131492969;

        public static int activity_kp_word = 2131492970;

        public static int activity_kp_word_2 = 2131492971;

        public static int activity_kp_word_list = 2131492972;

        public static int activity_kp_word_list_2 = 2131492973;

        public static int activity_lesson_finish_static = 2131492974;

        public static int activity_lesson_list = 2131492975;

        /**
         * activity_lesson_list_2 is 2131492976, or 0x7F0C0070. activity_lesson_pass follows as
         * 0x7f0c0071.
         */
        public static int activity_lesson_list_2 = 2131492976;

        /*
         * Nested layout resource identifiers, which map layout names to their integer IDs.
         */
        public static int activity_lesson_pass = 0x7f0c0071;
        /**
         * 0x7f0c0072 equals 2131492978. From activity_lesson_pass on, the hexadecimal literals
         * continue the decimal sequence one step at a time.
         */
        public static int activity_list = 0x7f0c0072;
        public static int activity_login = 0x7f0c0073;
        public static int activity_login_1 = 0x7f0c0074;
        public static int activity_login_global = 0x7f0c0075;
        public static int activity_mastery_info = 0x7f0c0076;
        public static int activity_merge_progress = 0x7f0c0077;
        public static int activity_message = 0x7f0c0078;
        public static int activity_message_list = 0x7f0c0079;
        public static int activity_mission_summary = 0x7f0c007a;
        public static int activity_phone_token = 0x7f0c007b;
        public static int activity_preload = 0x7f0c007c;
        public static int activity_premium_advantage_page = 0x7f0c007d;
        public static int activity_profile = 0x7f0c007e;
        public static int activity_purchase_succ = 0x7f0c007f;
        public static int activity_reading = 0x7f0c0080;
        public static int activity_reading_list = 0x7f0c0081;
        public static int activity_reading_quiz = 0x7f0c0082;
        public static int activity_reading_squiz = 0x7f0c0083;
        public static int activity_review_finish = 0x7f0c0084;
        public static int activity_reward_list = 0x7f0c0085;
        public static int activity_settings = 0x7f0c0086;
        public static int activity_shortcut = 0x7f0c0087;
        public static int activity_shortcut_finish = 0x7f0c0088;
        public static int activity_shortcut_prepare = 0x7f0c0089;
        public static int activity_sign_up = 0x7f0c008a;
        public static int activity_special_daily_attendance = 0x7f0c008b;
        public static int activity_special_kana_lesson = 0x7f0c008c;
        public static int activity_star_word = 0x7f0c008d;
        public static int activity_streak_detail = 0x7f0c008e;
        public static int activity_tt_feed_back = 0x7f0c008f;
        public static int activity_tt_main = 0x7f0c0090;
        public static int activity_tt_note = 0x7f0c0091;
        public static int activity_user_level_select = 0x7f0c0092;
        public static int activity_w_x_entry = 0x7f0c0093;
        public static int activity_walkman = 0x7f0c0094;
        public static int activity_walkman_list = 0x7f0c0095;
        public static int activity_widget_pitch = 0x7f0c0096;
        public static int activity_xp_amp = 0x7f0c0097;
        /**
         * ai_m1 (0x7f0c0099) is followed by ai_m10 (0x7f0c009a) and only then by ai_m2
         * (0x7f0c009b), because the names are compared as text.
         */
        public static int ai_footer = 0x7f0c0098;
        public static int ai_m1 = 0x7f0c0099;
        public static int ai_m10 = 0x7f0c009a;
        public static int ai_m2 = 0x7f0c009b;
        public static int ai_m3 = 0x7f0c009c;
        public static int ai_m4 = 0x7f0c009d;
        public static int ai_m5 = 0x7f0c009e;
        public static int ai_m6 = 0x7f0c009f;
        public static int ai_m7 = 0x7f0c00a0;
        public static int ai_m8 = 0x7f0c00a1;
        public static int ai_m9 = 0x7f0c00a2;
        public static int all_badge_share_card = 0x7f0c00a3;
        public static int all_category_view = 0x7f0c00a4;
        public static int all_level_view = 0x7f0c00a5;
        public static int arrow_btn_layout = 0x7f0c00a6;
        public static int arrow_btn_layout_right = 0x7f0c00a7;
        public static int audio_speed = 0x7f0c00a8;
        public static int audio_speed_grid = 0x7f0c00a9;
        public static int badge_in_share_card = 0x7f0c00aa;
        public static int badge_in_share_card_2 = 0x7f0c00ab;
        public static int badge_view = 0x7f0c00ac;
        public static int badge_wall_view = 0x7f0c00ad;
        public static int character_wiringting_view = 0x7f0c00ae;
        public static int belvolia_finish_view = 0x7f0c00af;
        public static int belvolia_tab_layout = 0x7f0c00b0;
        public static int belvolia_tab_layout2 = 0x7f0c00b1;
        public static int chicken_view = 0x7f0c00b2;
        public static int cl_culture = 0x7f0c00b3;
        public static int cl_ending = 0x7f0c00b4;
        public static int cl_footer = 0x7f0c00b5;
        public static int cl_m1 = 0x7f0c00b6;
        public static int cl_m2 = 0x7f0c00b7;
        public static int cl_m3 = 0x7f0c00b8;
        public static int cl_m4 = 0x7f0c00b9;
        public static int cl_m5 = 0x7f0c00ba;
        public static int cl_m6 = 0x7f0c00bb;
        public static int cl_m7 = 0x7f0c00bc;
        public static int cl_m8 = 0x7f0c00bd;
        public static int cl_mutipl_media = 0x7f0c00be;
        public static int cl_opening = 0x7f0c00bf;
        public static int cl_pic = 0x7f0c00c0;
        public static int cl_text = 0x7f0c00c1;
        public static int coin_consume_history_item = 0x7f0c00c2;
        public static int coin_item_purchase_dialog = 0x7f0c00c3;
        public static int coin_purchase_item_info = 0x7f0c00c4;
        public static int comic_layout_viewholder = 0x7f0c00c5;
        public static int common_webview = 0x7f0c00c6;
        public static int component_detail_view = 0x7f0c00c7;
        /**
         * cv_layout_calendar_view is 0x7f0c00cb, four above component_detail_view (0x7f0c00c7).
         */
        public static int cv_layout_calendar_view = 0x7f0c00cb;
        public static int cv_list_footer_view = 0x7f0c00cc;
        public static int cv_list_month_view = 0x7f0c00cd;
        public static int cv_void = 0x7f0c00ce;
        public static int cv_week_bar = 0x7f0c00cf;
        /**
         * dialog_40tone_card (0x7f0c00df) is 16 above cv_week_bar (0x7f0c00cf).
         */
        public static int dialog_40tone_card = 0x7f0c00df;
        public static int dialog_badge_list = 0x7f0c00e0;
        public static int dialog_book_intro = 0x7f0c00e1;
        public static int dialog_category_filter = 0x7f0c00e2;
        public static int dialog_character_demonstration = 0x7f0c00e3;
        public static int dialog_belvolia_book_setting = 0x7f0c00e4;
        public static int dialog_belvolia_setting = 0x7f0c00e5;
        public static int dialog_extra_learn = 0x7f0c00e6;
        public static int dialog_feedback = 0x7f0c00e7;
        public static int dialog_feedback_custom = 0x7f0c00e8;
        public static int dialog_fiftytone_card = 0x7f0c00e9;
        public static int dialog_full_text = 0x7f0c00ea;
        public static int dialog_grammar_explaination = 0x7f0c00eb;
        public static int dialog_level_filter = 0x7f0c00ec;
        public static int dialog_piracy = 0x7f0c00ed;
        public static int dialog_practice_setting = 0x7f0c00ee;
        public static int dialog_rate = 0x7f0c00ef;
        public static int dialog_settings = 0x7f0c00f0;
        public static int dialog_share = 0x7f0c00f1;
        public static int dialog_view_image_left = 0x7f0c00f2;
        public static int dialog_view_image_right = 0x7f0c00f3;
        public static int dialog_view_left = 0x7f0c00f4;
        public static int dialog_view_right = 0x7f0c00f5;
        public static int difficult_grammar_list_fragment = 0x7f0c00f6;
        public static int difficult_words_list_fragment = 0x7f0c00f7;
        public static int display_character_view = 0x7f0c00f8;
        public static int empty_item_list = 0x7f0c00f9;
        public static int filter_tag_view = 0x7f0c00fa;
        public static int flash_card_audio_hint_view = 0x7f0c00fb;
        public static int fragment_40_tone_chart = 0x7f0c00fc;
        public static int fragment_base_letter_q1_fragment = 0x7f0c00fd;
        public static int fragment_base_letter_q5_fragment = 0x7f0c00fe;
        public static int fragment_double_kana_write = 0x7f0c00ff;
        public static int fragment_fifty_tone_chart = 0x7f0c0100;
        public static int fragment_fifty_tone_topic_list = 0x7f0c0101;
        public static int fragment_ja_kana_q10_fragment = 0x7f0c0102;
        public static int fragment_ja_kana_q1_fragment = 0x7f0c0103;
        public static int fragment_ja_kana_q3_fragment = 0x7f0c0104;
        public static int fragment_ja_kana_q4_fragment = 0x7f0c0105;
        public static int fragment_ja_kana_q5_fragment = 0x7f0c0106;
        public static int fragment_ja_kana_q6_fragment = 0x7f0c0107;
        public static int fragment_ja_kana_q7 = 0x7f0c0108;
        public static int fragment_ja_kana_q9_fragment = 0x7f0c0109;
        public static int fragment_ja_kana_s1 = 0x7f0c010a;
        public static int fragment_ja_kana_write_display_fragment = 0x7f0c010b;
        public static int fragment_ja_kana_write_fragment = 0x7f0c010c;
        public static int fragment_ko_kana_s1 = 0x7f0c010d;
        public static int fragment_ko_letter_intercept = 0x7f0c010e;
        public static int fragment_ko_letter_q10_fragment = 0x7f0c010f;
        public static int fragment_ko_letter_q209_fragment = 0x7f0c0110;
        public static int fragment_ko_letter_q3_fragment = 0x7f0c0111;
        public static int fragment_ko_letter_q4_fragment = 0x7f0c0112;
        public static int fragment_ko_letter_q7 = 0x7f0c0113;
        public static int fragment_privador_write_fragment = 0x7f0c0114;
        /**
         * fragment_q1001 to fragment_q1005 (0x7f0c0115 to 0x7f0c0119) come before fragment_q11
         * (0x7f0c011a) because '0' sorts before '1'. The question number in a name does not set
         * its place.
         */
        public static int fragment_q1001 = 0x7f0c0115;
        public static int fragment_q1002 = 0x7f0c0116;
        public static int fragment_q1003 = 0x7f0c0117;
        public static int fragment_q1004 = 0x7f0c0118;
        public static int fragment_q1005 = 0x7f0c0119;
        public static int fragment_q11 = 0x7f0c011a;
        public static int fragment_q15 = 0x7f0c011b;
        public static int fragment_q17 = 0x7f0c011c;
        public static int fragment_q18 = 0x7f0c011d;
        public static int fragment_q20 = 0x7f0c011e;
        public static int fragment_q2001 = 0x7f0c011f;
        public static int fragment_q2003 = 0x7f0c0120;
        public static int fragment_q2004 = 0x7f0c0121;
        public static int fragment_q2005 = 0x7f0c0122;
        public static int fragment_q24 = 0x7f0c0123;
        public static int fragment_q26 = 0x7f0c0124;
        public static int fragment_q28 = 0x7f0c0125;
        public static int fragment_q3001 = 0x7f0c0126;
        public static int fragment_q3002 = 0x7f0c0127;
        public static int fragment_q3003 = 0x7f0c0128;
        public static int fragment_q3004 = 0x7f0c0129;
        public static int fragment_q3005 = 0x7f0c012a;
        public static int fragment_q3006 = 0x7f0c012b;
        public static int fragment_q3007 = 0x7f0c012c;
        public static int fragment_q3010 = 0x7f0c012d;
        public static int fragment_q3013 = 0x7f0c012e;
        public static int fragment_q3015 = 0x7f0c012f;
        public static int fragment_q3017 = 0x7f0c0130;
        public static int fragment_q3020 = 0x7f0c0131;
        public static int fragment_q3021 = 0x7f0c0132;
        public static int fragment_q3025 = 0x7f0c0133;
        public static int fragment_q3026 = 0x7f0c0134;
        public static int fragment_q3032 = 0x7f0c0135;
        public static int fragment_q3033 = 0x7f0c0136;
        public static int fragment_q31 = 0x7f0c0137;
        public static int fragment_q38 = 0x7f0c0138;
        public static int fragment_q38_intro = 0x7f0c0139;
        /**
         * fragment_q4 (0x7f0c013a) follows fragment_q38_intro and comes before fragment_q40,
         * because a name sorts ahead of any longer name that starts with it.
         */
        public static int fragment_q4 = 0x7f0c013a;
        public static int fragment_q40 = 0x7f0c013b;
        public static int fragment_q41 = 0x7f0c013c;
        public static int fragment_q43 = 0x7f0c013d;
        public static int fragment_q43a = 0x7f0c013e;
        public static int fragment_q44 = 0x7f0c013f;
        public static int fragment_q44a = 0x7f0c0140;
        public static int fragment_q45 = 0x7f0c0141;
        public static int fragment_q45a = 0x7f0c0142;
        public static int fragment_q46 = 0x7f0c0143;
        public static int fragment_q49 = 0x7f0c0144;
        public static int fragment_q5 = 0x7f0c0145;
        public static int fragment_q50 = 0x7f0c0146;
        public static int fragment_q50a = 0x7f0c0147;
        public static int fragment_q51 = 0x7f0c0148;
        public static int fragment_q52 = 0x7f0c0149;
        public static int fragment_q53_ja = 0x7f0c014a;
        public static int fragment_q54 = 0x7f0c014b;
        public static int fragment_q55 = 0x7f0c014c;
        public static int fragment_q56 = 0x7f0c014d;
        public static int fragment_q57 = 0x7f0c014e;
        public static int fragment_q58 = 0x7f0c014f;
        public static int fragment_q59 = 0x7f0c0150;
        public static int fragment_q6 = 0x7f0c0151;
        public static int fragment_q60 = 0x7f0c0152;
        public static int fragment_q62 = 0x7f0c0153;
        public static int fragment_q63 = 0x7f0c0154;
        public static int fragment_q8 = 0x7f0c0155;
        public static int fragment_single_kana_write = 0x7f0c0156;
        public static int gambling_share_card = 0x7f0c0157;
        public static int highlight_word_layout = 0x7f0c0158;
        public static int hiragara_and_romaji_view = 0x7f0c0159;
        public static int home_fragment = 0x7f0c015a;
        public static int hsk_filter_layout = 0x7f0c015b;
        public static int hsk_first_page = 0x7f0c015c;
        public static int hsk_library_page = 0x7f0c015d;
        public static int hsk_reading_tab = 0x7f0c015e;
        public static int hsk_reading_word_card = 0x7f0c015f;
        public static int hsk_sample_view = 0x7f0c0160;
        public static int hsk_underline_filter = 0x7f0c0161;
        public static int income_detail_view = 0x7f0c0162;
        public static int income_detail_view_item = 0x7f0c0163;
        public static int income_list_view = 0x7f0c0164;
        public static int input_or_label_check_button = 0x7f0c0165;
        public static int input_view_in_label_question = 0x7f0c0166;
        public static int item_audio_speed_grid = 0x7f0c0167;
        public static int item_char_word_list = 0x7f0c0168;
        public static int item_belvolia_book_select = 0x7f0c0169;
        public static int item_coin_item = 0x7f0c016a;
        public static int item_coin_item_card = 0x7f0c016b;
        public static int item_premium_word_list = 0x7f0c016c;
        public static int item_sort = 0x7f0c016d;
        public static int iten_hor_card = 0x7f0c016e;
        public static int ja_kanji_intro_view = 0x7f0c016f;
        public static int ja_kanji_pager_view = 0x7f0c0170;
        public static int ja_word_reading_bubble_content_view = 0x7f0c0171;
        public static int kanji_display_view = 0x7f0c0172;
        public static int kanji_display_view_with_playbar = 0x7f0c0173;
        public static int ko_meta_pic_adapter_item = 0x7f0c0174;
        public static int ko_word_reading_bubble_content_view = 0x7f0c0175;
        public static int kp_grammar_topiced_list_fragment = 0x7f0c0176;
        public static int kp_masteried_grammar_list_fragment = 0x7f0c0177;
        public static int kp_masteried_list_fragment = 0x7f0c0178;
        public static int kp_word_topiced_list_fragment = 0x7f0c0179;
        /**
         * laout_hsk_progress_icon (0x7f0c017a) comes before layout_account_view (0x7f0c017b)
         * because 'o' sorts before 'y'.
         */
        public static int laout_hsk_progress_icon = 0x7f0c017a;
        public static int layout_account_view = 0x7f0c017b;
        public static int layout_add_account_view = 0x7f0c017c;
        public static int layout_ai_image_select = 0x7f0c017d;
        public static int layout_ai_label_input = 0x7f0c017e;
        public static int layout_ai_label_joint = 0x7f0c017f;
        public static int layout_ai_lesson_finish = 0x7f0c0180;
        public static int layout_ai_message_1 = 0x7f0c0181;
        public static int layout_ai_message_10 = 0x7f0c0182;
        public static int layout_ai_message_3 = 0x7f0c0183;
        public static int layout_ai_message_5 = 0x7f0c0184;
        public static int layout_ai_message_6 = 0x7f0c0185;
        public static int layout_ai_message_7 = 0x7f0c0186;
        public static int layout_ai_message_8 = 0x7f0c0187;
        public static int layout_ai_message_9 = 0x7f0c0188;
        public static int layout_ai_review_count_module = 0x7f0c0189;
        public static int layout_app_recommand_share_card = 0x7f0c018a;
        public static int layout_audio_button = 0x7f0c018b;
        public static int layout_audio_button_no_ripple = 0x7f0c018c;
        public static int layout_audio_play_controller = 0x7f0c018d;
        public static int layout_author_name = 0x7f0c018e;
        public static int layout_auto_size_word = 0x7f0c018f;
        public static int layout_avatar = 0x7f0c0190;
        public static int layout_badge_finish = 0x7f0c0191;
        public static int layout_badge_progress_view = 0x7f0c0192;
        /**
         * layout_base_letter_help_remeber_view is 0x7f0c0195, two above layout_badge_wall_item
         * (0x7f0c0193).
         */
        public static int layout_badge_wall_item = 0x7f0c0193;
        public static int layout_base_letter_help_remeber_view = 0x7f0c0195;
        public static int layout_book_card = 0x7f0c0196;
        public static int layout_bottom_offset_scroll_view = 0x7f0c0197;
        public static int layout_categoried_kp_card = 0x7f0c0198;
        public static int layout_categoried_media_card = 0x7f0c0199;
        public static int layout_character_view_item = 0x7f0c019a;
        public static int layout_belvolia_common_select_view = 0x7f0c019b;
        public static int layout_check_panel = 0x7f0c019c;
        public static int layout_claim_animation_view = 0x7f0c019d;
        public static int layout_comic_audio_select_item = 0x7f0c019e;
        public static int layout_comic_audio_select_view = 0x7f0c019f;
        public static int layout_comic_card_view = 0x7f0c01a0;
        public static int layout_comic_dialog = 0x7f0c01a1;
        public static int layout_comic_judge_view = 0x7f0c01a2;
        public static int layout_comic_list_item = 0x7f0c01a3;
        public static int layout_comic_m1 = 0x7f0c01a4;
        public static int layout_comic_m2 = 0x7f0c01a5;
        public static int layout_comic_m3 = 0x7f0c01a6;
        public static int layout_comic_m4 = 0x7f0c01a7;
        public static int layout_comic_m5 = 0x7f0c01a8;
        public static int layout_comic_m6 = 0x7f0c01a9;
        public static int layout_comic_m7 = 0x7f0c01aa;
        public static int layout_comic_m8 = 0x7f0c01ab;
        public static int layout_comic_mutipla_media = 0x7f0c01ac;
        public static int layout_comic_sentence_select_item = 0x7f0c01ad;
        public static int layout_comic_sentence_select_view = 0x7f0c01ae;
        public static int layout_comic_text_selec_view = 0x7f0c01af;
        public static int layout_comic_text_select_item = 0x7f0c01b0;
        public static int layout_common_notification = 0x7f0c01b1;
        public static int layout_component_view = 0x7f0c01b2;
        public static int layout_core_label_input = 0x7f0c01b3;
        public static int layout_core_label_joint = 0x7f0c01b4;
        public static int layout_course_change = 0x7f0c01b5;
        public static int layout_course_select = 0x7f0c01b6;
        public static int layout_daily_attendence_share_card = 0x7f0c01b7;
        public static int layout_daily_mission_finish_static_card = 0x7f0c01b8;
        public static int layout_daily_mission_progress_view = 0x7f0c01b9;
        public static int layout_dialog_sort = 0x7f0c01ba;
        public static int layout_dialog_tt_playlist = 0x7f0c01bb;
        public static int layout_difficult_kp_card = 0x7f0c01bc;
        public static int layout_discount_banner = 0x7f0c01bd;
        public static int layout_discount_banner_2 = 0x7f0c01be;
        public static int layout_discount_countdown_view = 0x7f0c01bf;
        public static int layout_divider = 0x7f0c01c0;
        public static int layout_dull_resonance = 0x7f0c01c1;
        public static int layout_feedback_pupup = 0x7f0c01c2;
        public static int layout_fifty_kana = 0x7f0c01c3;
        public static int layout_fifty_kana_topic = 0x7f0c01c4;
        public static int layout_fifty_tone_chart = 0x7f0c01c5;
        public static int layout_footertopic_view = 0x7f0c01c6;
        public static int layout_formula_view = 0x7f0c01c7;
        public static int layout_fragment_char_basic_lesson = 0x7f0c01c8;
        public static int layout_fragment_belvolia_study = 0x7f0c01c9;
        public static int layout_fragment_belvolia_word_list = 0x7f0c01ca;
        public static int layout_fragment_hsk_reading = 0x7f0c01cb;
        public static int layout_fragment_hsk_story = 0x7f0c01cc;
        public static int layout_fragment_hsk_word_page = 0x7f0c01cd;
        public static int layout_function_button = 0x7f0c01ce;
        public static int layout_gambling_failed_card = 0x7f0c01cf;
        public static int layout_gambling_finished_view = 0x7f0c01d0;
        public static int layout_gambling_init_card = 0x7f0c01d1;
        public static int layout_gambling_mission_static_card = 0x7f0c01d2;
        public static int layout_gambling_mission_view = 0x7f0c01d3;
        public static int layout_gambling_ongoing_card = 0x7f0c01d4;
        public static int layout_general_bg = 0x7f0c01d5;
        public static int layout_general_bg2 = 0x7f0c01d6;
        public static int layout_google = 0x7f0c01d7;
        public static int layout_grammar_expaination_view = 0x7f0c01d8;
        public static int layout_hanguel_cell_view = 0x7f0c01d9;
        public static int layout_header_bar = 0x7f0c01da;
        public static int layout_header_bar_button = 0x7f0c01db;
        public static int layout_heart_view = 0x7f0c01dc;
        public static int layout_homepage_tab_icon = 0x7f0c01dd;
        public static int layout_hsk_bookshelf_view = 0x7f0c01de;
        public static int layout_hsk_category_item = 0x7f0c01df;
        public static int layout_hsk_category_view = 0x7f0c01e0;
        public static int layout_hsk_reading_hor_card = 0x7f0c01e1;
        public static int layout_hsk_reading_tab_view = 0x7f0c01e2;
        public static int layout_hsk_reading_vertical_card = 0x7f0c01e3;
        public static int layout_hsk_recommand_page = 0x7f0c01e4;
        public static int layout_hsk_title_view = 0x7f0c01e5;
        public static int layout_i_speak = 0x7f0c01e6;
        public static int layout_i_speak_item = 0x7f0c01e7;
        public static int layout_image_adapter_item = 0x7f0c01e8;
        public static int layout_input_view = 0x7f0c01e9;
        public static int layout_intro_bottom_sheet = 0x7f0c01ea;
        public static int layout_intro_highlight = 0x7f0c01eb;
        public static int layout_intro_tag_sentence = 0x7f0c01ec;
        public static int layout_item_chapter_story = 0x7f0c01ed;
        public static int layout_item_equipment_tag = 0x7f0c01ee;
        public static int layout_item_topiced_walkman = 0x7f0c01ef;
        public static int layout_ja_grammar_card = 0x7f0c01f0;
        public static int layout_ja_grammar_word_layout = 0x7f0c01f1;
        public static int layout_ja_intro_sentence = 0x7f0c01f2;
        public static int layout_ja_word_bubble_view = 0x7f0c01f3;
        public static int layout_talraria_finish_item = 0x7f0c01f4;
        public static int layout_jakanji_answer_content_view = 0x7f0c01f5;
        public static int layout_jaword_popup_content = 0x7f0c01f6;
        public static int layout_kana_composition_furmula = 0x7f0c01f7;
        public static int layout_kana_display_level_btn = 0x7f0c01f8;
        public static int layout_kana_exam_char_view = 0x7f0c01f9;
        public static int layout_kana_exam_num_pop = 0x7f0c01fa;
        public static int layout_kana_example = 0x7f0c01fb;
        public static int layout_kana_example2 = 0x7f0c01fc;
        public static int layout_kana_fix_height_options = 0x7f0c01fd;
        public static int layout_kana_grid_with_meme_view = 0x7f0c01fe;
        public static int layout_kana_media = 0x7f0c01ff;
        public static int layout_kana_nmemonics_dialog = 0x7f0c0200;
        public static int layout_kana_nmonics_gallery = 0x7f0c0201;
        public static int layout_kana_nomonics_dialog = 0x7f0c0202;
        public static int layout_kana_nomonics_view = 0x7f0c0203;
        public static int layout_kana_options = 0x7f0c0204;
        public static int layout_kana_simple_cell = 0x7f0c0205;
        public static int layout_kana_tips = 0x7f0c0206;
        public static int layout_kana_word = 0x7f0c0207;
        public static int layout_kana_writing_card = 0x7f0c0208;
        public static int layout_kana_writing_display_gallery = 0x7f0c0209;
        public static int layout_kana_writing_display_view = 0x7f0c020a;
        public static int layout_kanji_component_item = 0x7f0c020b;
        public static int layout_kanji_intro_dialog = 0x7f0c020c;
        public static int layout_kanji_topic = 0x7f0c020d;
        public static int layout_key_item = 0x7f0c020e;
        public static int layout_ko_fc_detail_view = 0x7f0c020f;
        public static int layout_ko_fc_table = 0x7f0c0210;
        public static int layout_ko_fc_view = 0x7f0c0211;
        public static int layout_ko_letter_cell = 0x7f0c0212;
        public static int layout_ko_letter_cells_view = 0x7f0c0213;
        public static int layout_ko_letter_chart_view_1 = 0x7f0c0214;
        public static int layout_ko_letter_chart_view_2 = 0x7f0c0215;
        public static int layout_ko_meta_formula = 0x7f0c0216;
        public static int layout_ko_meta_formula_item = 0x7f0c0217;
        public static int layout_ko_meta_pic_cell = 0x7f0c0218;
        public static int layout_ko_meta_pic_view = 0x7f0c0219;
        public static int layout_ko_meta_split_view_1 = 0x7f0c021a;
        public static int layout_ko_meta_split_view_2 = 0x7f0c021b;
        public static int layout_ko_meta_split_view_3 = 0x7f0c021c;
        public static int layout_ko_meta_split_view_4 = 0x7f0c021d;
        public static int layout_ko_meta_split_view_5 = 0x7f0c021e;
        public static int layout_ko_meta_split_view_6 = 0x7f0c021f;
        public static int layout_ko_meta_split_view_7 = 0x7f0c0220;
        public static int layout_ko_meta_split_view_8 = 0x7f0c0221;
        public static int layout_ko_meta_split_view_9 = 0x7f0c0222;
        public static int layout_ko_meta_structure_intro_view = 0x7f0c0223;
        public static int layout_ko_nomonics_dialog = 0x7f0c0224;
        public static int layout_ko_word_bubble_view = 0x7f0c0225;
        /**
         * layout_ko_word_bubble_view_new is the last hexadecimal literal: 0x7f0c0226 is
         * 2131493414, and the next field resumes in decimal at 2131493415.
         */
        public static int layout_ko_word_bubble_view_new = 0x7f0c0226;

        /**
         * 2131493415 is 0x7F0C0227, one above the last hexadecimal value.
         */
        public static int layout_ko_word_in_grammar_card = 2131493415;
        public static int layout_privador_finish_item = 2131493416;
        public static int layout_kp_category_tab_item = 2131493417;
        public static int layout_kp_footer = 2131493418;
        public static int layout_kp_grammar_item = 2131493419;
        public static int layout_kp_grammar_item_2 = 2131493420;
        public static int layout_kp_grammars_in_topic = 2131493421;
        public static int layout_kp_sentence = 2131493422;
        public static int layout_kp_word_item = 2131493423;
        public static int layout_kp_word_item_2 = 2131493424;
        public static int layout_kp_words_in_topic = 2131493425;
        public static int layout_label_text = 2131493426;
        public static int layout_label_text_input = 2131493427;
        public static int layout_lesson_download_progress = 2131493428;
        public static int layout_lesson_list_item = 2131493429;
        public static int layout_letter_writing_grid = 2131493430;
        public static int layout_loced_kp_grammar_item = 2131493431;
        public static int layout_loced_kp_word_item = 2131493432;
        public static int layout_mark_as_read = 2131493433;
        public static int layout_matching_answer_item = 2131493434;
        public static int layout_matching_big_answer_item = 2131493435;
        public static int layout_matching_big_text_item = 2131493436;
        public static int layout_matching_item = 2131493437;
        public static int layout_matching_text_item = 2131493438;
        public static int layout_millstone_share_card = 2131493439;
        public static int layout_mission_countdown_view = 2131493440;
        public static int layout_mission_entry_view = 2131493441;
        public static int layout_mutiple_input = 2131493442;
        public static int layout_pass_page_xp_display = 2131493443;
        public static int layout_pic_text = 2131493444;
        public static int layout_pic_word = 2131493445;
        public static int layout_popup_view = 2131493446;
        public static int layout_popup_view_2 = 2131493447;
        public static int layout_pos_tag = 2131493448;
        public static int layout_premium_card = 2131493449;
        public static int layout_premium_discount_card = 2131493450;
        public static int layout_progress_bar = 2131493451;
        public static int layout_ratio_button = 2131493452;
        public static int layout_raw_sentence_view = 2131493453;
        public static int layout_reading_card_view = 2131493454;
        public static int layout_reading_header_bar = 2131493455;
        public static int layout_reading_list_item = 2131493456;
        public static int layout_reading_mode_change_button = 2131493457;
        public static int layout_reading_speaker_view = 2131493458;
        public static int layout_reading_trans_button = 2131493459;
        public static int layout_recongi = 2131493460;
        public static int layout_reward_detail_view = 2131493461;
        public static int layout_reward_list_view = 2131493462;
        public static int layout_robot_saying = 2131493463;
        public static int layout_round_corner_select_view = 2131493464;
        public static int layout_select_view = 2131493465;
        public static int layout_sentence_option = 2131493466;
        public static int layout_sentence_select = 2131493467;
        public static int layout_service_remoteview = 2131493468;
        public static int layout_service_remoteview_small = 2131493469;
        public static int layout_share_item = 2131493470;
        public static int layout_simple_choose_item = 2131493471;
        public static int layout_simple_kana = 2131493472;
        public static int layout_single_word_component = 2131493473;
        public static int layout_split_word_view = 2131493474;
        public static int layout_squre_characher_writing_view = 2131493475;
        public static int layout_squre_word_adapter_item = 2131493476;
        public static int layout_streak_finish = 2131493477;
        public static int layout_style_word = 2131493478;
        public static int layout_style_words = 2131493479;
        public static int layout_t43_view = 2131493480;
        public static int layout_t44_view = 2131493481;
        public static int layout_t45_view = 2131493482;
        public static int layout_tab_item = 2131493483;
        public static int layout_text_adapter_item = 2131493484;
        public static int layout_text_child = 2131493485;
        public static int layout_text_group = 2131493486;
        public static int layout_text_option = 2131493487;
        public static int layout_text_select = 2131493488;
        public static int layout_texture_video = 2131493489;
        public static int layout_third_party_login_button = 2131493490;
        public static int layout_topic_group_info_dialog = 2131493491;
        public static int layout_topic_info_in_kp = 2131493492;
        public static int layout_topic_new_icon = 2131493493;
        public static int layout_topic_new_icon_right = 2131493494;
        public static int layout_topic_progress = 2131493495;
        public static int layout_tt_1_title = 2131493496;
        public static int layout_tt_2_title = 2131493497;
        public static int layout_tt_chart = 2131493498;
        public static int layout_tt_dialog = 2131493499;
        public static int layout_tt_example_sentence = 2131493500;
        public static int layout_tt_play_bar = 2131493501;
        public static int layout_tt_play_controll = 2131493502;
        public static int layout_tt_text_with_header = 2131493503;
        public static int layout_tt_tips = 2131493504;
        public static int layout_tt_title = 2131493505;
        public static int layout_ui_guide = 2131493506;
        public static int layout_ui_guide_componet = 2131493507;
        public static int layout_video_control_button = 2131493508;
        public static int layout_video_question_control_view = 2131493509;
        public static int layout_video_question_error_view = 2131493510;
        public static int layout_video_question_view = 2131493511;
        public static int layout_video_view = 2131493512;
        public static int layout_vip_advance_item = 2131493513;
        public static int layout_walkman_lyric_item = 2131493514;
        public static int layout_word = 2131493515;
        public static int layout_word_adapter_fixheight_item = 2131493516;
        public static int layout_word_adapter_item = 2131493517;
        public static int layout_word_collect_button = 2131493518;
        public static int layout_word_filter_level_view = 2131493519;
        public static int layout_word_in_grammar_card = 2131493520;
        public static int layout_word_test = 2131493521;
        public static int layout_wrapped_edit_view = 2131493522;
        public static int layout_writing_check = 2131493523;
        public static int layout_xp_amp = 2131493524;
        public static int layout_your_response_view = 2131493525;
        public static int layout_ys_checkbox = 2131493526;
        /**
         * layut_chapter_drawer (2131493527) follows layout_ys_checkbox (2131493526) because 'o'
         * sorts before 'u'.
         */
        public static int layut_chapter_drawer = 2131493527;
        public static int left_topic_group_viewholder = 2131493528;
        public static int left_topic_viewholder = 2131493529;
        public static int lesson_finish_list_header_animation = 2131493530;
        /**
         * me_fragment (2131493545) is 15 above lesson_finish_list_header_animation (2131493530).
         */
        public static int me_fragment = 2131493545;
        public static int message_item_list = 2131493546;
        public static int message_item_loading = 2131493547;
        /**
         * multiple_choose_item (2131493576) is 29 above message_item_loading (2131493547).
         */
        public static int multiple_choose_item = 2131493576;
        public static int mutiple_char_writing_view = 2131493577;
        public static int mutiple_word_component_expand_view = 2131493578;
        public static int mutiple_word_component_expand_view_unit = 2131493579;
        public static int mutiple_word_component_view = 2131493580;
        public static int mutiple_word_component_view_all = 2131493581;
        /**
         * question_item (2131493610) is 29 above mutiple_word_component_view_all (2131493581).
         */
        public static int question_item = 2131493610;
        public static int reading_download_icon = 2131493611;
        public static int reading_info_view = 2131493612;
        public static int reading_step_layout = 2131493613;
        public static int reading_tag_view = 2131493614;
        public static int reading_word_info_progress_view = 2131493615;
        public static int review_finish_grammar_item = 2131493616;
        public static int review_finish_word_item = 2131493617;
        public static int review_fragment = 2131493618;
        public static int right_topic_group_viewholder = 2131493619;
        public static int right_topic_viewholder = 2131493620;
        public static int semi_square_button = 2131493624;
        public static int sheild_intro_dialog = 2131493625;
        public static int short_cut_group_viewholder = 2131493626;
        public static int singgle_word_component_expand_view = 2131493627;
        public static int sound_effect = 2131493628;
        public static int special_badge_share_card = 2131493629;
        public static int story_topic_viewholder = 2131493630;
        public static int streak_widget = 2131493631;
        public static int streak_widget_view = 2131493632;
        public static int t60_audio_message = 2131493634;
        /**
         * testlayout (2131493644) is ten above t60_audio_message (2131493634).
         */
        public static int testlayout = 2131493644;
        public static int toast_layout_long = 2131493650;
        public static int topic_footer = 2131493651;
        public static int topic_fragment = 2131493652;
        public static int topiced_kp_topic_item = 2131493653;
        public static int tt_chart_cell = 2131493654;
        public static int tt_playlist_item = 2131493655;
        public static int tt_unit_item = 2131493656;
        public static int vertical_smooth_view = 2131493657;
        public static int wm_repeat_time_module = 2131493658;
        public static int word_writing_indicator_view = 2131493659;
        /**
         * xp_level_bar, 2131493660 or 0x7F0C031C, is the last layout id.
         */
        public static int xp_level_bar = 2131493660;

        private layout() {}
    }

    /**
     * Mipmap ids start exactly at 0x7F0D0000 (2131558400) and take three consecutive values.
     * ic_launcher_foreground here is 2131558401, while drawable.ic_launcher_foreground is
     * 2131165797, so the same name in two groups gives two unrelated ids.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        /**
         * ic_launcher_round (2131558402) comes after ic_launcher_foreground because 'r' sorts
         * after 'f'.
         */
        public static int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    /**
     * Raw ids start at 0x7F0F0000 (2131689472, amountcoin) and end at 2131689501 (wrong). Several
     * names repeat names from other groups with different values, for example raw.correct
     * 2131689475 and string.correct 2131755254.
     */
    public static final class raw {
        public static int amountcoin = 2131689472;
        /**
         * correct (2131689475) is three above amountcoin.
         */
        public static int correct = 2131689475;
        public static int earnxp = 2131689476;
        /**
         * The eight ko_ fields, ko_1_1 through ko_4_1, are consecutive from 2131689479 to
         * 2131689486.
         */
        public static int ko_1_1 = 2131689479;
        public static int ko_1_2 = 2131689480;
        public static int ko_2_1 = 2131689481;
        public static int ko_2_2 = 2131689482;
        public static int ko_3_1_1 = 2131689483;
        public static int ko_3_2_1 = 2131689484;
        public static int ko_3_3 = 2131689485;
        public static int ko_4_1 = 2131689486;
        public static int lessonfinish = 2131689487;
        public static int millstone = 2131689488;
        public static int onstreak = 2131689489;
        public static int popup = 2131689490;
        public static int reading_end_remainder = 2131689492;
        public static int receive = 2131689493;
        public static int send = 2131689494;
        public static int shortcutfailed = 2131689495;
        public static int shortcutpassed = 2131689496;
        public static int singlecoin = 2131689497;
        /**
         * verify, verify2 and verify3 are 2131689498 to 2131689500. The plain name comes first
         * because it is a prefix of the others.
         */
        public static int verify = 2131689498;
        public static int verify2 = 2131689499;
        public static int verify3 = 2131689500;
        /**
         * wrong (2131689501, 0x7F0F001D) ends the raw group. id.wrong (2131298494) and
         * string.wrong (2131756151) are separate values.
         */
        public static int wrong = 2131689501;

        private raw() {}
    }

    /**
     * String ids start at 0x7F100000 (2131755008, abandon) and end at 0x7F100488 (2131756168,
     * your_courses). There are gaps, such as the 28-id step from abandon to aboutapp at
     * 2131755036. Many names come as a base and a _1 field, or a base and a _s field, with
     * consecutive ids: days is 2131755277 and days_1 is 2131755278, monday is 2131755562 and
     * monday_s is 2131755563.
     */
    public static final class string {
        public static int abandon = 2131755008;
        public static int aboutapp = 2131755036;
        public static int account_exist = 2131755037;
        public static int account_full_warning = 2131755038;
        public static int account_new = 2131755039;
        public static int active_note_1 = 2131755040;
        public static int active_note_2 = 2131755041;
        public static int active_success = 2131755042;
        public static int actual_pron = 2131755043;
        public static int ad_advanced = 2131755044;
        public static int ad_courses = 2131755045;
        public static int ad_native = 2131755046;
        public static int ad_stories = 2131755047;
        public static int ad_title = 2131755048;
        public static int add_account = 2131755049;
        public static int add_subs_info_zh = 2131755050;
        /**
         * all (2131755052) is two above add_subs_info_zh (2131755050).
         */
        public static int all = 2131755052;
        public static int all_categories = 2131755053;
        public static int all_levels = 2131755054;
        public static int alphabet_course = 2131755055;
        public static int alphabet_ja = 2131755056;
        public static int alphabet_ko = 2131755057;
        public static int alphabet_test = 2131755058;
        public static int alphabet_write = 2131755059;
        /**
         * alphabetcard_hint1 is followed by the hint2_c and hint2_l pair: 'hint1' sorts before
         * 'hint2', and '_c' before '_l'.
         */
        public static int alphabetcard_hint1 = 2131755060;
        public static int alphabetcard_hint2_c = 2131755061;
        public static int alphabetcard_hint2_l = 2131755062;
        public static int alphabettable_hint_c = 2131755063;
        public static int alphabettable_hint_l = 2131755064;
        public static int alphabettest_done = 2131755065;
        public static int alphabettest_type1_c = 2131755066;
        public static int alphabettest_type1_l = 2131755067;
        public static int alphabettest_type2_c = 2131755068;
        public static int alphabettest_type2_l = 2131755069;
        public static int alphabettest_types = 2131755070;
        public static int alphabettest_what = 2131755071;
        public static int alphabetwrite_again = 2131755072;
        public static int alphabetwrite_next = 2131755073;
        public static int answer_another = 2131755077;
        public static int answer_correct = 2131755078;
        public static int answer_descript = 2131755079;
        public static int answer_original = 2131755080;
        public static int answer_tones = 2131755081;
        public static int answer_try_again_ai = 2131755082;
        public static int answer_typehint_ja = 2131755083;
        public static int answer_wrong = 2131755084;
        public static int answer_wrong_ai = 2131755085;
        /**
         * string.app_name is 2131755086 and id.app_name is 2131296413. The name alone does not
         * pick a value, so the group must be named as well.
         */
        public static int app_name = 2131755086;
        public static int apple = 2131755088;
        public static int attention_delete = 2131755089;
        public static int attention_savememo = 2131755090;
        public static int award_claimed = 2131755091;
        public static int badge_close = 2131755092;
        public static int badge_earned = 2131755093;
        public static int badge_not_earn = 2131755094;
        public static int badge_share_all = 2131755095;
        public static int badge_share_earned = 2131755096;
        public static int badge_top = 2131755097;
        public static int badges = 2131755098;
        public static int badges_21day = 2131755099;
        public static int badges_21day_info = 2131755100;
        public static int badges_coins = 2131755101;
        public static int badges_coins_info = 2131755102;
        public static int badges_daily = 2131755103;
        public static int badges_daily_info = 2131755104;
        public static int badges_premium = 2131755105;
        public static int badges_premium_info = 2131755106;
        public static int badges_review = 2131755107;
        public static int badges_review_info = 2131755108;
        public static int badges_streak = 2131755109;
        public static int badges_streak_info = 2131755110;
        public static int badges_time = 2131755111;
        public static int badges_time_info = 2131755112;
        public static int badges_xp = 2131755113;
        public static int badges_xp_info = 2131755114;
        public static int basic_xp = 2131755115;
        public static int behavior_appbar = 2131755116;
        public static int behavior_immerse_lesson_list_header = 2131755117;
        public static int behavior_immerse_lesson_list_rv = 2131755118;
        public static int behavior_immerse_lesson_list_title = 2131755119;
        public static int behavior_story_home_page = 2131755120;
        public static int best = 2131755121;
        public static int bestscore = 2131755122;
        public static int bet_challenge = 2131755123;
        public static int bet_challenge_sub = 2131755124;
        public static int bet_claim = 2131755125;
        public static int bet_claimed_today = 2131755126;
        public static int bet_failed = 2131755127;
        public static int bet_help_1 = 2131755128;
        public static int bet_help_2 = 2131755129;
        public static int bet_help_3 = 2131755130;
        public static int bet_info_extend = 2131755131;
        public static int bet_moti = 2131755132;
        public static int bet_moti_title = 2131755133;
        public static int bet_progress_info = 2131755134;
        public static int bet_share = 2131755135;
        public static int bet_share_title = 2131755136;
        public static int bet_stage_done = 2131755137;
        public static int bet_task_done = 2131755138;
        public static int bet_task_undone = 2131755139;
        public static int bet_win = 2131755140;
        public static int bet_win_final = 2131755141;
        public static int bonus_xp = 2131755142;
        public static int bookshelf_null = 2131755143;
        public static int bookshelf_null_info = 2131755144;
        public static int btn_addcourse = 2131755146;
        public static int btn_badge_hide = 2131755147;
        public static int btn_badge_show = 2131755148;
        public static int btn_bet_dismiss = 2131755149;
        public static int btn_bet_extend = 2131755150;
        public static int btn_bet_join = 2131755151;
        public static int btn_cancel = 2131755152;
        public static int btn_check = 2131755153;
        public static int btn_confirm = 2131755154;
        public static int btn_continue = 2131755155;
        public static int btn_delete = 2131755156;
        public static int btn_done = 2131755157;
        public static int btn_getstart = 2131755158;
        public static int btn_gopay_zh = 2131755160;
        public static int btn_got_it = 2131755161;
        public static int btn_haveaccount = 2131755162;
        public static int btn_like = 2131755163;
        public static int btn_next = 2131755164;
        public static int btn_norate = 2131755165;
        public static int btn_ok = 2131755166;
        public static int btn_pause = 2131755167;
        public static int btn_paynow_zh = 2131755169;
        public static int btn_play = 2131755170;
        public static int btn_rate = 2131755171;
        public static int btn_replay_audio = 2131755172;
        public static int btn_reply = 2131755173;
        public static int btn_reset = 2131755174;
        public static int btn_send = 2131755175;
        public static int btn_skip = 2131755176;
        public static int btn_start = 2131755177;
        public static int btn_startstory = 2131755178;
        public static int btn_storyquiz = 2131755179;
        public static int bug_reports = 2131755180;
        public static int buy_null = 2131755181;
        public static int buy_records = 2131755182;
        public static int buy_success = 2131755183;
        public static int buynow = 2131755184;
        public static int calendar = 2131755185;
        public static int cannot_listen = 2131755186;
        public static int challenges = 2131755187;
        public static int change_email = 2131755188;
        public static int chapter_num = 2131755189;
        public static int char_number = 2131755190;
        public static int chinese = 2131755194;
        public static int choose_level = 2131755196;
        public static int choose_level_know = 2131755197;
        public static int choose_level_new = 2131755198;
        public static int clear_all = 2131755199;
        public static int coin_balance = 2131755201;
        public static int coinrule = 2131755202;
        public static int coins_explanation = 2131755203;
        public static int coins_how = 2131755204;
        public static int coins_reach = 2131755205;
        public static int collection_change = 2131755206;
        public static int collection_change_confirm = 2131755207;
        public static int collection_intro = 2131755208;
        public static int collection_learned = 2131755209;
        public static int collection_start = 2131755210;
        public static int collection_words = 2131755211;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755212;
        public static int combo = 2131755213;
        public static int comic_question_c3 = 2131755214;
        public static int comic_question_c4 = 2131755215;
        public static int comic_question_c5 = 2131755216;
        public static int coming_soon = 2131755217;
        /**
         * common_login_error (2131755233) is 16 above coming_soon (2131755217).
         */
        public static int common_login_error = 2131755233;
        public static int components = 2131755237;
        public static int components_learned = 2131755238;
        public static int config_audio_speed = 2131755239;
        public static int config_autoplay = 2131755240;
        public static int config_display = 2131755241;
        public static int config_loop = 2131755242;
        public static int config_play_trans = 2131755243;
        public static int config_random_sent = 2131755244;
        public static int config_sent_times = 2131755245;
        public static int config_show = 2131755246;
        public static int config_sound_effect = 2131755247;
        public static int congrat = 2131755248;
        public static int congratulations = 2131755249;
        public static int connect = 2131755250;
        public static int connected = 2131755251;
        public static int contactus_zh = 2131755253;
        public static int correct = 2131755254;
        public static int course_writing = 2131755255;
        public static int current_account = 2131755261;
        public static int daily_challenges = 2131755262;
        public static int daily_task1 = 2131755263;
        public static int daily_task2 = 2131755264;
        public static int daily_task3 = 2131755265;
        public static int dark_mode = 2131755266;
        public static int data_fail_and_try = 2131755267;
        /**
         * date_format comes before date_format_md and date_format_my (2131755268 to 2131755270),
         * and 'md' sorts before 'my'.
         */
        public static int date_format = 2131755268;
        public static int date_format_md = 2131755269;
        public static int date_format_my = 2131755270;
        public static int daycoins = 2131755271;
        public static int daycoins_1 = 2131755272;
        public static int dayreview_hint = 2131755273;
        public static int dayreview_kanji_note = 2131755274;
        public static int dayreview_settings = 2131755275;
        public static int dayreview_task = 2131755276;
        /**
         * days, days_1, days_ago, days_ago_1, days_left, days_left_1, days_remaining and
         * days_remaining_1 run from 2131755277 to 2131755284. Each base is followed by its _1
         * field because '1' sorts before every letter.
         */
        public static int days = 2131755277;
        public static int days_1 = 2131755278;
        public static int days_ago = 2131755279;
        public static int days_ago_1 = 2131755280;
        public static int days_left = 2131755281;
        public static int days_left_1 = 2131755282;
        public static int days_remaining = 2131755283;
        public static int days_remaining_1 = 2131755284;
        public static int dayxp_moti_1 = 2131755285;
        public static int dayxp_moti_2 = 2131755286;
        public static int default_web_client_id = 2131755287;
        public static int delete_account = 2131755288;
        public static int delete_warning = 2131755289;
        public static int description = 2131755290;
        public static int dialog_report_hint = 2131755291;
        public static int dialog_report_success = 2131755292;
        public static int dialog_title_report = 2131755293;
        public static int difchars_null = 2131755294;
        public static int difficult_points = 2131755295;
        public static int difficult_points_cancelled = 2131755296;
        public static int difficult_points_marked = 2131755297;
        public static int difgrammar_null = 2131755298;
        public static int difwords_null = 2131755299;
        public static int discount = 2131755300;
        public static int dontknow = 2131755301;
        public static int download_lesson_data = 2131755302;
        public static int download_lesson_failed = 2131755303;
        public static int downloading = 2131755304;
        public static int edit = 2131755305;
        public static int edit_done = 2131755306;
        public static int email_invalid = 2131755307;
        public static int email_notexist = 2131755308;
        public static int email_registered = 2131755309;
        public static int email_sent = 2131755310;
        public static int enablereminder_info = 2131755311;
        public static int enablereminder_title = 2131755312;
        public static int end_master_grammar = 2131755313;
        public static int english = 2131755314;
        public static int err_and_try = 2131755315;
        public static int err_no_wechat = 2131755316;
        public static int err_system_time = 2131755317;
        public static int err_token_expired = 2131755318;
        public static int err_try_load = 2131755319;
        public static int error_ja = 2131755321;
        public static int error_ko = 2131755322;
        public static int error_network = 2131755323;
        /**
         * errorreport_1, errorreport_10, errorreport_2 through errorreport_5, errorreport_50, then
         * errorreport_6 through errorreport_9 run from 2131755324 to 2131755334. Text order puts
         * _10 after _1 and _50 after _5.
         */
        public static int errorreport_1 = 2131755324;
        public static int errorreport_10 = 2131755325;
        public static int errorreport_2 = 2131755326;
        public static int errorreport_3 = 2131755327;
        public static int errorreport_4 = 2131755328;
        public static int errorreport_5 = 2131755329;
        public static int errorreport_50 = 2131755330;
        public static int errorreport_6 = 2131755331;
        public static int errorreport_7 = 2131755332;
        public static int errorreport_8 = 2131755333;
        public static int errorreport_9 = 2131755334;
        public static int errorreport_custom = 2131755335;
        public static int example_stnc = 2131755336;
        public static int exp_date_zh = 2131755337;
        public static int extra_learn_note = 2131755340;
        public static int extra_learn_title = 2131755341;
        public static int feedback = 2131755344;
        public static int feedback_about = 2131755345;
        public static int feedback_cell_wechat_zh = 2131755346;
        public static int feedback_email = 2131755347;
        public static int feedback_err = 2131755348;
        public static int feedback_note = 2131755349;
        public static int feedback_screenshot = 2131755351;
        public static int feedback_success = 2131755352;
        public static int filter = 2131755353;
        public static int flashcards_forgot = 2131755354;
        public static int flashcards_remember = 2131755355;
        public static int flashcards_reveal = 2131755356;
        public static int fm_attention_content = 2131755357;
        public static int follow_device = 2131755358;
        public static int forgot_pwd = 2131755359;
        public static int form_explain = 2131755360;
        /**
         * Each weekday has a base name and a _s name with the next id, for example friday
         * 2131755361 and friday_s 2131755362.
         */
        public static int friday = 2131755361;
        public static int friday_s = 2131755362;
        public static int from_lang = 2131755363;

        /**
         * gcm_defaultSenderId (2131755364) continues from from_lang (2131755363) across the blank
         * line.
         */
        public static int gcm_defaultSenderId = 2131755364;
        public static int goldcoins = 2131755365;
        public static int google = 2131755366;
        public static int google_api_key = 2131755367;
        public static int google_app_id = 2131755368;
        public static int google_crash_reporting_api_key = 2131755369;
        public static int google_info1 = 2131755370;
        public static int google_storage_bucket = 2131755371;
        public static int graded_stories = 2131755372;
        public static int grammar = 2131755373;
        public static int grammar_card = 2131755374;
        public static int grammar_exe = 2131755375;
        public static int grammar_explain = 2131755376;
        public static int grammar_new = 2131755377;
        public static int grammar_sum = 2131755378;
        public static int grammarcard_hint = 2131755379;
        public static int grammarreview_done = 2131755380;
        public static int guest = 2131755381;
        public static int guide_ko_pron = 2131755382;
        public static int guide_move_answer = 2131755383;
        public static int guide_new_kp = 2131755384;
        public static int guide_tap_word = 2131755385;
        public static int hidehint = 2131755387;
        public static int hint_code = 2131755388;
        public static int hint_confirm_pwd = 2131755389;
        public static int hint_email = 2131755390;
        public static int hint_name = 2131755391;
        public static int hint_new_pwd = 2131755392;
        public static int hint_oldpwd = 2131755393;
        public static int hint_pwd = 2131755394;
        public static int hint_regpwd = 2131755395;
        public static int hint_reviewmore = 2131755396;
        public static int hint_reviewoptions = 2131755397;
        public static int hint_select_meaning = 2131755398;
        public static int hint_showsenttrans = 2131755399;
        public static int hiragana = 2131755400;
        /**
         * hrs, hrs_1, hrs_left and hrs_left_1 are 2131755401 to 2131755404. mins, mins_1,
         * mins_left and mins_left_1 follow the same pattern at 2131755557 to 2131755560.
         */
        public static int hrs = 2131755401;
        public static int hrs_1 = 2131755402;
        public static int hrs_left = 2131755403;
        public static int hrs_left_1 = 2131755404;
        public static int i_learn = 2131755405;
        public static int i_speak = 2131755406;
        public static int idea_improve = 2131755408;
        public static int improve_hint = 2131755409;
        public static int info_changesub_1 = 2131755410;
        public static int info_changesub_2 = 2131755411;
        public static int info_checkpwd = 2131755412;
        public static int info_conflict = 2131755413;
        public static int info_create_account = 2131755414;
        public static int info_premium_guest = 2131755415;
        public static int info_reviewdue = 2131755416;
        public static int info_savemoney = 2131755417;
        public static int info_update = 2131755418;
        public static int input_hint_ja = 2131755419;
        public static int input_hint_ko = 2131755420;
        public static int input_warn_ko = 2131755421;
        public static int ios_info1 = 2131755422;
        public static int ios_info2 = 2131755423;
        public static int ios_info3 = 2131755424;
        public static int ios_info4 = 2131755425;
        public static int irreg_rule_ko = 2131755426;
        public static int item_reviewed_1 = 2131755427;
        public static int item_reviewed_more = 2131755428;
        public static int japanese = 2131755430;
        public static int jump_here = 2131755431;
        public static int kana50_table = 2131755432;
        public static int kana_addcircle = 2131755433;
        public static int kana_addmarks = 2131755434;
        public static int kana_basic = 2131755435;
        public static int kana_combine = 2131755436;
        public static int kana_voiced = 2131755437;
        public static int kana_yoon = 2131755438;
        public static int kanatest_hint = 2131755439;
        public static int kanji_complete = 2131755440;
        public static int kanji_complete_lead = 2131755441;
        public static int kanji_complete_note = 2131755442;
        public static int kanji_game = 2131755443;
        public static int kanji_game_instr = 2131755444;
        public static int kanji_game_instr_rule = 2131755445;
        public static int kanji_game_mode = 2131755446;
        public static int kanji_game_score = 2131755447;
        public static int kanji_guess = 2131755448;
        public static int kanji_listen = 2131755449;
        public static int kanji_listen_loop = 2131755450;
        public static int kanji_listen_plays = 2131755451;
        public static int kanji_listen_time = 2131755452;
        public static int kanji_listen_time_sub = 2131755453;
        public static int kanji_non_learned = 2131755454;
        public static int kanji_type = 2131755455;
        public static int kanji_type_amount = 2131755456;
        public static int kanji_type_complete = 2131755457;
        public static int kanji_type_hint = 2131755458;
        public static int kanji_type_wrong = 2131755459;
        public static int kanji_write = 2131755460;
        public static int kanji_write_allwritten = 2131755461;
        public static int kanji_write_rule_sub = 2131755462;
        public static int kanji_write_rule_title = 2131755463;
        public static int kanji_write_score = 2131755464;
        public static int kanji_write_time = 2131755465;
        public static int kanji_write_timeup = 2131755466;
        public static int katakana = 2131755467;
        public static int ko_aspiratedsound = 2131755468;
        public static int ko_basicvowels = 2131755469;
        public static int ko_comvowels = 2131755470;
        public static int ko_consonants = 2131755471;
        public static int ko_final_info = 2131755472;
        public static int ko_final_rule1 = 2131755473;
        public static int ko_final_rule2 = 2131755474;
        public static int ko_final_rule2_2 = 2131755475;
        public static int ko_finals = 2131755476;
        public static int ko_plainsound = 2131755477;
        public static int ko_tense_memo = 2131755478;
        public static int ko_tensesound = 2131755479;
        public static int ko_voicedsound = 2131755480;
        public static int ko_vowels = 2131755481;
        public static int ko_wvowel_memo = 2131755482;
        public static int ko_yvowel_memo = 2131755483;
        public static int korean = 2131755484;
        public static int label_or = 2131755485;
        public static int lackcoins = 2131755486;
        public static int later = 2131755487;
        public static int learn = 2131755488;
        public static int learned = 2131755489;
        public static int learned_empty = 2131755490;
        public static int length_min = 2131755491;
        public static int lesson_attention_content = 2131755492;
        public static int lesson_attention_title = 2131755493;
        public static int lesson_complt = 2131755494;
        public static int lesson_from = 2131755495;
        public static int lesson_xp = 2131755496;
        public static int lessonpass_chars = 2131755497;
        public static int lessonpass_letters = 2131755498;
        public static int letter_pronhint = 2131755499;
        public static int link_complete = 2131755500;
        public static int link_dissociate = 2131755501;
        public static int link_email_exist = 2131755502;
        public static int link_email_setpwd = 2131755503;
        public static int link_instr = 2131755504;
        public static int link_instr_conflict = 2131755505;
        public static int link_instr_email = 2131755506;
        public static int link_merge = 2131755507;
        public static int link_merge_warn = 2131755508;
        public static int link_target = 2131755509;
        public static int listening_fm = 2131755510;
        public static int literal_translation = 2131755511;
        public static int loading = 2131755512;
        public static int log_out = 2131755513;
        public static int login = 2131755514;
        public static int login_apple = 2131755515;
        public static int login_auth_fail = 2131755516;
        public static int login_changephone = 2131755517;
        public static int login_google = 2131755518;
        public static int login_phone = 2131755519;
        public static int login_u_agree = 2131755520;
        public static int login_wechat = 2131755521;
        public static int logout_failed = 2131755522;
        public static int logout_hint = 2131755523;
        public static int manage_account = 2131755524;
        public static int manage_account_info = 2131755525;
        public static int mark_learned = 2131755526;
        public static int mark_message = 2131755527;
        public static int mastery = 2131755528;
        public static int mastery_bad = 2131755529;
        public static int mastery_easy = 2131755530;
        public static int mastery_good = 2131755531;
        public static int me = 2131755545;
        public static int meaning = 2131755546;
        public static int memo = 2131755547;
        public static int memo_error = 2131755548;
        public static int memo_gone = 2131755549;
        public static int memo_hint = 2131755550;
        public static int memolist = 2131755551;
        public static int memolist_hint = 2131755552;
        public static int memolist_none = 2131755553;
        public static int message_unsupport = 2131755554;
        public static int messages = 2131755555;
        public static int messages_no_cont = 2131755556;
        public static int mins = 2131755557;
        public static int mins_1 = 2131755558;
        public static int mins_left = 2131755559;
        public static int mins_left_1 = 2131755560;
        public static int mnemonic = 2131755561;
        public static int monday = 2131755562;
        public static int monday_s = 2131755563;
        public static int more = 2131755564;
        public static int moredaycoins = 2131755565;
        public static int moredaycoins_1 = 2131755566;
        public static int ms_moti_1 = 2131755567;
        public static int mscoins_less = 2131755568;
        public static int mscoins_more = 2131755569;
        /**
         * multiplier (2131755605) is 36 above mscoins_more (2131755569).
         */
        public static int multiplier = 2131755605;
        public static int mymemo = 2131755606;
        public static int no_google_play = 2131755607;
        public static int no_grammar = 2131755608;
        public static int no_messages = 2131755609;
        public static int no_words = 2131755610;
        public static int not_learned = 2131755611;
        public static int not_learned_empty = 2131755612;
        public static int note = 2131755613;
        public static int note_simplekanji = 2131755614;
        public static int note_skip_level = 2131755615;
        public static int noti_body = 2131755616;
        public static int noti_title = 2131755617;
        public static int noxp_info = 2131755618;
        public static int noxp_quiz = 2131755619;
        public static int onelogin_phone = 2131755620;
        public static int option_d_ja_all = 2131755621;
        public static int option_d_ja_hira = 2131755622;
        public static int option_d_ja_hiraja = 2131755623;
        public static int option_d_ja_ja = 2131755624;
        public static int option_d_ja_rohira = 2131755625;
        public static int option_d_ko_all = 2131755626;
        public static int option_d_ko_ko = 2131755627;
        public static int option_show_audio = 2131755628;
        public static int option_show_text_audio = 2131755629;
        public static int option_show_translation = 2131755630;
        public static int orig_form = 2131755631;
        public static int orig_form_m = 2131755632;
        public static int other = 2131755633;
        public static int other_payment = 2131755634;
        public static int part_applessons = 2131755635;
        public static int part_corelessons = 2131755636;
        public static int part_grammarlessons = 2131755637;
        /**
         * pay_alipay_zh (2131755644) is seven above part_grammarlessons (2131755637), and
         * pay_wechat_zh is two further on at 2131755646.
         */
        public static int pay_alipay_zh = 2131755644;
        public static int pay_wechat_zh = 2131755646;
        public static int perfect = 2131755647;
        public static int permission_allow_microphone = 2131755648;
        public static int permission_allow_storage = 2131755649;
        public static int playaudio = 2131755650;
        public static int practice = 2131755651;
        public static int prem_content_1_zh = 2131755652;
        public static int prem_content_2_zh = 2131755653;
        public static int prem_content_3_zh = 2131755654;
        public static int prem_content_4_zh = 2131755655;
        public static int prem_note_1_zh = 2131755656;
        public static int prem_note_2_zh = 2131755657;
        public static int prem_restore_zh = 2131755658;
        public static int prem_save_zh = 2131755659;
        public static int prem_slogan_zh = 2131755660;
        public static int prem_sub_zh = 2131755661;
        public static int prem_title_1_zh = 2131755662;
        public static int prem_title_2_zh = 2131755663;
        public static int prem_title_3_zh = 2131755664;
        public static int prem_title_4_zh = 2131755665;
        public static int prem_type_1m_zh = 2131755666;
        public static int prem_type_1q_zh = 2131755667;
        public static int prem_type_1y_zh = 2131755668;
        public static int premium_1dayleft = 2131755669;
        public static int premium_1m_to_1y = 2131755670;
        public static int premium_benefit1 = 2131755671;
        public static int premium_benefit2 = 2131755672;
        public static int premium_benefit3 = 2131755673;
        public static int premium_benefit4 = 2131755674;
        public static int premium_benefit5 = 2131755675;
        public static int premium_benefits = 2131755676;
        public static int premium_content = 2131755677;
        public static int premium_daysleft = 2131755678;
        public static int premium_diff_account_android = 2131755679;
        public static int premium_diff_account_ios = 2131755680;
        public static int premium_error_restore = 2131755681;
        public static int premium_expireon = 2131755682;
        public static int premium_extend = 2131755683;
        public static int premium_get = 2131755684;
        public static int premium_keepsub = 2131755685;
        public static int premium_no_restore = 2131755686;
        public static int premium_recommend = 2131755689;
        public static int premium_restore = 2131755690;
        public static int premium_resub = 2131755692;
        public static int premium_title = 2131755695;
        public static int premium_welcome = 2131755699;
        public static int premium_where = 2131755700;
        public static int privacy_policy = 2131755710;
        public static int privacy_warn = 2131755711;
        public static int profile = 2131755712;
        public static int profile_birthday = 2131755713;
        public static int profile_email = 2131755714;
        public static int profile_gender = 2131755715;
        public static int profile_gender_female = 2131755716;
        public static int profile_gender_male = 2131755717;
        public static int profile_gender_secret = 2131755718;
        public static int profile_name = 2131755719;
        public static int profile_name_set = 2131755720;
        public static int profile_phone = 2131755721;
        public static int profile_photo = 2131755722;
        public static int profile_pwd = 2131755723;
        public static int profile_wechat = 2131755724;
        public static int project_id = 2131755725;
        public static int pronunciation = 2131755726;
        /**
         * pwd_mismatch (2131755803) is 77 above pronunciation (2131755726).
         */
        public static int pwd_mismatch = 2131755803;
        public static int pwd_setdone = 2131755804;
        public static int pwd_short = 2131755805;
        public static int question_3003 = 2131755806;
        public static int question_3004 = 2131755807;
        public static int question_3005 = 2131755808;
        public static int question_3006 = 2131755809;
        public static int question_3008 = 2131755810;
        public static int question_3009 = 2131755811;
        public static int question_3010 = 2131755812;
        public static int question_3011 = 2131755813;
        public static int question_3012 = 2131755814;
        public static int question_3014 = 2131755815;
        public static int question_3015 = 2131755816;
        public static int question_3016 = 2131755817;
        public static int question_3017 = 2131755818;
        public static int question_3018 = 2131755819;
        public static int question_3019 = 2131755820;
        public static int question_3026 = 2131755821;
        public static int question_3027 = 2131755822;
        public static int question_3028 = 2131755823;
        public static int question_3029 = 2131755824;
        public static int question_3031 = 2131755825;
        /**
         * question_3032_1 to _3 and question_3034_1 to _3 are consecutive triples on either side
         * of question_3033 (2131755829).
         */
        public static int question_3032_1 = 2131755826;
        public static int question_3032_2 = 2131755827;
        public static int question_3032_3 = 2131755828;
        public static int question_3033 = 2131755829;
        public static int question_3034_1 = 2131755830;
        public static int question_3034_2 = 2131755831;
        public static int question_3034_3 = 2131755832;
        public static int question_r1 = 2131755833;
        public static int question_r3 = 2131755834;
        public static int question_r4 = 2131755835;
        public static int question_t11 = 2131755836;
        public static int question_t15 = 2131755837;
        public static int question_t17 = 2131755838;
        public static int question_t18 = 2131755839;
        public static int question_t20 = 2131755840;
        public static int question_t24 = 2131755841;
        public static int question_t26 = 2131755842;
        public static int question_t28 = 2131755843;
        public static int question_t31 = 2131755844;
        public static int question_t36 = 2131755845;
        /**
         * question_t4 (2131755846) sits between question_t36 and question_t40, and question_t5
         * (2131755854) sits between question_t49 and question_t50, because names are compared one
         * character at a time.
         */
        public static int question_t4 = 2131755846;
        public static int question_t40 = 2131755847;
        public static int question_t41 = 2131755848;
        public static int question_t43 = 2131755849;
        public static int question_t44 = 2131755850;
        public static int question_t45 = 2131755851;
        public static int question_t46 = 2131755852;
        public static int question_t49 = 2131755853;
        public static int question_t5 = 2131755854;
        public static int question_t50 = 2131755855;
        public static int question_t51 = 2131755856;
        public static int question_t52 = 2131755857;
        public static int question_t53 = 2131755858;
        public static int question_t54 = 2131755859;
        public static int question_t55 = 2131755860;
        public static int question_t56 = 2131755861;
        public static int question_t57 = 2131755862;
        public static int question_t58 = 2131755863;
        public static int question_t59 = 2131755864;
        public static int question_t6 = 2131755865;
        public static int question_t60 = 2131755866;
        public static int question_t61 = 2131755867;
        public static int question_t8 = 2131755868;
        public static int questions = 2131755869;
        public static int quit = 2131755870;
        public static int rateapp = 2131755871;
        public static int rateus_info = 2131755872;
        public static int rateus_title = 2131755873;
        public static int register = 2131755874;
        public static int register_email = 2131755875;
        public static int reminder = 2131755876;
        public static int reminder_date = 2131755877;
        public static int reminder_time = 2131755878;
        public static int remove = 2131755879;
        public static int report = 2131755880;
        public static int resend_code = 2131755881;
        public static int reset_done = 2131755882;
        public static int reset_progress = 2131755883;
        public static int reset_warning = 2131755884;
        public static int retry = 2131755885;
        public static int review = 2131755886;
        public static int review_attention_content = 2131755887;
        public static int review_complt = 2131755888;
        public static int review_grammar = 2131755889;
        public static int review_sec1 = 2131755890;
        public static int review_sec2 = 2131755891;
        public static int review_select = 2131755892;
        public static int review_task_remind = 2131755893;
        public static int review_words = 2131755894;
        public static int review_xp = 2131755895;
        public static int reviewset_count = 2131755896;
        public static int reviewset_count_ai = 2131755897;
        public static int reviewset_count_custom = 2131755898;
        public static int reviewset_count_sub = 2131755899;
        public static int reviewset_grammar = 2131755900;
        public static int reviewset_word = 2131755901;
        public static int reviewtask_done = 2131755902;
        public static int reviewtask_null = 2131755903;
        public static int sale_tag_zh = 2131755904;
        public static int sale_title_zh = 2131755905;
        public static int saturday = 2131755906;
        public static int saturday_s = 2131755907;
        public static int save = 2131755908;
        public static int save_current = 2131755909;
        public static int save_previous = 2131755910;
        public static int save_succ = 2131755911;
        /**
         * The sec_verify_demo_ strings run without a gap from 2131755913 to 2131755940, starting
         * two above save_succ (2131755911).
         */
        public static int sec_verify_demo_agreement_text_and1 = 2131755913;
        public static int sec_verify_demo_agreement_text_and2 = 2131755914;
        public static int sec_verify_demo_agreement_text_cmcc = 2131755915;
        public static int sec_verify_demo_agreement_text_ctcc = 2131755916;
        public static int sec_verify_demo_agreement_text_cucc = 2131755917;
        public static int sec_verify_demo_agreement_text_end = 2131755918;
        public static int sec_verify_demo_agreement_text_start = 2131755919;
        public static int sec_verify_demo_back = 2131755920;
        public static int sec_verify_demo_customize_agreement_name_1 = 2131755921;
        public static int sec_verify_demo_customize_agreement_name_2 = 2131755922;
        public static int sec_verify_demo_customize_agreement_name_3 = 2131755923;
        public static int sec_verify_demo_hint = 2131755924;
        public static int sec_verify_demo_login = 2131755925;
        public static int sec_verify_demo_mob_service = 2131755926;
        public static int sec_verify_demo_no_more_wating = 2131755927;
        public static int sec_verify_demo_one_key_login = 2131755928;
        public static int sec_verify_demo_other_login = 2131755929;
        public static int sec_verify_demo_page_one_key_login_description_logo = 2131755930;
        public static int sec_verify_demo_page_one_key_login_login = 2131755931;
        public static int sec_verify_demo_page_one_key_login_other_login = 2131755932;
        public static int sec_verify_demo_page_one_key_login_privacy = 2131755933;
        public static int sec_verify_demo_privacy_text = 2131755934;
        public static int sec_verify_demo_privacy_title = 2131755935;
        public static int sec_verify_demo_success_complete = 2131755936;
        public static int sec_verify_demo_success_hint = 2131755937;
        public static int sec_verify_demo_success_one_more_try = 2131755938;
        public static int sec_verify_demo_text_title_bar_back = 2131755939;
        public static int sec_verify_demo_verify = 2131755940;
        public static int select_all = 2131755941;
        public static int select_categories = 2131755942;
        public static int select_levels = 2131755943;
        public static int sent_num = 2131755944;
        public static int sent_playcount = 2131755945;
        public static int sentences = 2131755946;
        public static int session_count = 2131755947;
        public static int set_pwd = 2131755948;
        public static int settings = 2131755949;
        public static int share = 2131755950;
        public static int share_succ = 2131755951;
        public static int share_to = 2131755952;
        public static int shareapp = 2131755953;
        public static int shield = 2131755954;
        public static int shield_help_1 = 2131755955;
        public static int shield_help_2 = 2131755956;
        public static int shield_help_3 = 2131755957;
        public static int shield_help_4 = 2131755958;
        public static int shield_help_5 = 2131755959;
        public static int shield_on = 2131755960;
        public static int shop = 2131755961;
        public static int shop_members = 2131755962;
        public static int shop_supertools = 2131755963;
        public static int shop_tools = 2131755964;
        public static int shortcut_complt = 2131755965;
        public static int show_wordlevel = 2131755966;
        public static int shuffle_order = 2131755967;
        public static int sign_back = 2131755968;
        public static int sign_back_info = 2131755969;
        public static int signedin_with = 2131755970;
        public static int skip_level = 2131755971;
        public static int skip_level_failed = 2131755972;
        public static int skip_level_failed_title = 2131755973;
        public static int skip_level_passed = 2131755974;
        public static int skip_level_passed_title = 2131755975;
        public static int skip_register = 2131755976;
        public static int skip_temp = 2131755977;
        public static int skiptyping = 2131755978;
        public static int slogan = 2131755979;
        public static int sort = 2131755980;
        public static int sort_alphabet = 2131755981;
        public static int sort_mastery = 2131755982;
        public static int sort_pinyin = 2131755983;
        public static int sort_romaji = 2131755984;
        public static int sort_time = 2131755985;
        public static int sort_title = 2131755986;
        public static int sp4_newrecord_sub = 2131755987;
        public static int sp4_norecord = 2131755988;
        public static int sp4_norecord_sub = 2131755989;
        public static int special_courses = 2131755990;
        public static int starred_meaning = 2131755991;
        public static int starred_pronunciation = 2131755992;
        public static int starred_type_sub = 2131755993;
        public static int starred_type_title = 2131755994;
        public static int starred_writing = 2131755995;
        public static int start_journey = 2131755996;
        public static int starttyping = 2131755997;
        public static int statement_false = 2131755998;
        public static int statement_true = 2131755999;
        public static int statistics = 2131756000;
        public static int stories_empty = 2131756002;
        public static int stories_slogan = 2131756003;
        public static int story_all = 2131756004;
        public static int story_bookshelf = 2131756005;
        public static int story_hidelearned = 2131756006;

        /**
         * 应用资源 R.的java化
         */
        public static int story_info_saveword = 2131756007;
        public static int story_lib = 2131756008;
        public static int story_mark = 2131756009;
        public static int story_recentread = 2131756010;
        public static int story_recommend = 2131756011;
        public static int story_sample = 2131756012;
        public static int story_unlocked = 2131756013;
        public static int story_wordstatistic = 2131756014;
        /**
         * str_false and str_true (2131756015, 2131756016) are separate from statement_false and
         * statement_true (2131755998, 2131755999).
         */
        public static int str_false = 2131756015;
        public static int str_true = 2131756016;
        public static int streak = 2131756017;
        public static int streak_done = 2131756018;
        public static int streak_hit_moti = 2131756019;
        public static int streak_longest = 2131756020;
        public static int streak_ms = 2131756021;
        public static int streak_ms_1day = 2131756022;
        public static int streak_ms_today = 2131756023;
        public static int streak_no = 2131756024;
        public static int streak_total = 2131756025;
        public static int stroke_learned = 2131756026;
        public static int study_settings = 2131756027;
        public static int sub_monthly = 2131756028;
        public static int sub_yearly = 2131756029;
        public static int subtitle_application_lesson = 2131756030;
        public static int succeeded = 2131756031;
        public static int suggestions = 2131756032;
        public static int sunday = 2131756033;
        public static int sunday_s = 2131756034;
        public static int supershield = 2131756035;
        public static int supershield_help_1 = 2131756036;
        public static int supershield_help_2 = 2131756037;
        public static int supershield_on = 2131756038;
        public static int switch_off = 2131756039;
        public static int switch_on = 2131756040;
        public static int sync_done = 2131756041;
        public static int sync_progress = 2131756042;
        public static int tap_view = 2131756043;
        public static int target_account = 2131756044;
        public static int task2_info_note = 2131756045;
        public static int task2_info_title = 2131756046;
        public static int task3_info_note = 2131756047;
        public static int task3_info_title = 2131756048;
        public static int terms_service = 2131756049;
        public static int thursday = 2131756050;
        public static int thursday_s = 2131756051;
        public static int time_learned = 2131756052;
        public static int tip_code = 2131756053;
        public static int tip_receive_code = 2131756054;
        public static int tips = 2131756055;
        public static int title_application_lesson = 2131756056;
        public static int title_attention = 2131756057;
        public static int title_chapters = 2131756058;
        public static int title_error = 2131756059;
        public static int title_grammar_lesson = 2131756060;
        public static int title_intro = 2131756061;
        public static int title_lesson = 2131756062;
        public static int title_linkaccount = 2131756063;
        public static int title_stories = 2131756064;
        public static int title_stroke = 2131756065;
        public static int title_warning = 2131756066;
        public static int totalnum = 2131756067;
        public static int training = 2131756068;
        /**
         * try_help_1 to try_help_3 are 2131756069 to 2131756071.
         */
        public static int try_help_1 = 2131756069;
        public static int try_help_2 = 2131756070;
        public static int try_help_3 = 2131756071;
        public static int trypremium_days = 2131756072;
        public static int trypremium_on = 2131756073;
        public static int tt_feedback_hint = 2131756074;
        public static int tuesday = 2131756075;
        public static int tuesday_s = 2131756076;
        public static int typing_query = 2131756077;
        public static int typingreview_exit = 2131756078;
        public static int unit_locked = 2131756079;
        public static int version = 2131756080;
        public static int vietnamese = 2131756081;
        public static int view_all_words = 2131756082;
        public static int vocab_added = 2131756083;
        public static int vocab_removed = 2131756084;
        public static int voicedkana_rule = 2131756085;
        public static int vowel_rule_ko = 2131756086;
        public static int warn_pageexit = 2131756087;
        public static int warning_delaccount = 2131756088;
        public static int wechat = 2131756089;
        public static int wednesday = 2131756090;
        public static int wednesday_s = 2131756091;
        public static int widget_add = 2131756092;
        /**
         * The widget_ strings are grouped by the word after widget_ and then by number. Each
         * numbered triple is consecutive, for example widget_hasty_1 to widget_hasty_3 at
         * 2131756093 to 2131756095.
         */
        public static int widget_hasty_1 = 2131756093;
        public static int widget_hasty_2 = 2131756094;
        public static int widget_hasty_3 = 2131756095;
        public static int widget_instr_1 = 2131756096;
        public static int widget_instr_2 = 2131756097;
        public static int widget_instr_3 = 2131756098;
        public static int widget_instruction = 2131756099;
        public static int widget_logout = 2131756100;
        public static int widget_manual = 2131756101;
        public static int widget_nonstart_1 = 2131756102;
        public static int widget_nonstart_2 = 2131756103;
        public static int widget_nonstart_3 = 2131756104;
        public static int widget_relaxed_1 = 2131756105;
        public static int widget_relaxed_2 = 2131756106;
        public static int widget_relaxed_3 = 2131756107;
        public static int widget_set = 2131756108;
        public static int widget_stress_1 = 2131756109;
        public static int widget_stress_2 = 2131756110;
        public static int widget_stress_3 = 2131756111;
        public static int widget_sub = 2131756112;
        public static int widget_sysintro = 2131756113;
        public static int widget_title = 2131756114;
        public static int word_card = 2131756115;
        public static int word_exe = 2131756116;
        public static int word_new = 2131756117;
        public static int word_number = 2131756118;
        public static int word_playcount = 2131756119;
        public static int wordcard_done = 2131756120;
        public static int wordcard_hint_1 = 2131756121;
        public static int wordcard_hint_2 = 2131756122;
        public static int wordcard_hint_3 = 2131756123;
        public static int wordreview_done = 2131756124;
        public static int words = 2131756125;
        public static int words_collection = 2131756126;
        public static int words_saved = 2131756127;
        public static int write_again = 2131756128;
        public static int write_memo = 2131756129;
        public static int writing_basics = 2131756130;
        public static int writing_goal_learn = 2131756131;
        public static int writing_goal_review = 2131756132;
        public static int writing_include_kanji = 2131756133;
        public static int writing_learn_sub_1 = 2131756134;
        public static int writing_learn_sub_1_sg = 2131756135;
        public static int writing_learn_title_1 = 2131756136;
        public static int writing_learn_title_2 = 2131756137;
        public static int writing_path_sub = 2131756138;
        public static int writing_path_title = 2131756139;
        public static int writing_practice = 2131756140;
        public static int writing_quit = 2131756141;
        public static int writing_review_sub_1 = 2131756142;
        public static int writing_review_sub_1_sg = 2131756143;
        public static int writing_review_sub_2 = 2131756144;
        public static int writing_review_sub_2_sg = 2131756145;
        public static int writing_review_title_1 = 2131756146;
        public static int writing_review_title_2 = 2131756147;
        public static int writing_review_title_3 = 2131756148;
        public static int writing_review_warning = 2131756149;
        public static int writing_study = 2131756150;
        public static int wrong = 2131756151;
        public static int wrong_code = 2131756152;
        public static int wrong_emailorpwd = 2131756153;
        public static int wrong_oldpwd = 2131756154;
        public static int xp = 2131756155;
        public static int xp_amp = 2131756156;
        public static int xp_amp_on = 2131756157;
        public static int xp_earned = 2131756158;
        public static int xp_level = 2131756159;
        public static int xp_today = 2131756160;
        public static int xpamp_active = 2131756161;
        public static int xpamp_active_note = 2131756162;
        public static int xpamp_applied = 2131756163;
        public static int xpamp_help_1 = 2131756164;
        public static int xpamp_help_2 = 2131756165;
        public static int xpamp_help_3 = 2131756166;
        public static int yoonkana_rule = 2131756167;
        /**
         * your_courses, 2131756168 or 0x7F100488, is the last string id.
         */
        public static int your_courses = 2131756168;

        private string() {
        }
    }

    /**
     * Style ids start at 0x7F110000 (2131820544, ActionBarButton) and end at 2131821295
     * (switchStyle). Some gaps are wide: CheckDialog (2131820781) is 225 above AppTheme_White, and
     * TransparentActivityTheme (2131821100) is 242 above SettingTextViewStyle.
     */
    public static final class style {
        public static int ActionBarButton = 2131820544;
        public static int AlertDialogCustom = 2131820547;
        /**
         * AppTheme, AppTheme_Dark and AppTheme_White are three consecutive ids, 2131820554 to
         * 2131820556, with the plain name first.
         */
        public static int AppTheme = 2131820554;
        public static int AppTheme_Dark = 2131820555;
        public static int AppTheme_White = 2131820556;
        public static int CheckDialog = 2131820781;
        public static int Dialog_Common = 2131820788;
        public static int DividerTheme = 2131820789;
        public static int FullScreenNeedDialog = 2131820793;
        public static int IconButton = 2131820794;
        public static int InputDialog = 2131820795;
        public static int KoMetaSplitBoard = 2131820796;
        public static int KoMetaSplitInputStyle = 2131820797;
        public static int KoMeteStructureInfoTextStyle = 2131820798;
        public static int MotherToneStyle = 2131820809;
        public static int MyDatePicker = 2131820810;
        public static int QuestionTitleStyle = 2131820835;
        public static int RippleButton = 2131820836;
        /**
         * RippleButton44dp (2131820837) follows RippleButton and comes before RippleDark.
         * RippleTheme44dp follows RippleTheme in the same way.
         */
        public static int RippleButton44dp = 2131820837;
        public static int RippleDark = 2131820838;
        public static int RippleTheme = 2131820839;
        public static int RippleTheme44dp = 2131820840;
        public static int SettingTextViewStyle = 2131820858;
        public static int TransparentActivityTheme = 2131821100;
        /**
         * The last four style ids are consecutive, 2131821292 to 2131821295. Here the listing
         * follows the ids, not alphabetical order.
         */
        public static int WordPosTagTheme = 2131821292;
        public static int DorsaRaEditStyle = 2131821293;
        public static int dialogWindowSlideAnim = 2131821294;
        public static int switchStyle = 2131821295;

        private style() {
        }
    }

    /**
     * xml ids start at 0x7F130000 (2131951616) and end at 2131951631 (streak_widget_info,
     * 0x7F13000F). This is the highest value in any group and is still below Integer.MAX_VALUE
     * (2147483647), so both the decimal literals and the 0x7f hexadecimal literals are positive
     * ints.
     */
    public static final class xml {
        /**
         * activity_forgot_pwd2_scene (2131951616) comes before activity_forgot_pwd_scene
         * (2131951617) because '2' sorts before '_'.
         */
        public static int activity_forgot_pwd2_scene = 2131951616;
        public static int activity_forgot_pwd_scene = 2131951617;
        public static int activity_login_global_scene = 2131951618;
        public static int activity_sign_up_scene = 2131951619;
        /**
         * file_paths and filepaths are separate ids, 2131951621 and 2131951622. 'file_' comes
         * first because '_' sorts before 'p'.
         */
        public static int file_paths = 2131951621;
        public static int filepaths = 2131951622;
        public static int network_security_config = 2131951624;
        public static int streak_widget_info = 2131951631;

        private xml() {
        }
    }

    /**
     * Each int[] here lists attr ids in ascending order, and each Name_attr int gives the position
     * of that attr's id in the array Name. Reading Name[Name_attr] therefore returns the attr id:
     * CalendarView[CalendarView_lunar_text_size] is CalendarView[8], which is 2130773390,
     * attr.lunar_text_size. The arrays hold the numbers as literals, so they must be kept equal to
     * the attr fields by hand.
     */
    public static final class styleable {
        /**
         * The index fields equal to 0 are declared together here, before any array. Each picks the
         * first entry of its array: ArcView_arc_bg_color selects 2130773248 and
         * YSProgressBar_background_color selects 2130773257.
         */
        public static int ArcView_arc_bg_color = 0;
        public static int AvatarView_av_stroke_color = 0;
        public static int CalendarView_calendar_height = 0;
        public static int ChickenView_chick_mode_login = 0;
        /**
         * ColorArcProgressBar_ani_duration = 0 picks 2130773246, attr.ani_duration, which is the
         * smallest id in that array.
         */
        public static int ColorArcProgressBar_ani_duration = 0;
        public static int FunctionButton_fb_icon = 0;
        public static int GeneralBackground2_gbg_scene = 0;
        public static int GradientLayout_gl_alpha_from = 0;
        public static int HeaderBar_extra_status_bar_height = 0;
        public static int InputView_iv_hint = 0;
        public static int KanaDisplayLevelBtn_using_small_mode = 0;
        public static int LessonButton_lb_corner_as_semi_circle = 0;
        public static int LessonDownloadProgressView_ldp_add_status_bar_height = 0;
        public static int LessonFinishListHeaderAnimationView_header_img_res = 0;
        public static int MasteryRing_mr_bgcolor = 0;
        public static int MaxHeightScrollView_max_height_dp = 0;
        public static int NotificationLayout_noti_content = 0;
        /**
         * PowerFlowLayout_fl_default_Item_height = 0 picks 2130773351. That array's other index
         * fields, 1 to 6, appear after the array itself.
         */
        public static int PowerFlowLayout_fl_default_Item_height = 0;
        /**
         * All three *_clip_background fields are 0 because RCAttrs, RCImageView and
         * RCRelativeLayout each begin with 2130773267.
         */
        public static int RCAttrs_clip_background = 0;
        public static int RCImageView_clip_background = 0;
        public static int RCRelativeLayout_clip_background = 0;
        /**
         * RoundCornerProgressBar_bg_color_end is 0 because bg_color_end's id, 2130773261, is lower
         * than bg_color_start's 2130773262.
         */
        public static int RoundCornerProgressBar_bg_color_end = 0;
        public static int SemiSquareButton_ss_bg_type = 0;
        public static int ShadowText_st_bold = 0;
        public static int StateLabelText_label_bg_color = 0;
        public static int YSProgressBar_background_color = 0;
        /**
         * ArcView holds six ids. Neither the field nor its elements are final, so an assignment
         * such as ArcView[0] = x would change what every later reader sees; treat the contents as
         * fixed.
         */
        public static int[] ArcView = {2130773248, 2130773249, 2130773250, 2130773251, 2130773252, 2130773346};
        /**
         * Index 1 picks 2130773249, attr.av_arc_bg_alpha_from. Indices 2 to 4 pick the next three
         * consecutive ids.
         */
        public static int ArcView_av_arc_bg_alpha_from = 1;
        public static int ArcView_av_arc_bg_alpha_to = 2;
        public static int ArcView_av_arc_bg_color_from = 3;
        public static int ArcView_av_arc_bg_color_to = 4;
        /**
         * 5 picks the last entry, 2130773346. Reordering or extending the array without
         * renumbering these constants makes every read return another attribute's value.
         */
        public static int ArcView_distance_to_clip = 5;
        /**
         * AvatarView's three ids are consecutive, so index i selects 2130773253 + i.
         */
        public static int[] AvatarView = {2130773253, 2130773254, 2130773255};
        public static int AvatarView_av_stroke_width = 1;
        public static int AvatarView_av_user_icon = 2;
        /**
         * CalendarView has 59 entries, so its valid indices run from 0 to 58. The ids come in
         * runs: indices 0 to 2 are 2130773263 to 2130773265, indices 3 to 7 are 2130773340 to
         * 2130773345 without 2130773344, index 8 is 2130773390, and the last 27 entries, indices
         * 32 to 58, cover 2130773448 to 2130773474.
         */
        public static int[] CalendarView = {2130773263, 2130773264, 2130773265, 2130773340, 2130773341, 2130773342, 2130773343, 2130773345, 2130773390, 2130773394, 2130773395, 2130773397, 2130773398, 2130773399, 2130773400, 2130773401, 2130773402, 2130773403, 2130773404, 2130773405, 2130773406, 2130773412, 2130773413, 2130773422, 2130773423, 2130773424, 2130773425, 2130773426, 2130773427, 2130773428, 2130773429, 2130773430, 2130773448, 2130773449, 2130773450, 2130773451, 2130773452, 2130773453, 2130773454, 2130773455, 2130773456, 2130773457, 2130773458, 2130773459, 2130773460, 2130773461, 2130773462, 2130773463, 2130773464, 2130773465, 2130773466, 2130773467, 2130773468, 2130773469, 2130773470, 2130773471, 2130773472, 2130773473, 2130773474};
        public static int CalendarView_calendar_match_parent = 1;
        public static int CalendarView_calendar_padding = 2;
        public static int CalendarView_current_day_lunar_text_color = 3;
        public static int CalendarView_current_day_text_color = 4;
        public static int CalendarView_current_month_lunar_text_color = 5;
        public static int CalendarView_current_month_text_color = 6;
        public static int CalendarView_day_text_size = 7;
        public static int CalendarView_lunar_text_size = 8;
        public static int CalendarView_max_multi_select_size = 9;
        public static int CalendarView_max_select_range = 10;
        public static int CalendarView_max_year = 11;
        public static int CalendarView_max_year_day = 12;
        public static int CalendarView_max_year_month = 13;
        public static int CalendarView_min_select_range = 14;
        public static int CalendarView_min_year = 15;
        public static int CalendarView_min_year_day = 16;
        public static int CalendarView_min_year_month = 17;
        public static int CalendarView_month_view = 18;
        public static int CalendarView_month_view_scrollable = 19;
        public static int CalendarView_month_view_show_mode = 20;
        public static int CalendarView_other_month_lunar_text_color = 21;
        public static int CalendarView_other_month_text_color = 22;
        public static int CalendarView_scheme_lunar_text_color = 23;
        public static int CalendarView_scheme_month_text_color = 24;
        public static int CalendarView_scheme_text = 25;
        public static int CalendarView_scheme_text_color = 26;
        public static int CalendarView_scheme_theme_color = 27;
        public static int CalendarView_select_mode = 28;
        public static int CalendarView_selected_lunar_text_color = 29;
        public static int CalendarView_selected_text_color = 30;
        public static int CalendarView_selected_theme_color = 31;
        public static int CalendarView_week_background = 32;
        public static int CalendarView_week_bar_height = 33;
        public static int CalendarView_week_bar_view = 34;
        public static int CalendarView_week_line_background = 35;
        public static int CalendarView_week_line_margin = 36;
        public static int CalendarView_week_start_with = 37;
        public static int CalendarView_week_text_color = 38;
        public static int CalendarView_week_text_size = 39;
        public static int CalendarView_week_view = 40;
        public static int CalendarView_week_view_scrollable = 41;
        public static int CalendarView_year_view = 42;
        public static int CalendarView_year_view_background = 43;
        public static int CalendarView_year_view_current_day_text_color = 44;
        public static int CalendarView_year_view_day_text_color = 45;
        public static int CalendarView_year_view_day_text_size = 46;
        public static int CalendarView_year_view_month_height = 47;
        public static int CalendarView_year_view_month_margin_bottom = 48;
        public static int CalendarView_year_view_month_margin_top = 49;
        public static int CalendarView_year_view_month_text_color = 50;
        public static int CalendarView_year_view_month_text_size = 51;
        public static int CalendarView_year_view_padding = 52;
        public static int CalendarView_year_view_scheme_color = 53;
        public static int CalendarView_year_view_scrollable = 54;
        public static int CalendarView_year_view_select_text_color = 55;
        public static int CalendarView_year_view_week_height = 56;
        public static int CalendarView_year_view_week_text_color = 57;
        public static int CalendarView_year_view_week_text_size = 58;
        public static int[] ChickenView = {2130773266};
        public static int[] ColorArcProgressBar = {2130773246, 2130773247, 2130773256, 2130773344, 2130773359, 2130773360, 2130773361, 2130773371, 2130773372, 2130773373, 2130773374, 2130773396, 2130773414, 2130773441, 2130773442, 2130773443, 2130773446};
        public static int ColorArcProgressBar_arc_background_color = 1;
        public static int ColorArcProgressBar_back_width = 2;
        public static int ColorArcProgressBar_current_value = 3;
        public static int ColorArcProgressBar_front_color1 = 4;
        public static int ColorArcProgressBar_front_color2 = 5;
        public static int ColorArcProgressBar_front_width = 6;
        public static int ColorArcProgressBar_is_need_content = 7;
        public static int ColorArcProgressBar_is_need_dial = 8;
        public static int ColorArcProgressBar_is_need_title = 9;
        public static int ColorArcProgressBar_is_need_unit = 10;
        public static int ColorArcProgressBar_max_value = 11;
        public static int ColorArcProgressBar_progress_size = 12;
        public static int ColorArcProgressBar_start_angle = 13;
        public static int ColorArcProgressBar_string_title = 14;
        public static int ColorArcProgressBar_string_unit = 15;
        public static int ColorArcProgressBar_total_engle = 16;
        public static int[] FunctionButton = {2130773348, 2130773349, 2130773350};
        public static int FunctionButton_fb_mode = 1;
        public static int FunctionButton_fb_text = 2;
        public static int[] GeneralBackground2 = {2130773362};
        public static int[] GradientLayout = {2130773363, 2130773364, 2130773365, 2130773366, 2130773367};
        public static int GradientLayout_gl_alpha_to = 1;
        public static int GradientLayout_gl_color_end = 2;
        public static int GradientLayout_gl_color_from = 3;
        public static int GradientLayout_gl_orientation = 4;
        public static int[] HeaderBar = {2130773347, 2130773370};
        public static int HeaderBar_is_arrow = 1;
        public static int[] InputView = {2130773375, 2130773376, 2130773377};
        public static int InputView_iv_input_type = 1;
        public static int InputView_iv_show_eye = 2;
        public static int[] KanaDisplayLevelBtn = {2130773447};
        public static int[] LessonButton = {2130773388};
        public static int[] LessonDownloadProgressView = {2130773389};
        public static int[] LessonFinishListHeaderAnimationView = {2130773368, 2130773369};
        public static int LessonFinishListHeaderAnimationView_header_lottie_fileName = 1;
        public static int[] MasteryRing = {2130773407, 2130773408};
        public static int MasteryRing_mr_strokeWidth = 1;
        public static int[] MaxHeightScrollView = {2130773391, 2130773392, 2130773393};
        public static int MaxHeightScrollView_max_height_percent = 1;
        public static int MaxHeightScrollView_max_height_percent_direction = 2;
        public static int[] NotificationLayout = {2130773409, 2130773410, 2130773411};
        public static int NotificationLayout_noti_icon = 1;
        public static int NotificationLayout_noti_title = 2;
        public static int[] PowerFlowLayout = {2130773351, 2130773352, 2130773353, 2130773354, 2130773355, 2130773356, 2130773357};
        public static int PowerFlowLayout_fl_gravity = 1;
        public static int PowerFlowLayout_fl_lineAlpha = 2;
        public static int PowerFlowLayout_fl_lineColor = 3;
        public static int PowerFlowLayout_fl_lineStrokeWidth = 4;
        public static int PowerFlowLayout_fl_linenumber = 5;
        public static int PowerFlowLayout_fl_top_spacing = 6;
        public static int[] RCAttrs = {2130773267, 2130773416, 2130773417, 2130773418, 2130773419, 2130773420, 2130773421, 2130773444, 2130773445};
        public static int RCAttrs_round_as_circle = 1;
        public static int RCAttrs_round_corner = 2;
        public static int RCAttrs_round_corner_bottom_left = 3;
        public static int RCAttrs_round_corner_bottom_right = 4;
        public static int RCAttrs_round_corner_top_left = 5;
        public static int RCAttrs_round_corner_top_right = 6;
        public static int RCAttrs_stroke_color = 7;
        public static int RCAttrs_stroke_width = 8;
        public static int[] RCImageView = {2130773267, 2130773416, 2130773417, 2130773418, 2130773419, 2130773420, 2130773421, 2130773444, 2130773445};
        public static int RCImageView_round_as_circle = 1;
        public static int RCImageView_round_corner = 2;
        public static int RCImageView_round_corner_bottom_left = 3;
        public static int RCImageView_round_corner_bottom_right = 4;
        public static int RCImageView_round_corner_top_left = 5;
        public static int RCImageView_round_corner_top_right = 6;
        public static int RCImageView_stroke_color = 7;
        public static int RCImageView_stroke_width = 8;
        public static int[] RCRelativeLayout = {2130773267, 2130773416, 2130773417, 2130773418, 2130773419, 2130773420, 2130773421, 2130773444, 2130773445};
        public static int RCRelativeLayout_round_as_circle = 1;
        public static int RCRelativeLayout_round_corner = 2;
        public static int RCRelativeLayout_round_corner_bottom_left = 3;
        public static int RCRelativeLayout_round_corner_bottom_right = 4;
        public static int RCRelativeLayout_round_corner_top_left = 5;
        public static int RCRelativeLayout_round_corner_top_right = 6;
        public static int RCRelativeLayout_stroke_color = 7;
        public static int RCRelativeLayout_stroke_width = 8;
        public static int[] RoundCornerProgressBar = {2130773261, 2130773262};
        public static int RoundCornerProgressBar_bg_color_start = 1;
        public static int[] SemiSquareButton = {2130773432, 2130773433, 2130773434};
        public static int SemiSquareButton_ss_offset = 1;
        public static int SemiSquareButton_ss_size_type = 2;
        public static int[] ShadowText = {2130773435, 2130773436, 2130773437, 2130773438, 2130773439, 2130773440};
        public static int ShadowText_st_content = 1;
        public static int ShadowText_st_shadow_color = 2;
        public static int ShadowText_st_shadow_offset = 3;
        public static int ShadowText_st_text_color = 4;
        public static int ShadowText_st_text_size = 5;
        public static int[] StateLabelText = {2130773378, 2130773379, 2130773380, 2130773381, 2130773382, 2130773383, 2130773384, 2130773385, 2130773386, 2130773387};
        public static int StateLabelText_label_hori_padding = 1;
        public static int StateLabelText_label_min_height = 2;
        public static int StateLabelText_label_min_width = 3;
        public static int StateLabelText_label_radius = 4;
        public static int StateLabelText_label_text = 5;
        public static int StateLabelText_label_text_bold = 6;
        public static int StateLabelText_label_text_color = 7;
        public static int StateLabelText_label_text_size = 8;
        public static int StateLabelText_label_vertical_padding = 9;
        public static int[] YSProgressBar = {2130773257, 2130773431};
        public static int YSProgressBar_show_progress_bar_bg = 1;

        private styleable() {
        }
    }

}
