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
        BINDINGS.put(AppResources.layout.activity_alphabet, KanaFirstHost::new);
        BINDINGS.put(AppResources.layout.activity_debug3, ConstraintBinding::new);
        BINDINGS.put(AppResources.layout.activity_list, ListWithButtonBinding::new);
        BINDINGS.put(AppResources.layout.activity_mastery_info, StepHeaderBinding::new);
        BINDINGS.put(AppResources.layout.activity_w_x_entry, LoginBinding::new);
        BINDINGS.put(AppResources.layout.audio_speed_grid, SpeedOptionsBinding::new);
        BINDINGS.put(AppResources.layout.badge_view, BadgeIconBinding::new);
        BINDINGS.put(AppResources.layout.badge_wall_view, BadgeListBinding::new);
        BINDINGS.put(AppResources.layout.fragment_fifty_tone_chart, TabPagerBinding::new);
        BINDINGS.put(AppResources.layout.hiragara_and_romaji_view, SplitBarBinding::new);
        BINDINGS.put(AppResources.layout.hsk_underline_filter, SelectItemBinding::new);
        BINDINGS.put(AppResources.layout.income_detail_view, ItemDetailBinding::new);
        BINDINGS.put(AppResources.layout.income_detail_view_item, ItemNameCountBinding::new);
        BINDINGS.put(AppResources.layout.income_list_view, ButtonContainerBinding::new);
        BINDINGS.put(AppResources.layout.input_view_in_label_question, EditMaskBinding::new);
        BINDINGS.put(AppResources.layout.laout_hsk_progress_icon, ImageViewBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_ai_review_count_module, CountSwitchBinding::new);
        BINDINGS.put(AppResources.layout.layout_audio_button, ButtonImageBinding::new);
        BINDINGS.put(AppResources.layout.layout_badge_finish, BadgeBinding::new);
        BINDINGS.put(AppResources.layout.layout_belvolia_common_select_view, FrameContainerBinding::new);
        BINDINGS.put(AppResources.layout.layout_bottom_offset_scroll_view, CollapsingAppBarBinding::new);
        BINDINGS.put(AppResources.layout.layout_comic_judge_view, ResultBinding::new);
        BINDINGS.put(AppResources.layout.layout_comic_sentence_select_view, ItemTitleBinding::new);
        BINDINGS.put(AppResources.layout.layout_comic_text_selec_view, ItemTitleBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_common_notification, IconTextBinding::new);
        BINDINGS.put(AppResources.layout.layout_dialog_tt_playlist, ItemCourseDurationBinding::new);
        BINDINGS.put(AppResources.layout.layout_discount_countdown_view, CountdownBinding::new);
        BINDINGS.put(AppResources.layout.layout_function_button, NameIconBinding::new);
        BINDINGS.put(AppResources.layout.layout_grammar_expaination_view, ItemLinearBinding::new);
        BINDINGS.put(AppResources.layout.layout_header_bar, HeaderBarBinding::new);
        BINDINGS.put(AppResources.layout.layout_header_bar_button, ImageButtonBinding::new);
        BINDINGS.put(AppResources.layout.layout_heart_view, HeartsBinding::new);
        BINDINGS.put(AppResources.layout.layout_hsk_title_view, CategoryItemBinding::new);
        BINDINGS.put(AppResources.layout.layout_i_speak_item, MotherLangBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_input_view, PasswordInputBinding::new);
        BINDINGS.put(AppResources.layout.layout_jakanji_answer_content_view, KanjiBinding::new);
        BINDINGS.put(AppResources.layout.layout_kana_tips, TipsBinding::new);
        BINDINGS.put(AppResources.layout.layout_kana_writing_display_gallery, SingleFrameBinding::new);
        BINDINGS.put(AppResources.layout.layout_kp_footer, LayoutBinding::new);
        BINDINGS.put(AppResources.layout.layout_kp_words_in_topic, ItemTopicBinding::new);
        BINDINGS.put(AppResources.layout.layout_reading_header_bar, ItemSideBarBinding::new);
        BINDINGS.put(AppResources.layout.layout_reading_trans_button, TransIconBinding::new);
        BINDINGS.put(AppResources.layout.layout_reward_detail_view, StreakInfoBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_robot_saying, RobotSayBinding::new);
        BINDINGS.put(AppResources.layout.layout_select_view, RecyclerBinding::new);
        BINDINGS.put(AppResources.layout.layout_share_item, ShareItemBinding2::new);
        BINDINGS.put(AppResources.layout.layout_simple_choose_item, IconTextBinding2::new);
        BINDINGS.put(AppResources.layout.layout_simple_kana, KanaRomajiBinding::new);
        BINDINGS.put(AppResources.layout.layout_streak_finish, StreakDaysBinding::new);
        BINDINGS.put(AppResources.layout.layout_text_child, ItemTextBinding::new);
        BINDINGS.put(AppResources.layout.layout_text_option, OptionTextBinding::new);
        BINDINGS.put(AppResources.layout.layout_third_party_login_button, ButtonBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_1_title, IconTitleBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_2_title, IconTitleBindingImpl::new);
        BINDINGS.put(AppResources.layout.layout_tt_example_sentence, PronunciationBarBinding::new);
        BINDINGS.put(AppResources.layout.layout_tt_play_controll, PlayerControlBinding::new);
        BINDINGS.put(AppResources.layout.layout_ui_guide_componet, IntroBinding::new);
        BINDINGS.put(AppResources.layout.layout_video_question_error_view, LoadFailBinding::new);
        BINDINGS.put(AppResources.layout.layout_word_filter_level_view, WordFilterBinding::new);
        BINDINGS.put(AppResources.layout.lesson_finish_list_header_animation, LottieItemBinding::new);
        BINDINGS.put(AppResources.layout.mutiple_word_component_expand_view, SingleLinearBinding::new);
        BINDINGS.put(AppResources.layout.mutiple_word_component_view_all, LinearContainerBindingImpl::new);
        BINDINGS.put(AppResources.layout.reading_step_layout, LessonSectionBinding::new);
        BINDINGS.put(AppResources.layout.reading_word_info_progress_view, ProgressStepBinding::new);
        BINDINGS.put(AppResources.layout.review_finish_grammar_item, SingleLayoutBinding::new);
        BINDINGS.put(AppResources.layout.semi_square_button, ImageViewBinding::new);
        BINDINGS.put(AppResources.layout.tt_chart_cell, CellTextBinding::new);
        BINDINGS.put(AppResources.layout.tt_playlist_item, LockedItemBinding::new);
        BINDINGS.put(AppResources.layout.tt_unit_item, StepStateBindingImpl::new);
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
