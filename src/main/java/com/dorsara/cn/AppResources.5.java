package com.dorsara.cn;

/**
 * Holds only the nested id table, so every lookup reads AppResources.id.<name>. The class is
 * final, so it cannot be subclassed to add or shadow entries.
 */
public final class AppResources {
    
    
    /**
     * Maps view names to int ids. Names are in ASCII order, so digits and capitals sort before
     * underscore (card1 and card2 come before card_1, contentView before content_container).
     * Values rise strictly in that order. A new entry belongs at its sorted place, with a value
     * between its neighbours that no other field uses. A duplicate value would make two names
     * indistinguishable to any code that compares ids.
     */
    public static final class id {
        
        /**
         * Every field is static but not final, so none is a constant expression. They cannot be
         * switch case labels, and an assignment anywhere changes the value every later reader
         * sees. All values share the high part 0x7f09 and differ only in the low bytes.
         */
        public static int callpse_arrow_layout = 0x7f09015e;
        public static int cancel_btn = 0x7f09015f;
        /**
         * cancelbutton (0x7f090161) and cancel_btn (0x7f09015f) are separate entries. A comparison
         * against one never matches the other, and each spelling must be used exactly as written.
         */
        public static int cancelbutton = 0x7f090161;
        public static int card = 0x7f090162;
        public static int card1 = 0x7f090163;
        public static int card2 = 0x7f090164;
        /**
         * card_1 (0x7f090165) is not card1 (0x7f090163). The underscore makes a different name
         * with its own value, and the same holds for card_2 against card2.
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
        /**
         * Values are not contiguous, so arithmetic between ids does not reach a neighbouring name.
         * card1 is card + 1 (0x7f090163 = 0x7f090162 + 1), but category_icon is card_view + 2
         * (0x7f090170 against 0x7f09016e).
         */
        public static int category_icon = 0x7f090170;
        public static int category_layout = 0x7f090171;
        public static int category_title = 0x7f090172;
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
        public static int char_view2 = 0x7f090198;
        /**
         * char_view_1 and char_view_2 are separate from char_view2 (0x7f090198). char_view_2 is
         * 0x7f09019a, so choosing the wrong spelling refers to a different id.
         */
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
        /**
         * check_button (0x7f0901a5) and check_btn (0x7f0901a4) are adjacent but distinct, and so
         * are check_layout and check_layout_shadow.
         */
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
        /**
         * close_btn_fack has its own value, one above close_btn. The two never compare equal.
         */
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
        /**
         * comic_dialog_archor is its own entry, distinct from comic_dialog. References must use
         * this spelling as written.
         */
        public static int comic_dialog_archor = 0x7f0901e6;
        public static int comic_pic = 0x7f0901e7;
        public static int complete_new = 0x7f0901e8;
        /**
         * compoents_view (0x7f0901e9) and component_view (0x7f0901ed) are distinct ids.
         */
        public static int compoents_view = 0x7f0901e9;
        public static int component_container_btn = 0x7f0901ea;
        public static int component_layout = 0x7f0901eb;
        public static int component_main = 0x7f0901ec;
        public static int component_view = 0x7f0901ed;
        public static int components_layout = 0x7f0901ee;
        /**
         * componet_layout (0x7f0901ef), component_layout (0x7f0901eb) and components_layout
         * (0x7f0901ee) are three separate entries. Each must be referenced with its exact
         * spelling.
         */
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
         * contentView and content_view are separate entries (0x7f0901fb and 0x7f090201). The
         * capital V sorts before the underscore, which is why contentView sits above
         * content_container.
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
        /**
         * dragLayout sorts before dragbar because capital L precedes lowercase b in ASCII. Entries
         * are placed by character code, not by case-insensitive order.
         */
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
        /**
         * expand_button (0x7f0902af) and expand_btn (0x7f0902ae) are distinct ids, as are
         * hint_button and hint_btn further down.
         */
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
        /**
         * feedbackLayout sits between feedback and feedback_btn because capital L sorts before
         * underscore. Its value 0x7f0902ce follows that order.
         */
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
        /**
         * first_item_coner and fist_line are exact spellings. fist_line sorts after first_symbol
         * because 'i' then 's' is compared against 'i' then 'r'.
         */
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
        /**
         * foot_in_canlendar and header_bar_in_calendar are spelled differently, so a search for
         * one spelling misses the other.
         */
        public static int foot_in_canlendar = 0x7f0902f1;
        public static int footer = 0x7f0902f2;
        public static int footer_image = 0x7f0902f3;
        public static int forget = 0x7f0902f5;
        public static int forgot_pwd = 0x7f0902f6;
        public static int forgot_text = 0x7f0902f7;
        public static int formula = 0x7f0902f8;
        public static int formula1 = 0x7f0902f9;
        public static int formula2 = 0x7f0902fa;
        /**
         * formulaView (0x7f0902fb) and formula_view (0x7f0902fd) are separate entries with
         * different values.
         */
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
        /**
         * function_achor is an exact spelling, distinct from function_layout (0x7f09030f). It has
         * its own value, 0x7f09030e.
         */
        public static int function_achor = 0x7f09030e;
        public static int function_layout = 0x7f09030f;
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
        /**
         * gramamr_card and grammr_hint are spelled as they stand and sort by those spellings.
         * gramamr_card comes before every grammar_ entry because 'm' precedes 'r' at the fifth
         * character.
         */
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
        /**
         * head_step, header_step, headerstep and header_step_in_header_bar are four separate ids
         * (0x7f09036f, 0x7f09037b, 0x7f090381, 0x7f09037c). Likewise headerbar and header_bar are
         * different.
         */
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
        /**
         * headerbar sorts after header_top_gradient and header_trans because lowercase b follows
         * underscore in ASCII. That is why it is not beside header_bar.
         */
        public static int headerbar = 0x7f090380;
        public static int headerstep = 0x7f090381;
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
        /**
         * hiragara_view sorts after hiragana_img because 'r' follows 'n' at the seventh character.
         * It is a separate id from any hiragana_ entry.
         */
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
        public static int inner_container = 0x7f0903e8;
    }
}
