package com.dorsara.cn;

/**
 * Holds one nested holder class per resource kind, each a set of public static int ids. No shown
 * class has instance members, so ids are read as qualified statics such as
 * AppResources.layout.me_fragment.
 */
public final class AppResources {

    /**
     * Layout ids. The shown values all lie between 2131493415 and 2131493660. That is below the
     * smallest mipmap value of 2131558400, so no layout id equals an id in another class here.
     */
    public static final class layout {
        /**
         * Neighbouring entries often differ by exactly one, for example 2131493415 here and
         * 2131493416 on the next line. Do not rely on that, because the sequence has gaps further
         * down.
         */
        public static int layout_ko_word_in_grammar_card = 2131493415;
        public static int layout_privador_finish_item = 2131493416;
        public static int layout_kp_category_tab_item = 2131493417;
        public static int layout_kp_footer = 2131493418;
        public static int layout_kp_grammar_item = 2131493419;
        /**
         * The _2 suffix sorts straight after the plain name, so this variant's id is the previous
         * one plus one: 2131493419 becomes 2131493420.
         */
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
         * This name sorts after every layout_ entry because its fourth character 'u' comes after
         * 'o'. Its id, 2131493527, is therefore larger than layout_ys_checkbox at 2131493526.
         */
        public static int layut_chapter_drawer = 2131493527;
        public static int left_topic_group_viewholder = 2131493528;
        public static int left_topic_viewholder = 2131493529;
        public static int lesson_finish_list_header_animation = 2131493530;
        /**
         * The id jumps from 2131493530 on the previous line to 2131493545 here, a step of 15.
         * Deriving one field's id by adding an offset to another's gives a wrong value across gaps
         * like this.
         */
        public static int me_fragment = 2131493545;
        public static int message_item_list = 2131493546;
        public static int message_item_loading = 2131493547;
        /**
         * The value jumps again, from 2131493547 to 2131493576, so these ids are not contiguous
         * even when the names look adjacent.
         */
        public static int multiple_choose_item = 2131493576;
        public static int mutiple_char_writing_view = 2131493577;
        public static int mutiple_word_component_expand_view = 2131493578;
        public static int mutiple_word_component_expand_view_unit = 2131493579;
        public static int mutiple_word_component_view = 2131493580;
        public static int mutiple_word_component_view_all = 2131493581;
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
        public static int xp_level_bar = 2131493660;

        /**
         * The private constructor stops instances of this holder from being created. Read the
         * fields through the class name instead.
         */
        private layout() {}
    }

    /**
     * Launcher icon ids. These three are contiguous, running from 2131558400 to 2131558402, and
     * follow name order.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    /**
     * Raw resource ids. The shown range runs from 2131689472 to 2131689501 and is not contiguous:
     * amountcoin is 2131689472 but correct is 2131689475.
     */
    public static final class raw {
        public static int amountcoin = 2131689472;
        /**
         * The name correct also appears in the string class with a different id, 2131755254.
         * Callers must qualify it as raw.correct or string.correct to pick the right one.
         */
        public static int correct = 2131689475;
        public static int earnxp = 2131689476;
        /**
         * These ko_ entries sort by character, so ko_3_1_1, ko_3_2_1 and ko_3_3 come in that order
         * with consecutive ids 2131689483 to 2131689485.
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
         * verify, verify2 and verify3 are consecutive, with ids 2131689498 to 2131689500. The
         * unsuffixed name sorts first.
         */
        public static int verify = 2131689498;
        public static int verify2 = 2131689499;
        public static int verify3 = 2131689500;
        public static int wrong = 2131689501;

        private raw() {}
    }

    /**
     * String ids. This nested class is named string in lower case, which Java keeps distinct from
     * java.lang.String because identifiers are case-sensitive. Unlike the other three holders, no
     * private constructor is shown here.
     */
    public static final class string {
        /**
         * The first shown id is 2131755008, but the next one is 2131755036, a gap of 28. Lookups
         * must use the named field, never a position in the list.
         */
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
        public static int all = 2131755052;
        public static int all_categories = 2131755053;
        public static int all_levels = 2131755054;
        public static int alphabet_course = 2131755055;
        public static int alphabet_ja = 2131755056;
        public static int alphabet_ko = 2131755057;
        public static int alphabet_test = 2131755058;
        public static int alphabet_write = 2131755059;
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
         * app_name sorts before apple because '_' has a smaller character code than 'l'. That is
         * why its id, 2131755086, is lower than apple's 2131755088.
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
        /**
         * This field follows the same int pattern as its neighbours. Its name sorts before combo
         * because '_' comes before 'b'.
         */
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755212;
        public static int combo = 2131755213;
        public static int comic_question_c3 = 2131755214;
        public static int comic_question_c4 = 2131755215;
        public static int comic_question_c5 = 2131755216;
        public static int coming_soon = 2131755217;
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
        /**
         * This is a different field from raw.correct, with id 2131755254 rather than 2131689475.
         * Both names are legal because each lives in its own nested class.
         */
        public static int correct = 2131755254;
        public static int course_writing = 2131755255;
        public static int current_account = 2131755261;
        public static int daily_challenges = 2131755262;
        public static int daily_task1 = 2131755263;
        public static int daily_task2 = 2131755264;
        public static int daily_task3 = 2131755265;
        public static int dark_mode = 2131755266;
        public static int data_fail_and_try = 2131755267;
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
         * Each plain name and its _1 variant are adjacent pairs: days and days_1 are 2131755277
         * and 2131755278, and days_ago and days_ago_1 are 2131755279 and 2131755280.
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
         * The errorreport_ entries sort by character, not by number. As a result errorreport_10
         * (2131755325) falls between errorreport_1 (2131755324) and errorreport_2 (2131755326).
         */
        public static int errorreport_1 = 2131755324;
        public static int errorreport_10 = 2131755325;
        public static int errorreport_2 = 2131755326;
        public static int errorreport_3 = 2131755327;
        public static int errorreport_4 = 2131755328;
        public static int errorreport_5 = 2131755329;
        /**
         * errorreport_50 (2131755330) sits between errorreport_5 and errorreport_6 for the same
         * character-order reason. Its number says nothing about its position or its id.
         */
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
        /**
         * Entries sharing a prefix stay together and rise by one in character order. For example,
         * flashcards_forgot, flashcards_remember and flashcards_reveal run from 2131755354 to
         * 2131755356.
         */
        public static int flashcards_forgot = 2131755354;
        public static int flashcards_remember = 2131755355;
        public static int flashcards_reveal = 2131755356;
        public static int fm_attention_content = 2131755357;
        public static int follow_device = 2131755358;
        public static int forgot_pwd = 2131755359;
        public static int form_explain = 2131755360;
        /**
         * friday and friday_s are adjacent at 2131755361 and 2131755362. The suffixed name sorts
         * directly after its base name.
         */
        public static int friday = 2131755361;
        public static int friday_s = 2131755362;
        public static int from_lang = 2131755363;
    }
}
