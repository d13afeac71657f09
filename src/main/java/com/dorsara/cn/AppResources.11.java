package com.dorsara.cn;

/**
 * 应用资源 R.的java化
 */
public final class AppResources {

    /**
     * Each constant is the id of one string resource and is meant to be passed to
     * Context.getString or a similar call. The value has to equal the id that the packaged
     * resource table gives that name. A wrong number resolves to some other resource, or throws
     * Resources.NotFoundException when nothing has that id.
     */
    public static final class string {
        /**
         * The ids in this class run without gaps and in the same order as the names:
         * story_info_saveword is 2131756007 and your_courses is 2131756168. Inserting or removing
         * a name in the table shifts every later id, so one entry cannot be edited alone.
         */
        public static int story_info_saveword = 2131756007;
        public static int story_lib = 2131756008;
        public static int story_mark = 2131756009;
        public static int story_recentread = 2131756010;
        public static int story_recommend = 2131756011;
        public static int story_sample = 2131756012;
        public static int story_unlocked = 2131756013;
        public static int story_wordstatistic = 2131756014;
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
        public static int your_courses = 2131756168;

        /**
         * The private constructor keeps this holder from being instantiated, since only its static
         * fields are used. The same holds for the other nested classes.
         */
        private string() {
        }
    }

    /**
     * These are style and theme resource ids, used with setTheme or as a defStyleRes argument.
     * Unlike the strings they are not consecutive, so a missing value cannot be worked out from
     * its neighbours.
     */
    public static final class style {
        public static int ActionBarButton = 2131820544;
        public static int AlertDialogCustom = 2131820547;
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
        public static int RippleButton44dp = 2131820837;
        public static int RippleDark = 2131820838;
        public static int RippleTheme = 2131820839;
        public static int RippleTheme44dp = 2131820840;
        public static int SettingTextViewStyle = 2131820858;
        public static int TransparentActivityTheme = 2131821100;
        public static int WordPosTagTheme = 2131821292;
        public static int DorsaRaEditStyle = 2131821293;
        public static int dialogWindowSlideAnim = 2131821294;
        public static int switchStyle = 2131821295;

        private style() {
        }
    }

    /**
     * These are XML resource ids. They must equal what the packaged table assigns, the same as the
     * strings and styles.
     */
    public static final class xml {
        public static int activity_forgot_pwd2_scene = 2131951616;
        public static int activity_forgot_pwd_scene = 2131951617;
        public static int activity_login_global_scene = 2131951618;
        public static int activity_sign_up_scene = 2131951619;
        public static int file_paths = 2131951621;
        public static int filepaths = 2131951622;
        public static int network_security_config = 2131951624;
        public static int streak_widget_info = 2131951631;

        private xml() {
        }
    }

