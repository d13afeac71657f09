package com.dorsara.cn;

/**
 * Holds only integer id fields and no instance state. Being final, it cannot be subclassed to
 * override or add ids.
 */
public final class AppResources {

    /**
     * The lowercase nested class name is used as it stands, so references read as
     * AppResources.string.name. Renaming it changes every such reference.
     */
    public static final class string {
        /**
         * These fields are static but not final, so they are not compile-time constants. The
         * compiler does not inline them, and they cannot be used as case labels in a switch
         * statement. Any code can reassign them at runtime, and every later reader then sees the
         * new value.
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
        /**
         * The numbering is not contiguous. guide_tap_word is 2131755385 and hidehint is
         * 2131755387, skipping 2131755386. Never derive one id by adding an offset to another;
         * always refer to the named field.
         */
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
        public static int hrs = 2131755401;
        public static int hrs_1 = 2131755402;
        public static int hrs_left = 2131755403;
        public static int hrs_left_1 = 2131755404;
        public static int i_learn = 2131755405;
        public static int i_speak = 2131755406;
        /**
         * Another skip: i_speak is 2131755406 and idea_improve is 2131755408. Adjacent fields are
         * not guaranteed to differ by 1.
         */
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
        /**
         * item_reviewed_more is 2131755428 and japanese is 2131755430, a step of 2. Code that
         * loops over a value range would hit an id that no field here names.
         */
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
        /**
         * mastery_good is 2131755531 and me is 2131755545, a jump of 14. No field here names any
         * value in between.
         */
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
         * mscoins_more is 2131755569 and multiplier is 2131755605, a jump of 36. Counting fields
         * between two names does not give the difference of their values.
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
         * part_grammarlessons is 2131755637 and pay_alipay_zh is 2131755644, a jump of 7.
         * pay_wechat_zh then follows at 2131755646, which skips 2131755645.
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
        /**
         * premium_recommend, premium_restore, premium_resub, premium_title, premium_welcome and
         * premium_where step by 3, 1, 2, 3, 4 and 1. The ids are unevenly spaced even within one
         * name prefix.
         */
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
         * pronunciation is 2131755726 and pwd_mismatch is 2131755803, a jump of 77, the widest
         * step in this class. Any range check built on the first and last value here would also
         * accept values that no field holds.
         */
        public static int pwd_mismatch = 2131755803;
        public static int pwd_setdone = 2131755804;
        public static int pwd_short = 2131755805;
        /**
         * The question_ fields keep their numeric suffixes as they stand. Their suffixes are not
         * sequential (3003, 3004, 3005, 3006, then 3008), while their values are: 2131755806
         * through 2131755809, then 2131755810. A suffix cannot be turned into an id by arithmetic.
         */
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
         * The _1, _2 and _3 suffixes sort right after one another, so these fields take
         * consecutive values 2131755826, 2131755827 and 2131755828.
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
         * Names sort as text, not by their numbers, so question_t4 (2131755846) comes after
         * question_t36 (2131755845), and question_t5 (2131755854) after question_t49 (2131755853).
         * Adding a name such as question_t7 would place it by text order among these.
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
         * This block of sec_verify_demo_ fields runs without any skip from 2131755913 to
         * 2131755940. A skip of one comes just before it: save_succ is 2131755911.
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
        /**
         * statistics is 2131756000 and stories_empty is 2131756002, skipping 2131756001.
         */
        public static int statistics = 2131756000;
        public static int stories_empty = 2131756002;
        public static int stories_slogan = 2131756003;
        public static int story_all = 2131756004;
        public static int story_bookshelf = 2131756005;
        /**
         * story_hidelearned, at 2131756006, holds the highest value in this class.
         */
        public static int story_hidelearned = 2131756006;
    }
}
