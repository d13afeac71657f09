package com.dorsara.cn;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.*;

/**
 * The binding class of each layout that the app inflates through DataBindingUtil, the table that the
 * data-binding compiler would generate. The data-binding runtime finds this class by its name: the
 * package of the app's resources plus ".DataBinderMapperImpl".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface Factory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View root);
    }

    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();

    static {
        // One line per layout, sorted by layout name: the layout id and its concrete binding's
        // constructor (classes of app.databinding).
        BINDINGS.put(AppResources.layout.activity_ac_test, LogLayoutBinding::new);
        BINDINGS.put(AppResources.layout.activity_alphabet, KanaFirstHost::new);
        BINDINGS.put(AppResources.layout.activity_debug3, ConstraintBinding::new);
        BINDINGS.put(AppResources.layout.activity_list, ListWithButtonBinding::new);
        BINDINGS.put(AppResources.layout.activity_mastery_info, StepHeaderBinding::new);
        BINDINGS.put(AppResources.layout.activity_w_x_entry, LoginBinding::new);
        BINDINGS.put(AppResources.layout.ai_footer, SimpleFrameBinding::new);
        BINDINGS.put(AppResources.layout.audio_speed, AudioSpeedBinding2::new);
        BINDINGS.put(AppResources.layout.audio_speed_grid, SpeedOptionsBinding::new);
        BINDINGS.put(AppResources.layout.badge_view, BadgeIconBinding::new);
        BINDINGS.put(AppResources.layout.badge_wall_view, BadgeListBinding::new);
        BINDINGS.put(AppResources.layout.belvolia_finish_view, LevelCupBinding::new);
        BINDINGS.put(AppResources.layout.cl_footer, ClFooterBindingImpl::new);
        BINDINGS.put(AppResources.layout.component_detail_view, TransTextBinding::new);
        BINDINGS.put(AppResources.layout.dialog_belvolia_book_setting, SettingsBookBinding::new);
        BINDINGS.put(AppResources.layout.dialog_book_intro, CoverCardBinding::new);
        BINDINGS.put(AppResources.layout.flash_card_audio_hint_view, FlashCardAudioHintBindingImpl::new);
        BINDINGS.put(AppResources.layout.fragment_fifty_tone_chart, TabPagerBinding::new);
        BINDINGS.put(AppResources.layout.highlight_word_layout, HighlightWordLayoutBindingImpl::new);
        BINDINGS.put(AppResources.layout.hiragara_and_romaji_view, SplitBarBinding::new);
        BINDINGS.put(AppResources.layout.hsk_sample_view, LevelCardBinding::new);
        BINDINGS.put(AppResources.layout.hsk_underline_filter, SelectItemBinding::new);
        BINDINGS.put(AppResources.layout.income_detail_view, ItemDetailBinding::new);
        BINDINGS.put(AppResources.layout.income_detail_view_item, ItemNameCountBinding::new);
        BINDINGS.put(AppResources.layout.income_list_view, ButtonContainerBinding::new);
        BINDINGS.put(AppResources.layout.input_view_in_label_question, EditMaskBinding::new);
        BINDINGS.put(AppResources.layout.item_coin_item, ItemBgBinding::new);
        BINDINGS.put(AppResources.layout.item_sort, LevelItemBinding::new);
        BINDINGS.put(AppResources.layout.kanji_display_view, KanjiDisplayBindingImpl::new);
        BINDINGS.put(AppResources.layout.laout_hsk_progress_icon, ImageViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_add_account_view, AccountBinding::new);
        BINDINGS.put(AppResources.layout.layout_ai_image_select, FileNameItemBinding::new);
        BINDINGS.put(AppResources.layout.layout_ai_review_count_module, CountSwitchBinding::new);
        BINDINGS.put(AppResources.layout.layout_app_recommand_share_card, AppIconBinding::new);
        BINDINGS.put(AppResources.layout.layout_audio_button, ButtonImageBinding::new);
        BINDINGS.put(AppResources.layout.layout_audio_button_no_ripple, AudioButtonBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_audio_play_controller, LayoutAudioPlayControllerBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_author_name, AuthorNameBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_avatar, AvatarBinding2::new);
        BINDINGS.put(AppResources.layout.layout_badge_finish, BadgeBinding::new);
        BINDINGS.put(AppResources.layout.layout_belvolia_common_select_view, FrameContainerBinding::new);
        BINDINGS.put(AppResources.layout.layout_book_card, CourseCardBinding2::new);
        BINDINGS.put(AppResources.layout.layout_bottom_offset_scroll_view, CollapsingAppBarBinding::new);
        BINDINGS.put(AppResources.layout.layout_comic_card_view, ChapterItemBinding::new);
        BINDINGS.put(AppResources.layout.layout_comic_judge_view, ResultBinding::new);
        BINDINGS.put(AppResources.layout.layout_comic_sentence_select_view, ItemTitleBinding::new);
        BINDINGS.put(AppResources.layout.layout_comic_text_selec_view, ItemTitleBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_comic_text_select_item, TextCardBinding::new);
        BINDINGS.put(AppResources.layout.layout_common_notification, IconTextBinding::new);
        BINDINGS.put(AppResources.layout.layout_dialog_tt_playlist, ItemCourseDurationBinding::new);
        BINDINGS.put(AppResources.layout.layout_discount_banner, DiscountBannerBinding2::new);
        BINDINGS.put(AppResources.layout.layout_discount_banner_2, BannerBinding::new);
        BINDINGS.put(AppResources.layout.layout_discount_countdown_view, CountdownBinding::new);
        BINDINGS.put(AppResources.layout.layout_fifty_tone_chart, LayoutFiftyToneChartBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_fragment_char_basic_lesson, CharBasicLessonFragmentBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_function_button, NameIconBinding::new);
        BINDINGS.put(AppResources.layout.layout_gambling_mission_view, SingleFrameBinding2::new);
        BINDINGS.put(AppResources.layout.layout_general_bg, CircleBaseBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_grammar_expaination_view, ItemLinearBinding::new);
        BINDINGS.put(AppResources.layout.layout_hanguel_cell_view, KanaExample2BindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_header_bar, HeaderBarBinding::new);
        BINDINGS.put(AppResources.layout.layout_header_bar_button, ImageButtonBinding::new);
        BINDINGS.put(AppResources.layout.layout_heart_view, HeartsBinding::new);
        BINDINGS.put(AppResources.layout.layout_homepage_tab_icon, TabIconBinding::new);
        BINDINGS.put(AppResources.layout.layout_hsk_reading_tab_view, HskReadingTabViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_hsk_title_view, CategoryItemBinding::new);
        BINDINGS.put(AppResources.layout.layout_i_speak, ISpeakBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_i_speak_item, MotherLangBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_input_view, PasswordInputBinding::new);
        BINDINGS.put(AppResources.layout.layout_item_equipment_tag, EquipTextBinding::new);
        BINDINGS.put(AppResources.layout.layout_item_topiced_walkman, TopicItemBinding4::new);
        BINDINGS.put(AppResources.layout.layout_jakanji_answer_content_view, KanjiBinding::new);
        BINDINGS.put(AppResources.layout.layout_kana_exam_num_pop, KanaExamNumPopBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_kana_example2, KanaExample2BindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_kana_nmonics_gallery, KanaMnemonicsGalleryBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_kana_tips, TipsBinding::new);
        BINDINGS.put(AppResources.layout.layout_kana_writing_display_gallery, SingleFrameBinding::new);
        BINDINGS.put(AppResources.layout.layout_kanji_component_item, KnowledgePointBinding::new);
        BINDINGS.put(AppResources.layout.layout_key_item, KeyButtonBinding::new);
        BINDINGS.put(AppResources.layout.layout_ko_letter_chart_view_1, PrivaDorChartViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ko_letter_chart_view_2, PrivaDorChartBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_formula_item, KoMetaFormulaItemBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_pic_view, KoMetaPicViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_split_view_1, InputRowBinding::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_split_view_2, KoMetaSplitView2BindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_split_view_3, InputViewsBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_split_view_4, ThreeInputBinding::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_split_view_5, FourInputBinding::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_split_view_6, GamblingContainerBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_split_view_7, InputGroupBinding::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_split_view_8, InputFieldsBinding::new);
        BINDINGS.put(AppResources.layout.layout_ko_meta_split_view_9, ChallengeInputBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ko_word_bubble_view_new, NestedScrollBinding::new);
        BINDINGS.put(AppResources.layout.layout_kp_category_tab_item, SimpleTextBinding::new);
        BINDINGS.put(AppResources.layout.layout_kp_footer, LayoutBinding::new);
        BINDINGS.put(AppResources.layout.layout_kp_grammars_in_topic, TopicItemBinding::new);
        BINDINGS.put(AppResources.layout.layout_kp_words_in_topic, ItemTopicBinding::new);
        BINDINGS.put(AppResources.layout.layout_label_text, LabelTextBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_lesson_list_item, LessonItemBinding::new);
        BINDINGS.put(AppResources.layout.layout_letter_writing_grid, LetterWritingGridBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_mark_as_read, AsReadBinding::new);
        BINDINGS.put(AppResources.layout.layout_pass_page_xp_display, XpInfoBinding::new);
        BINDINGS.put(AppResources.layout.layout_ratio_button, NumBinding::new);
        BINDINGS.put(AppResources.layout.layout_reading_card_view, ReadingCardViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_reading_header_bar, ItemSideBarBinding::new);
        BINDINGS.put(AppResources.layout.layout_reading_mode_change_button, ButtonIconBinding::new);
        BINDINGS.put(AppResources.layout.layout_reading_speaker_view, ReadingSpeakerViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_reading_trans_button, TransIconBinding::new);
        BINDINGS.put(AppResources.layout.layout_reward_detail_view, StreakInfoBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_robot_saying, RobotSayBinding::new);
        BINDINGS.put(AppResources.layout.layout_round_corner_select_view, TextItemBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_select_view, RecyclerBinding::new);
        BINDINGS.put(AppResources.layout.layout_share_item, ShareItemBinding2::new);
        BINDINGS.put(AppResources.layout.layout_simple_choose_item, IconTextBinding2::new);
        BINDINGS.put(AppResources.layout.layout_simple_kana, KanaRomajiBinding::new);
        BINDINGS.put(AppResources.layout.layout_split_word_view, SplitWordViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_streak_finish, StreakDaysBinding::new);
        BINDINGS.put(AppResources.layout.layout_text_child, ItemTextBinding::new);
        BINDINGS.put(AppResources.layout.layout_text_group, TextGroupBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_text_option, OptionTextBinding::new);
        BINDINGS.put(AppResources.layout.layout_third_party_login_button, ButtonBinding::new);
        BINDINGS.put(AppResources.layout.layout_topic_progress, ProgressFinishBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_1_title, IconTitleBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_2_title, IconTitleBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_tt_chart, BorderedRecyclerBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_dialog, IconTextRowBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_example_sentence, PronunciationBarBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_play_controll, PlayerControlBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_text_with_header, CircleNumberBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_tips, TipFrameBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_title, TtTitleBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ui_guide_componet, IntroBinding::new);
        BINDINGS.put(AppResources.layout.layout_video_question_error_view, LoadFailBinding::new);
        BINDINGS.put(AppResources.layout.layout_video_view, VideoViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_word_collect_button, WordCollectButtonBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_word_filter_level_view, WordFilterBinding::new);
        BINDINGS.put(AppResources.layout.layout_your_response_view, UserInputBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ys_checkbox, CheckItemBinding::new);
        BINDINGS.put(AppResources.layout.left_topic_group_viewholder, TopicCardBinding2::new);
        BINDINGS.put(AppResources.layout.lesson_finish_list_header_animation, LottieItemBinding::new);
        BINDINGS.put(AppResources.layout.message_item_list, MessageItemBinding2::new);
        BINDINGS.put(AppResources.layout.multiple_choose_item, MultipleChooseItemBindingImpl::new);
        BINDINGS.put(AppResources.layout.mutiple_char_writing_view, ViewPagerBinding::new);
        BINDINGS.put(AppResources.layout.mutiple_word_component_expand_view, SingleLinearBinding::new);
        BINDINGS.put(AppResources.layout.mutiple_word_component_expand_view_unit, HanziLayoutBinding::new);
        BINDINGS.put(AppResources.layout.mutiple_word_component_view_all, LinearContainerBindingImpl::new);
        BINDINGS.put(AppResources.layout.reading_download_icon, ProgressBinding::new);
        BINDINGS.put(AppResources.layout.reading_info_view, ReadingInfoViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.reading_step_layout, LessonSectionBinding::new);
        BINDINGS.put(AppResources.layout.reading_word_info_progress_view, ProgressStepBinding::new);
        BINDINGS.put(AppResources.layout.review_finish_grammar_item, SingleLayoutBinding::new);
        BINDINGS.put(AppResources.layout.right_topic_group_viewholder, RightTopicGroupViewholderBindingImpl::new);
        BINDINGS.put(AppResources.layout.semi_square_button, ImageViewBinding::new);
        BINDINGS.put(AppResources.layout.short_cut_group_viewholder, MainIconTitleBinding::new);
        BINDINGS.put(AppResources.layout.singgle_word_component_expand_view, LinearItemBindingImpl::new);
        BINDINGS.put(AppResources.layout.sound_effect, SwitchItemBinding::new);
        BINDINGS.put(AppResources.layout.topic_footer, ConstraintBinding2::new);
        BINDINGS.put(AppResources.layout.topiced_kp_topic_item, TopicItemBinding6::new);
        BINDINGS.put(AppResources.layout.tt_chart_cell, CellTextBinding::new);
        BINDINGS.put(AppResources.layout.tt_playlist_item, LockedItemBinding::new);
        BINDINGS.put(AppResources.layout.tt_unit_item, StepStateBindingImpl::new);
        BINDINGS.put(AppResources.layout.wm_repeat_time_module, TimeChangeBinding::new);
        BINDINGS.put(AppResources.layout.word_writing_indicator_view, WordWritingIndicatorViewBindingImpl::new);
    }

    /**
     * Makes the binding of {@code view}, the root of an inflated {@code layoutId}; null when the layout
     * has none. The root must carry the tag {@code layout/<layout name>_0}.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Factory factory = BINDINGS.get(layoutId);
        if (factory == null) {
            return null;
        }
        String name = view.getResources().getResourceEntryName(layoutId);
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The root of layout " + name + " must have the tag layout/"
                    + name + "_0, not " + view.getTag());
        }
        return factory.create(bindingComponent, view);
    }
}