    /**
     * This class pairs each int[] of attribute ids with index constants. An index is a position
     * inside that array, not a resource id. After obtainStyledAttributes(attrs, ArcView),
     * TypedArray.getColor(ArcView_arc_bg_color, ...) reads the attribute stored at ArcView[0].
     */
    public static final class styleable {
        /**
         * The index 0 constants of every group are declared together here, ahead of the arrays.
         * Each still belongs to its own array further down, and its value must stay 0 for as long
         * as its name is that array's first attribute.
         */
        public static int ArcView_arc_bg_color = 0;
        public static int AvatarView_av_stroke_color = 0;
        public static int CalendarView_calendar_height = 0;
        public static int ChickenView_chick_mode_login = 0;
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
        public static int PowerFlowLayout_fl_default_Item_height = 0;
        public static int RCAttrs_clip_background = 0;
        public static int RCImageView_clip_background = 0;
        public static int RCRelativeLayout_clip_background = 0;
        public static int RoundCornerProgressBar_bg_color_end = 0;
        public static int SemiSquareButton_ss_bg_type = 0;
        public static int ShadowText_st_bold = 0;
        public static int StateLabelText_label_bg_color = 0;
        public static int YSProgressBar_background_color = 0;
        /**
         * The array is kept in ascending id order, as obtainStyledAttributes expects. The index
         * constants follow that order. With 6 entries the valid indices are 0 to 5.
         */
        public static int[] ArcView = {2130903095, 2130903108, 2130903109, 2130903110, 2130903111, 2130903435};
        public static int ArcView_av_arc_bg_alpha_from = 1;
        public static int ArcView_av_arc_bg_alpha_to = 2;
        public static int ArcView_av_arc_bg_color_from = 3;
        public static int ArcView_av_arc_bg_color_to = 4;
        /**
         * 5 picks the last entry, 2130903435. Reordering or extending the array without
         * renumbering these constants makes every read return another attribute's value.
         */
        public static int ArcView_distance_to_clip = 5;
        /**
         * With 3 entries, index 0 is av_stroke_color, 1 is av_stroke_width and 2 is av_user_icon.
         */
        public static int[] AvatarView = {2130903112, 2130903113, 2130903114};
        public static int AvatarView_av_stroke_width = 1;
        public static int AvatarView_av_user_icon = 2;
        /**
         * This array holds 59 attribute ids, so the CalendarView indices run from 0 for
         * calendar_height to 58 for year_view_week_text_size. An index of 59 or more is outside
         * the TypedArray.
         */
        public static int[] CalendarView = {2130903186, 2130903187, 2130903188, 2130903404, 2130903405, 2130903406, 2130903407, 2130903424, 2130903786, 2130903821, 2130903822, 2130903824, 2130903825, 2130903826, 2130903835, 2130903836, 2130903837, 2130903838, 2130903845, 2130903846, 2130903847, 2130903886, 2130903887, 2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 2130903983, 2130903986, 2130903987, 2130903988, 2130904229, 2130904230, 2130904231, 2130904232, 2130904233, 2130904234, 2130904235, 2130904236, 2130904237, 2130904238, 2130904252, 2130904253, 2130904254, 2130904255, 2130904256, 2130904257, 2130904258, 2130904259, 2130904260, 2130904261, 2130904262, 2130904263, 2130904264, 2130904265, 2130904266, 2130904267, 2130904268};
        /**
         * Each index below is one more than the one before it, matching its attribute's position
         * in the array above. Adding an attribute in the middle means renumbering every constant
         * after it.
         */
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
        /**
         * 58 is the last valid index, the length 59 minus one.
         */
        public static int CalendarView_year_view_week_text_size = 58;
        /**
         * This group has a single attribute, so only index 0 is valid.
         * ChickenView_chick_mode_login is declared at the top of the class. The same holds for
         * GeneralBackground2, KanaDisplayLevelBtn, LessonButton and LessonDownloadProgressView.
         */
        public static int[] ChickenView = {2130903219};
        /**
         * This array holds 17 ids. The indices run from 0 for ani_duration to 16 for total_engle,
         * and each name must stay spelled as it is.
         */
        public static int[] ColorArcProgressBar = {2130903087, 2130903094, 2130903115, 2130903408, 2130903559, 2130903560, 2130903561, 2130903625, 2130903626, 2130903627, 2130903628, 2130903823, 2130903931, 2130904045, 2130904055, 2130904056, 2130904187};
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
        /**
         * With 3 entries, FunctionButton_fb_icon at index 0 is declared near the top of the class.
         */
        public static int[] FunctionButton = {2130903513, 2130903514, 2130903515};
        public static int FunctionButton_fb_mode = 1;
        public static int FunctionButton_fb_text = 2;
        public static int[] GeneralBackground2 = {2130903563};
        public static int[] GradientLayout = {2130903565, 2130903566, 2130903567, 2130903568, 2130903569};
        public static int GradientLayout_gl_alpha_to = 1;
        public static int GradientLayout_gl_color_end = 2;
        public static int GradientLayout_gl_color_from = 3;
        public static int GradientLayout_gl_orientation = 4;
        /**
         * There are 2 entries. extra_status_bar_height is index 0 and is_arrow is index 1.
         */
        public static int[] HeaderBar = {2130903500, 2130903624};
        public static int HeaderBar_is_arrow = 1;
        public static int[] InputView = {2130903653, 2130903654, 2130903655};
        public static int InputView_iv_input_type = 1;
        public static int InputView_iv_show_eye = 2;
        public static int[] KanaDisplayLevelBtn = {2130904211};
        public static int[] LessonButton = {2130903745};
        public static int[] LessonDownloadProgressView = {2130903746};
        public static int[] LessonFinishListHeaderAnimationView = {2130903576, 2130903577};
        public static int LessonFinishListHeaderAnimationView_header_lottie_fileName = 1;
        public static int[] MasteryRing = {2130903865, 2130903866};
        public static int MasteryRing_mr_strokeWidth = 1;
        public static int[] MaxHeightScrollView = {2130903818, 2130903819, 2130903820};
        public static int MaxHeightScrollView_max_height_percent = 1;
        public static int MaxHeightScrollView_max_height_percent_direction = 2;
        public static int[] NotificationLayout = {2130903874, 2130903875, 2130903876};
        public static int NotificationLayout_noti_icon = 1;
        public static int NotificationLayout_noti_title = 2;
        /**
         * There are 7 entries. fl_default_Item_height is index 0, so fl_top_spacing at 6 is the
         * last.
         */
        public static int[] PowerFlowLayout = {2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523};
        public static int PowerFlowLayout_fl_gravity = 1;
        public static int PowerFlowLayout_fl_lineAlpha = 2;
        public static int PowerFlowLayout_fl_lineColor = 3;
        public static int PowerFlowLayout_fl_lineStrokeWidth = 4;
        public static int PowerFlowLayout_fl_linenumber = 5;
        public static int PowerFlowLayout_fl_top_spacing = 6;
        /**
         * RCAttrs, RCImageView and RCRelativeLayout hold identical ids in the same order, so their
         * index constants have the same values. Code reading one group with another group's index
         * gets the same attribute today. Any change to one array therefore has to be made to all
         * three, or those reads will diverge.
         */
        public static int[] RCAttrs = {2130903251, 2130903962, 2130903963, 2130903964, 2130903965, 2130903966, 2130903967, 2130904060, 2130904061};
        /**
         * Index 0, clip_background, is declared near the top of the class as
         * RCAttrs_clip_background.
         */
        public static int RCAttrs_round_as_circle = 1;
        public static int RCAttrs_round_corner = 2;
        public static int RCAttrs_round_corner_bottom_left = 3;
        public static int RCAttrs_round_corner_bottom_right = 4;
        public static int RCAttrs_round_corner_top_left = 5;
        public static int RCAttrs_round_corner_top_right = 6;
        public static int RCAttrs_stroke_color = 7;
        public static int RCAttrs_stroke_width = 8;
        /**
         * This is the same 9-entry list as RCAttrs. Indices 0 to 8 select the same attributes
         * there.
         */
        public static int[] RCImageView = {2130903251, 2130903962, 2130903963, 2130903964, 2130903965, 2130903966, 2130903967, 2130904060, 2130904061};
        public static int RCImageView_round_as_circle = 1;
        public static int RCImageView_round_corner = 2;
        public static int RCImageView_round_corner_bottom_left = 3;
        public static int RCImageView_round_corner_bottom_right = 4;
        public static int RCImageView_round_corner_top_left = 5;
        public static int RCImageView_round_corner_top_right = 6;
        public static int RCImageView_stroke_color = 7;
        public static int RCImageView_stroke_width = 8;
        /**
         * This is the same 9-entry list as RCAttrs. It must stay in step with that array and with
         * RCImageView.
         */
        public static int[] RCRelativeLayout = {2130903251, 2130903962, 2130903963, 2130903964, 2130903965, 2130903966, 2130903967, 2130904060, 2130904061};
        public static int RCRelativeLayout_round_as_circle = 1;
        public static int RCRelativeLayout_round_corner = 2;
        public static int RCRelativeLayout_round_corner_bottom_left = 3;
        public static int RCRelativeLayout_round_corner_bottom_right = 4;
        public static int RCRelativeLayout_round_corner_top_left = 5;
        public static int RCRelativeLayout_round_corner_top_right = 6;
        public static int RCRelativeLayout_stroke_color = 7;
        public static int RCRelativeLayout_stroke_width = 8;
        /**
         * There are 2 entries. bg_color_end is index 0 and bg_color_start is index 1, following
         * the ascending id order rather than start before end.
         */
        public static int[] RoundCornerProgressBar = {2130903149, 2130903150};
        public static int RoundCornerProgressBar_bg_color_start = 1;
        public static int[] SemiSquareButton = {2130904029, 2130904030, 2130904031};
        public static int SemiSquareButton_ss_offset = 1;
        public static int SemiSquareButton_ss_size_type = 2;
        /**
         * There are 6 entries. st_bold is index 0 and st_text_size at 5 is the last.
         */
        public static int[] ShadowText = {2130904032, 2130904033, 2130904034, 2130904035, 2130904036, 2130904037};
        public static int ShadowText_st_content = 1;
        public static int ShadowText_st_shadow_color = 2;
        public static int ShadowText_st_shadow_offset = 3;
        public static int ShadowText_st_text_color = 4;
        public static int ShadowText_st_text_size = 5;
        /**
         * There are 10 entries. label_bg_color is index 0 and label_vertical_padding at 9 is the
         * last.
         */
        public static int[] StateLabelText = {2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671};
        public static int StateLabelText_label_hori_padding = 1;
        public static int StateLabelText_label_min_height = 2;
        public static int StateLabelText_label_min_width = 3;
        public static int StateLabelText_label_radius = 4;
        public static int StateLabelText_label_text = 5;
        public static int StateLabelText_label_text_bold = 6;
        public static int StateLabelText_label_text_color = 7;
        public static int StateLabelText_label_text_size = 8;
        public static int StateLabelText_label_vertical_padding = 9;
        /**
         * There are 2 entries. background_color is index 0 and show_progress_bar_bg is index 1.
         */
        public static int[] YSProgressBar = {2130903127, 2130904007};
        public static int YSProgressBar_show_progress_bar_bg = 1;

        private styleable() {
        }
    }
}
