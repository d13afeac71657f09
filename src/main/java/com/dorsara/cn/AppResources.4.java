package com.dorsara.cn;

/**
 * Holds int resource identifiers grouped by kind in nested classes, with one public static field
 * per name. The fields are not final, so they are not compile-time constants. Java rejects them as
 * switch case labels, and code in other classes reads the current value at run time instead of a
 * copy inlined when it was compiled.
 */
public final class AppResources {

    /**
     * Drawable identifiers. Within this class the values rise strictly from 2131165958 to
     * 2131166287, and no value repeats. None overlaps the font or id ranges below, so a value from
     * one nested class cannot equal a value from another.
     */
    public static final class drawable {
        /**
         * Any code can reassign these fields because they are public and not final. A reassignment
         * changes what every later reader sees, so a field's value can differ from the one written
         * here.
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
        /**
         * A base name and its _gray variant take adjacent values, for example learn 2131166047 and
         * learn_gray 2131166048. This holds only because the names sort next to each other, so it
         * is not a rule to rely on.
         */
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
        /**
         * Values are not contiguous: mastery_info_3 is 2131166077 and the next field, me, is
         * 2131166085. The id of one name cannot be worked out by adding an offset to a neighbour's
         * id.
         */
        public static int me = 2131166085;
        public static int me_gray = 2131166086;
        public static int msg_feedback_normal = 2131166087;
        public static int msg_message_normal = 2131166088;
        public static int msg_unkonw_normal = 2131166089;
        public static int normal_badge_1 = 2131166100;
        /**
         * Values follow the character order of the names, not the numbers inside them.
         * normal_badge_10 is 2131166101, between normal_badge_1 (2131166100) and normal_badge_2
         * (2131166102). So normal_badge_1 + (n - 1) gives the wrong field for n >= 2. The
         * lock_normal_badge_, unlock_vip_badge_ and vip_badge_ series have the same order.
         */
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
         * Another jump in the sequence, from play_video 2131166124 to reading_auth_crown
         * 2131166187.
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
        public static int yellow_progress_bar_holo = 2131166287;

        /**
         * The private constructor stops instantiation from outside. Together with the final class,
         * this leaves the static fields as the only way to use drawable.
         */
        private drawable() {
        }
    }

    /**
     * Font identifiers, contiguous from 2131230720 to 2131230727 in name order. Adding a name here
     * shifts the value of every later name only if the whole list is assigned again. The fields as
     * written keep their own literals.
     */
    public static final class font {
        /**
         * bold and boldfont are separate fields with different values (2131230720 and 2131230721),
         * as are regular/regularfont and spcc2/spccfont. A reference to one does not resolve to
         * the other.
         */
        public static int bold = 2131230720;
        public static int boldfont = 2131230721;
        public static int digital = 2131230722;
        public static int regular = 2131230723;
        public static int regularfont = 2131230724;
        public static int spcc2 = 2131230725;
        public static int spccfont = 2131230726;
        public static int special_digital = 2131230727;

        /**
         * Same instantiation guard as in drawable.
         */
        private font() {
        }
    }

    /**
     * View identifiers. This class declares no constructor, so Java supplies a public no-argument
     * one, and new id() compiles. Every field is static, so an instance carries no state.
     */
    public static final class id {
        /**
         * Values rise from 2131296270 to 2131296605 with gaps, and none is reused within the
         * class.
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
         * Gap in the sequence: about_text is 2131296280 and achor is 2131296315. Names here are
         * used exactly as spelled, and a reference must match the field name character for
         * character.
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
         * answerContainer (2131296407) comes before answer_container (2131296408). In character
         * order an uppercase C (0x43) sorts before an underscore (0x5F), and the values follow
         * that order. These are two distinct fields that differ only in case and separator.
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
        public static int audio = 2131296430;
        /**
         * The same ordering places audioButton, audioLayout and audioMessage (2131296431 to
         * 2131296433) before audio_archor (2131296434).
         */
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
         * The c fields are ordered as text: c10, c15, c20, c30 take 2131296592 to 2131296595, and
         * c5 comes last at 2131296596. Code that picks one by its number needs an explicit
         * mapping, not an offset from c5 or c10.
         */
        public static int c10 = 2131296592;
        public static int c15 = 2131296593;
        public static int c20 = 2131296594;
        public static int c30 = 2131296595;
        public static int c5 = 2131296596;
        /**
         * c_meading_title and c_meaning differ by one letter and hold different values (2131296597
         * and 2131296598), so one name cannot stand in for the other.
         */
        public static int c_meading_title = 2131296597;
        public static int c_meaning = 2131296598;
        public static int c_title = 2131296599;
        public static int calendar_btn = 2131296601;
        public static int calendar_icon = 2131296602;
        public static int calender_view = 2131296603;
        public static int callpse_arrow = 2131296605;
    }
}
