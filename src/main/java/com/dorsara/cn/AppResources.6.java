package com.dorsara.cn;

/**
 * Holds integer resource ids grouped by nested class. The fields are plain static ints, so every
 * reference reads them at run time rather than copying a constant into the caller.
 */
public final class AppResources {

    /**
     * View ids, one field per name, listed in alphabetical order with strictly increasing values.
     * Every value here is distinct. Keep it that way when adding an entry, because two names
     * sharing a value could not be told apart by any lookup or comparison keyed on the id.
     */
    public static final class id {
        /**
         * Values rise with declaration order but are not contiguous. Intro_view is 2131297280
         * while irreg_layout, the next field, is 2131297282, a step of 2. Max_level jumps from
         * mastery_text's 2131297520 to 2131297542. Never derive one id from another by adding an
         * offset; always refer to the named field.
         */
        public static int inner_layout = 2131297257;
        public static int inner_toast_layout = 2131297258;
        public static int input = 2131297259;
        public static int input_check_button = 2131297260;
        public static int input_container = 2131297261;
        public static int input_from_index = 2131297262;
        public static int input_layout = 2131297263;
        public static int input_view = 2131297264;
        /**
         * Inputlayout and input_layout are separate fields with different values, 2131297265 and
         * 2131297263. Picking the wrong one compiles but refers to a different id.
         */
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
        /**
         * Item_layout and item_layout2 are independent ids one apart. The numeric suffix carries
         * no index meaning that code can compute with.
         */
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
        public static int ka_line = 2131297326;
        public static int ka_line_cell = 2131297327;
        public static int kana = 2131297328;
        /**
         * Kana_1 through kana_4 happen to be consecutive here, 2131297329 to 2131297332. Nothing
         * in this class guarantees that, so a loop should list the four fields explicitly rather
         * than add its counter to kana_1.
         */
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
        public static int lottie_1 = 2131297484;
        public static int lottie_2 = 2131297485;
        public static int lottie_view = 2131297487;
        /**
         * M1_view through m8_view run consecutively from 2131297489 to 2131297496, with
         * m1_main_layout at 2131297488 just before them. Treat each as its own name, not as an
         * array base plus index.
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
        /**
         * Main, mainlayout and main_layout are three distinct ids, 2131297498, 2131297509 and
         * 2131297507. They differ only in spelling, so check the exact name when wiring a
         * reference.
         */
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
        /**
         * Mainlayout sorts after main_txt because the listing is ordered by name, which puts it at
         * a higher value than main_layout.
         */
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
        /**
         * Origin_explain_title_0 and origin_explain_title are separate fields. The trailing digit
         * does not make either one part of a numbered sequence.
         */
        public static int origin_explain_title_0 = 2131297690;
        public static int origin_layout = 2131297691;
        public static int origin_meaing = 2131297692;
        public static int origin_price = 2131297693;
        public static int origin_text = 2131297694;
        public static int out_main = 2131297695;
        public static int outter_circle = 2131297698;
        public static int outter_container = 2131297699;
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
        /**
         * Remeber and remeber_text keep their spelling as declared. Renaming a field changes the
         * symbol every reference compiles against, so all usages must change together.
         */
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
         * The scene fields do not follow their numeric suffixes in value order. Scene2_2 at
         * 2131297918 sits below scene_1 at 2131297927 because the names sort that way. Order by
         * value is not order by suffix.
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
        /**
         * Scene_1 through scene_6 are consecutive, 2131297927 to 2131297932. Scene2_* starts at
         * scene2_2, so code indexing these by number must not assume a scene2_1 field.
         */
        public static int scene_1 = 2131297927;
        public static int scene_2 = 2131297928;
        public static int scene_3 = 2131297929;
        public static int scene_4 = 2131297930;
        public static int scene_5 = 2131297931;
        public static int scene_6 = 2131297932;
        /**
         * Screen_height and screen_width are view ids like every other field here, not measured
         * dimensions. Their values, 2131297934 and 2131297935, say nothing about screen size.
         */
        public static int screen_height = 2131297934;
        public static int screen_width = 2131297935;
        public static int scroll_container = 2131297940;
        public static int scroll_content = 2131297941;
        public static int scroll_layout = 2131297942;
        public static int scroll_range_view = 2131297943;
        public static int scroll_view = 2131297944;
        /**
         * This is the highest value in the class, 2131297945. Any new field placed after it in
         * name order should also take a larger, unused value, so that values keep rising in
         * declaration order.
         */
        public static int scroll_view_container = 2131297945;
    }
}
