package com.dorsara.cn;

/**
 * Resource identifier constants for views and layouts.
 */
public final class AppResources {

    /**
     * Every field here is a public static int without final, so none is a compile-time constant.
     * It cannot be used as a switch case label, and other classes read its current value at run
     * time instead of copying the number in. Within id the values ascend in declaration order and
     * are all distinct, from 2131297946 up to 2131298512.
     */
    public static final class id {
        public static int scroll_view_in_offset_view = 2131297946;

        public static int scroll_view_layout = 2131297947;

        /**
         * The id values are not contiguous. scroll_view_layout is 2131297947 and the next field
         * here is 2131297949, so code must never step from one id to the next by adding 1.
         */
        public static int scrollable_info_layout = 2131297949;

        public static int scrollable_layout = 2131297950;

        public static int second = 2131297961;

        public static int second_kana = 2131297962;

        public static int second_symbol = 2131297963;

        public static int secs = 2131297964;

        public static int seek_bar = 2131297965;

        /**
         * select, select_btn, select_all and select_all_btn each have their own value. Choosing
         * the wrong one of these similar names gives a different view, not an error.
         */
        public static int select = 2131297966;

        public static int select_all = 2131297967;

        public static int select_all_btn = 2131297968;

        public static int select_all_text = 2131297969;

        public static int select_bg = 2131297970;

        public static int select_bg1 = 2131297971;

        public static int select_btn = 2131297972;

        public static int select_index = 2131297975;

        public static int select_num = 2131297976;

        public static int select_view = 2131297977;

        public static int self_index = 2131297980;

        public static int sencondary_view = 2131297981;

        public static int send_aera = 2131297982;

        public static int send_btn = 2131297983;

        public static int send_code_btn = 2131297984;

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

        /**
         * setting_btn (2131297998) and settings_btn (2131298000) are distinct identifiers, not
         * spellings of one, and settings (2131297999) sits between them.
         */
        public static int setting_btn = 2131297998;

        public static int settings = 2131297999;

        public static int settings_btn = 2131298000;

        public static int settings_main_container = 2131298001;

        public static int shadow_layout = 2131298002;

        /**
         * share, share_btn and share_button are three different values, 2131298003, 2131298004 and
         * 2131298005. A lookup under share_btn will not find a view tagged share_button.
         */
        public static int share = 2131298003;

        public static int share_btn = 2131298004;

        public static int share_button = 2131298005;

        public static int share_card_sub_intro = 2131298006;

        public static int share_date = 2131298007;

        public static int share_icon = 2131298008;

        public static int share_layout = 2131298009;

        public static int share_name = 2131298010;

        public static int share_sub_title = 2131298011;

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

        /**
         * side_bar (2131298028) and sider_bar (2131298029) differ by one letter and one in value.
         * They are two separate identifiers, not aliases.
         */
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

        public static int speace = 2131298067;

        public static int speacial_bg = 2131298068;

        public static int speak = 2131298069;

        /**
         * speaker is 2131298070, and speaker1 through speaker4 follow at 2131298071 to 2131298074.
         * Refer to each by name, because nothing in these declarations ties the five together.
         */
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
         * speed_0 through speed_4 are consecutive, 2131298081 to 2131298085, numbered from 0.
         * speed_0 + n equals speed_n only while they stay adjacent, and speed at 2131298080 sits
         * just before speed_0 without being part of that run.
         */
        public static int speed_0 = 2131298081;

        public static int speed_1 = 2131298082;

        public static int speed_2 = 2131298083;

        public static int speed_3 = 2131298084;

        public static int speed_4 = 2131298085;

        public static int speed_btn = 2131298086;

        public static int split_layout = 2131298089;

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
         * sub_title3007 (2131298177) directly follows sub_title (2131298176). As with title3007,
         * the suffix says nothing about the number.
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

        public static int tag_first = 2131298208;

        public static int tag_in_dialog = 2131298209;

        public static int tag_layout = 2131298210;

        public static int tag_step = 2131298216;

        public static int tag_uri = 2131298220;

        public static int tag_view = 2131298221;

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

        /**
         * title, title1 and title2 are consecutive, 2131298283 to 2131298285, and title3007
         * follows at 2131298286. The digits in a name have no link to its value.
         */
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

        /**
         * trans_btn (2131298339) and trans_button (2131298340) are separate identifiers.
         */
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

        public static int view1_input = 2131298413;

        public static int view2_input = 2131298414;

        public static int view3_input = 2131298415;

        public static int view4_input = 2131298416;

        public static int view5_input = 2131298417;

        public static int view_bar = 2131298419;

        public static int view_move_layout = 2131298420;

        /**
         * view_pager (2131298422), viewpage (2131298428) and viewpager (2131298429) are three
         * distinct values. Matching on one never matches the others.
         */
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
         * weekday_1 through weekday_7 hold seven consecutive values, 2131298441 to 2131298447,
         * numbered from 1. With these numbers, weekday_1 + 6 == weekday_7. Each is still an
         * independent field, so code that indexes by offset breaks as soon as one value stops
         * being adjacent.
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
         * yuanyin1 through yuanyin6 are consecutive, 2131298506 to 2131298511. Like the other
         * numbered groups they are independent fields.
         */
        public static int yuanyin1 = 2131298506;

        public static int yuanyin2 = 2131298507;

        public static int yuanyin3 = 2131298508;

        public static int yuanyin4 = 2131298509;

        public static int yuanyin5 = 2131298510;

        public static int yuanyin6 = 2131298511;

        public static int zenigame = 2131298512;

        /**
         * The private constructor keeps id from being instantiated outside this class, so its
         * fields are reached only through the class name.
         */
        private id() {
        }
    }

    /**
     * The layout fields follow the same non-final rule as id, so they cannot label a switch case
     * either. Their values run from 2131492892 to 2131492976 with no gaps: 2131492976 - 2131492892
     * + 1 = 85, one value per field. The lowest layout value is far above the highest id value,
     * 2131298512, so an id value never equals a layout value.
     */
    public static final class layout {
        /**
         * activity_40tone_self_exam is the lowest layout value, 2131492892. A digit may appear
         * inside a Java identifier but not at its start, so the name stays legal only while the
         * prefix comes first.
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

        public static int activity_talraria_finish = 2131492958;

        public static int activity_ko_intro_lesson = 2131492959;

        public static int activity_ko_letter_base_lesson = 2131492960;

        public static int activity_ko_letter_flash_card = 2131492961;

        public static int activity_ko_letter_write_self_exam = 2131492962;

        public static int activity_privador_finish = 2131492963;

        public static int activity_kp_grammar = 2131492964;

        /**
         * Each _2 layout is its own entry one above its partner. For example, activity_kp_grammar
         * is 2131492964 and activity_kp_grammar_2 is 2131492965, so the two are never
         * interchangeable.
         */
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
         * activity_lesson_list_2, at 2131492976, is the last and highest layout value. A new
         * layout appended here would take 2131492977 only if the values stay consecutive.
         */
        public static int activity_lesson_list_2 = 2131492976;
    }
}
