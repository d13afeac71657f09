package com.dorsara.cn;

/**
 * Holds the ids as plain int fields grouped by kind. The class is final, so it cannot be
 * subclassed. Its members are all static, so nothing here needs an instance.
 */
public final class AppResources {

    /**
     * Each field is public static but not final, so none is a constant variable in the Java sense.
     * Other classes read the value at run time instead of having it inlined when they compile.
     * That means these fields cannot serve as case labels in a switch. Any assignment to one is
     * seen by every reader in the process from then on. Reading any field here first initialises
     * this nested class, not the outer one.
     */
    public static final class drawable {
        /**
         * As initialised, the values rise strictly in the order the names are listed, and no two
         * fields share a value. The span runs from 2131165483 here to 2131165957 at the end, which
         * is 475 numbers for 425 fields. So 50 numbers inside the span are not held by any field
         * here, and a value cannot be treated as first id plus position.
         */
        public static int bg_known_man = 2131165483;
        public static int bg_kp_lesson_from = 2131165484;
        public static int bg_learn_finish_progress = 2131165485;
        public static int bg_left_circle = 2131165486;
        public static int bg_left_top_27dp_white = 2131165487;
        public static int bg_level_select = 2131165488;
        public static int bg_light3 = 2131165489;
        public static int bg_light_1 = 2131165490;
        public static int bg_light_2 = 2131165491;
        public static int bg_login = 2131165492;
        public static int bg_logo_login = 2131165493;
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
         * Four numbers are skipped before this entry. blue_progress_bar_holo holds 2131165588 and
         * this one holds 2131165593, so 2131165589 to 2131165592 belong to no field in this class.
         */
        public static int btn_google_signin_dark_normal_xhdpi = 2131165593;
        public static int btn_google_signin_dark_pressed_xhdpi = 2131165594;
        public static int btn_google_signin_light_normal_xhdpi = 2131165595;
        public static int btn_google_signin_light_pressed_xhdpi = 2131165596;
        /**
         * Four numbers are skipped before this entry, 2131165597 to 2131165600, after
         * btn_google_signin_light_pressed_xhdpi at 2131165596.
         */
        public static int calendar_list_footer = 2131165601;
        public static int belvolia_progressbar_drawable = 2131165602;
        public static int cicle_theme = 2131165603;
        public static int cicle_theme_holo = 2131165604;
        /**
         * The four numbered entries run consecutively from 2131165605 to 2131165608. A value minus
         * cl_culture0 gives the suffix 0 to 3 only while the run stays unbroken.
         */
        public static int cl_culture0 = 2131165605;
        public static int cl_culture1 = 2131165606;
        public static int cl_culture2 = 2131165607;
        public static int cl_culture3 = 2131165608;
        public static int coin_intro_decor = 2131165609;
        public static int coin_purchase_item_bg = 2131165610;
        /**
         * This is the widest skip in the class. coin_purchase_item_bg holds 2131165610 and this
         * one holds 2131165630, so nineteen numbers lie between them with no field.
         */
        public static int common_indicator = 2131165630;
        public static int component_bottom_bg = 2131165631;
        public static int component_content_bg = 2131165632;
        public static int component_header_bg = 2131165633;
        /**
         * Six numbers are skipped before this entry, 2131165634 to 2131165639, after
         * component_header_bg at 2131165633.
         */
        public static int dash_5dp_holo = 2131165640;
        public static int dash_5dp_holo_jump = 2131165641;
        public static int dash_line = 2131165642;
        public static int dash_round_corner_10dp_select = 2131165643;
        public static int dash_round_corner_10dp_unselect = 2131165644;
        public static int dash_round_corner_20dp = 2131165645;
        public static int dash_round_corner_20dp_unselect = 2131165646;
        /**
         * Six numbers are skipped before this entry, 2131165647 to 2131165652, after
         * dash_round_corner_20dp_unselect at 2131165646.
         */
        public static int f0f0f022dp = 2131165653;
        public static int fiftytone_chart_divider = 2131165654;
        public static int flashcard_bg = 2131165655;
        public static int google_btn_dark = 2131165656;
        public static int google_btn_light = 2131165657;
        /**
         * Two numbers are skipped before this entry, 2131165658 and 2131165659, after
         * google_btn_light at 2131165657.
         */
        public static int gradient_lesson_btn_top = 2131165660;
        public static int green_progress_bar_holo = 2131165661;
        public static int hide_question = 2131165662;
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
        public static int ic_belvolia_eye = 2131165696;
        public static int ic_belvolia_eye_close_svg = 2131165697;
        public static int ic_china = 2131165698;
        /**
         * One number, 2131165699, is skipped between ic_china and this entry.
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
         * One number, 2131165788, is skipped between ic_japan and this entry.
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
         * Four numbers are skipped before this entry, 2131165815 to 2131165818, after ic_msg_in_me
         * at 2131165814.
         */
        public static int ic_mutiple_checked = 2131165819;
        public static int ic_mutiple_unchecked = 2131165820;
        public static int ic_naked_play_triangle = 2131165821;
        public static int ic_new_reading = 2131165822;
        public static int ic_no_message = 2131165823;
        /**
         * Three numbers are skipped before this entry, 2131165824 to 2131165826, after
         * ic_no_message at 2131165823.
         */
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
         * The four numbered entries run consecutively from 2131165838 to 2131165841. Each one lies
         * exactly one above the entry before it.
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
         * The three numbered entries take consecutive values, 2131165879 to 2131165881.
         * Subtracting ic_slowplay_0 from any of them gives its suffix only because no skip falls
         * inside this run. Inserting a field between them would change that.
         */
        public static int ic_slowplay_0 = 2131165879;
        public static int ic_slowplay_1 = 2131165880;
        public static int ic_slowplay_2 = 2131165881;
        public static int ic_slowplay_animation = 2131165882;
        public static int ic_solid_lightling = 2131165883;
        /**
         * The three numbered entries take consecutive values, 2131165884 to 2131165886, so the
         * value minus ic_speaker_0 equals the suffix. ic_speaker_animation follows right after at
         * 2131165887.
         */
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
        public static int icon_belvolia_select_book = 2131165949;
        /**
         * The four numbered entries run consecutively from 2131165950 to 2131165953. A value minus
         * icon_circle1 gives the suffix minus one, for example 2131165952 - 2131165950 = 2 for
         * icon_circle3.
         */
        public static int icon_circle1 = 2131165950;
        public static int icon_circle2 = 2131165951;
        public static int icon_circle3 = 2131165952;
        public static int icon_circle4 = 2131165953;
        public static int icon_complete_new = 2131165954;
        public static int icon_delete_note = 2131165955;
        public static int icon_difficult_in_task_info = 2131165956;
        /**
         * This is the largest value in the class. Integer.MAX_VALUE minus 2131165957 leaves
         * 16317690, so adding an offset larger than that to this id wraps around to a negative
         * int. All values here are positive as initialised.
         */
        public static int icon_difficult_point = 2131165957;
    }
}
