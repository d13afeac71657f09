package com.dorsara.cn;

/*
 * Nested layout resource identifiers, which map layout names to their integer IDs.
 */
public final class AppResources {
  /**
   * Every field here is public static but not final, so none is a constant expression: a field
   * cannot be a case label in a switch, and any assignment to it changes the value every later
   * reader sees. Names are in ASCII order, and values rise strictly in that same order with no two
   * equal.
   */
  public static final class layout {
    /**
     * This is the lowest value. All values share the upper half 0x7f0c and differ only in the
     * lower half, which runs from 0x0071 to 0x0226. The top byte 0x7f is below 0x80, so every
     * value is a positive int. In decimal this one is 0x7f0c0000 (2131492864) + 0x71 (113) =
     * 2131492977, which is what a log shows.
     */
    public static int activity_lesson_pass = 0x7f0c0071;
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
    public static int ai_footer = 0x7f0c0098;
    /**
     * Numeric suffixes sort as text, not as numbers, so ai_m10 sits between ai_m1 and ai_m2. In
     * values: ai_m1 = ...0099, ai_m10 = ...009a, ai_m2 = ...009b. Looping over the suffix 1 to 10
     * does not walk these IDs in ascending order.
     */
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
    /**
     * Values are consecutive from cl_m1 (...00b6) to cl_m8 (...00bd), but cl_mutipl_media follows
     * at ...00be. A value past cl_m8 is another layout, not a ninth entry in the series.
     */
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
     * The values jump from ...00c7 to ...00cb here, so three values in between belong to no name
     * in this class. Never find a layout by adding 1 to a neighbour's value.
     */
    public static int cv_layout_calendar_view = 0x7f0c00cb;
    public static int cv_list_footer_view = 0x7f0c00cc;
    public static int cv_list_month_view = 0x7f0c00cd;
    public static int cv_void = 0x7f0c00ce;
    public static int cv_week_bar = 0x7f0c00cf;
    /**
     * The values jump from ...00cf to ...00df here, so 15 values in between belong to no name in
     * this class.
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
     * These ids are in text order, so q1001 to q1005 come before q11, and q4 comes after
     * q38_intro. For example, fragment_q4 = ...013a, fragment_q40 = ...013b and fragment_q5 =
     * ...0145. The number in a name gives no rank among the values.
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
    public static int laout_hsk_progress_icon = 0x7f0c017a;
    public static int layout_account_view = 0x7f0c017b;
    public static int layout_add_account_view = 0x7f0c017c;
    public static int layout_ai_image_select = 0x7f0c017d;
    public static int layout_ai_label_input = 0x7f0c017e;
    public static int layout_ai_label_joint = 0x7f0c017f;
    public static int layout_ai_lesson_finish = 0x7f0c0180;
    /**
     * The suffixes here are 1, 10, 3, 5, 6, 7, 8 and 9, in that text order. No field has suffix 2
     * or 4, so code that builds a name from a number must handle those as absent.
     */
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
    public static int layout_badge_wall_item = 0x7f0c0193;
    /**
     * The values jump from ...0193 to ...0195 here, so one value belongs to no name in this class.
     */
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
    /**
     * The eight values layout_comic_m1 to layout_comic_m8 are consecutive, ...01a4 to ...01ab.
     * Because every suffix has one digit, text order and number order agree. The next value,
     * ...01ac, is layout_comic_mutipla_media.
     */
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
    /**
     * The nine values layout_ko_meta_split_view_1 to _9 are consecutive, ...021a to ...0222. With
     * one digit per suffix, the value equals _1's value plus (n - 1). That only holds while no
     * suffix reaches 10, since _10 would sort between _1 and _2.
     */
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
     * This is the highest value. The range ...0071 to ...0226 holds 550 - 113 + 1 = 438 values.
     * The 419 fields here fill all of them except the 3 + 15 + 1 = 19 skipped at the jumps above.
     */
    public static int layout_ko_word_bubble_view_new = 0x7f0c0226;
  }
}
