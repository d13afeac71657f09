/*
 * Builds the settings screen for a kana self-test from the lessons the user has finished, and
 * hands the chosen kana to a flash-card view model. Learned lesson ids come from the progress DAO
 * and are turned into a flat list of kana ids through the course's lesson-to-kana map. The screen
 * state is kept in isHiragana, isCharacterSelected and the two selected-type lists. Each script
 * toggle or checkbox click reruns updateStartButton. The start button gathers the selected kana
 * and the resource files not yet on disk, and startPractice downloads them before the flash cards
 * open. The has*Learned checks store their result in nullable Boolean fields on first use.
 */
package com.dorsara.cn.ui.topic

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FiftyToneSelfExamBinding
import app.image2.PunctuationHelper
import app.kana.BaseKanaSets
import app.kana.ExtendedKanaSets
import app.kana.KanaItem
import app.kana.KanaToneHelper
import app.kp.UserDataRepository
import app.model.ExerciseStep
import app.model6.ResourceFile
import app.ui.widget.YsCheckboxView
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.FileUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.FiftyToneFlashCardViewModel

class FiftyToneSelfExamSettingsActivity : MainActivity() {
    /**
     * Null until onCreate inflates the layout, so every access goes through a safe call.
     */
    private var binding: FiftyToneSelfExamBinding? = null
    /**
     * Set in onCreate from the lesson-to-kana map. If none matches it stays null, and the start
     * button then sends an empty id with onlyRes set to true.
     */
    private var hiraganaLessonId: String? = null
    private var katakanaLessonId: String? = null

    /**
     * These act as three-state caches: null means not computed yet, and the has*Learned methods
     * fill them on first call.
     */
    var anyHiraLearned: Boolean? = null
    var anyKataLearned: Boolean? = null
    var anyDullHiraLearned: Boolean? = null
    var anyDullKataLearned: Boolean? = null
    var anyYounsHiraLearned: Boolean? = null
    var anyYounsKataLearned: Boolean? = null

    // 当前选择：true 为平假名；false 为片假名
    private var isHiragana: Boolean = true

    // 考试模式：true 为文字；false 为听力
    private var isCharacterSelected: Boolean = true

    // kana类别选择
    private var selectedHiraganaTypes = mutableListOf<Int>() // KanaItem.TYPE_BASIC, TYPE_DULL_RESONANCE, TYPE_YOUONS
    /**
     * Kept free of repeats because checkbox clicks add a type only when it is absent and remove it
     * otherwise.
     */
    private var selectedKatakanaTypes = mutableListOf<Int>() // KanaItem.TYPE_BASIC, TYPE_DULL_RESONANCE, TYPE_YOUONS

    /**
     * Shared by the progress query, the kana mapping lookup and the view model factory, so all
     * three read the same kana course.
     */
    private val courseId = CourseManager.getLanguagePairId() + "_kana"
    /**
     * Read once while the activity is constructed. A lesson counts only when its progress is at
     * least 1. This property must stay declared above kanaOfLearnedLessons, which reads it during
     * initialization.
     */
    private val learnedLessonIds = run {
        val lessonProgress = UserDataRepository().lessonProgressDao;
        lessonProgress.getAllProgressInCourse(courseId).filter { it.progress >= 1 }
            .map { it.lessonId };
    }
    /**
     * Holds single kana and also aggregate ids such as "all_dakuons_h" from learned lessons only.
     * For example, map {L1: [あ, い], L2: [all_dakuons_h]} with only L1 learned gives [あ, い].
     */
    private val kanaOfLearnedLessons = run {
       val repo =  CourseManager.getCourseInfo(courseId).kpMappingRepository;
        val key =  repo.getLessonIdToKanaMap(courseId);
       val filterKey =  key.filterKeys { lessonId ->
            learnedLessonIds.contains(lessonId)
        }
        filterKey.values.flatten()
    }
    /**
     * Lazy, so the view model is created on first use, after the activity exists, through a
     * factory that carries courseId.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            FiftyToneFlashCardViewModel.FiftyToneFlashCardFactory(courseId)
        ).get(
            FiftyToneFlashCardViewModel::class.java
        )
    }


    /**
     * While a download runs, back cancels it and keeps the screen open. Otherwise
     * cancelDownloadOrExit finds nothing downloading and finishes this activity.
     */
    override fun onBackPressed() {
        if (viewModel.isDownloading()) {
            cancelDownload()
        } else {
            cancelDownloadOrExit()
        }
    }

    /**
     * Hides the progress view even when no download was running.
     */
    private fun cancelDownload() {
        if (viewModel.isDownloading()) {
            viewModel.cancelDownload()
        }

        binding?.downloadProgress?.hide()
    }

    private fun cancelDownloadOrExit() {
        if (viewModel.isDownloading()) {
            viewModel.cancelDownload()
            binding?.downloadProgress?.hide()
        } else {
            ActivityNavigator.finishActivities(FiftyToneSelfExamSettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything after this depends on binding being set, including the checkbox setup and the
        // start-button state.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fifty_tone_self_exam)
        binding?.let {
            with(it) {
                header.setTitle(getString(R.string.alphabet_test))
                header.setButtons {
                    ActivityNavigator.finishActivities(this@FiftyToneSelfExamSettingsActivity.javaClass)
                }

                // 获取平假名和片假名的lessonId
                val lessonToKanaMap = CourseManager.getCourseInfo(courseId).kpMappingRepository.getLessonIdToKanaMap(courseId)
                // A later matching lesson in the map's iteration order overwrites an earlier one,
                // so the last match per script wins.
                lessonToKanaMap.forEach { (lessonId, kpIds) ->
                    if (kpIds.contains("all_youons_h") || kpIds.contains("all_dakuons_h")) {
                        hiraganaLessonId = lessonId
                    }
                    if (kpIds.contains("all_youons_k") || kpIds.contains("all_dakuons_k")) {
                        katakanaLessonId = lessonId
                    }
                }


                // The katakana tab is shown only if at least one learned kana id passes
                // KanaToneHelper.isKatakana.
                if (!hasKatakanaLearned()) {
                    katakana.hide()
                } else {
                    katakana.show()
                }

                // Paints the default state (hiragana, character mode) before any click.
                applyToggleColors(hiragana, katakana, isHiragana)
                // Changing script must refresh both the visible checkbox group and the start
                // count, because the count reads the selected list for the current script.
                hiragana.setOnClickListener {
                    isHiragana = true
                    applyToggleColors(hiragana, katakana, isHiragana)
                    updateKanaGroupVisibility()
                    updateStartButton()
                }
                katakana.setOnClickListener {
                    isHiragana = false
                    applyToggleColors(hiragana, katakana, isHiragana)
                    updateKanaGroupVisibility()
                    updateStartButton()
                }
                applyToggleColors(character, listening, isCharacterSelected)
                // The mode switch changes only the flag and colors; it does not affect the kana
                // count.
                character.setOnClickListener {
                    isCharacterSelected = true
                    applyToggleColors(character, listening, isCharacterSelected)
                }
                listening.setOnClickListener {
                    isCharacterSelected = false
                    applyToggleColors(character, listening, isCharacterSelected)
                }

                // 添加假名类别复选框
                addKanaOptions(this@FiftyToneSelfExamSettingsActivity)


                // 初始化可见性
                updateKanaGroupVisibility()
                // This must run after addKanaOptions, which may pre-select the basic type that
                // this count reads.
                updateStartButton()

                // The selection is converted to tones and then to resource files; only files that
                // are missing on disk are passed on to download.
                start.setOnClickAction {
                    val currentKanaList = getCurrentSelectText()
                    // Uses CourseManager.getCurrentCourseId() here, while the resource lookup
                    // below uses the kana courseId.
                    val needLoadTones =  KanaToneHelper.filterTonesByNeed(CourseManager.getCurrentCourseId(), currentKanaList, isHiragana)
                    val needLoadKanaOfLearned = needLoadTones.flatMap { kanaItem->
                        kanaItem.requireResources(CourseManager.getCourseInfo(courseId).repo)
                    }
                    // distinct drops files shared by several kana. The list can end up empty when
                    // every file already exists.
                    val needLoadDistinctKanaOfLearned = needLoadKanaOfLearned.distinct().filter { !FileUtils.exists2(it.path) }
                    if (isHiragana) {
                        // A lesson id is passed only when dakuon or youon is selected. With basic
                        // kana alone the id is empty and onlyRes is true.
                        if (selectedHiraganaTypes.contains(KanaItem.TYPE_YOUONS) || selectedHiraganaTypes.contains(KanaItem.TYPE_DULL_RESONANCE))  {
                           startPractice(hiraganaLessonId ?: "",needLoadDistinctKanaOfLearned,hiraganaLessonId == null)
                        } else {
                           startPractice("",needLoadDistinctKanaOfLearned, true);
                        }
                    } else {
                        if (selectedKatakanaTypes.contains(KanaItem.TYPE_YOUONS) || selectedKatakanaTypes.contains(KanaItem.TYPE_DULL_RESONANCE)) {
                            val id =  katakanaLessonId ?: "";

                            startPractice(id,needLoadDistinctKanaOfLearned,katakanaLessonId == null)
                        } else {
                            startPractice("",needLoadDistinctKanaOfLearned, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model reports status codes through the callback. Unlike the kana list and script,
     * isCharacterSelected is read only when code 5 arrives, so a mode toggle during the download
     * does reach the flash cards.
     */
    fun startPractice(lessonId: String, res: List<ResourceFile>, onlyRes: Boolean) {
        val selectedKana = getCurrentSelectText()
        val selectedHiragana = isHiragana
        viewModel.download(this@FiftyToneSelfExamSettingsActivity, lessonId,res,onlyRes) {
            // Switches to the main dispatcher because every branch touches views or shows a toast.
            coroutineScope.launch(Dispatchers.Main) {
                // 下载状态码由 viewModel 回调
                when (it) {
                    // Code 2 shows progress. Codes 4 and 7 hide it and show different error
                    // toasts, 6 hides it silently, and any other code is ignored.
                    2 -> {
                        binding?.downloadProgress?.show()

                    }

                    4 -> {
                        binding?.downloadProgress?.hide()
                        this@FiftyToneSelfExamSettingsActivity.showToastRes(R.string.err_and_try)
                    }

                    5 -> {
                        binding?.downloadProgress?.hide()
                        // The kana list and script are taken when the download starts, so
                        // selection changes made during the download do not reach the flash cards.
                        viewModel.startFlashCardActivity(
                            lessonId,
                            selectedKana,
                            isCharacterSelected,
                            selectedHiragana
                        )

                    }

                    6 -> {
                        binding?.downloadProgress?.hide()
                    }

                    7 -> {
                        binding?.downloadProgress?.hide()
                        this@FiftyToneSelfExamSettingsActivity.showToastRes(R.string.error_network)

                    }
                }
            }
        }

    }

    /**
     * The count always equals the size of getCurrentSelectText(), since both use the same filters.
     * For example, learned [あ, い, う, all_dakuons_h] with basic selected gives 3. Adding dakuon
     * adds the full size of BaseKanaSets.dullResonance. The label becomes the start text followed
     * by the count in PunctuationHelper parentheses.
     */
    fun updateStartButton() {
        val step = ExerciseStep(textResId = R.string.btn_start)
        if (isHiragana) {
            if (selectedHiraganaTypes.isNotEmpty()) {
                var count = 0
                if (selectedHiraganaTypes.contains(KanaItem.TYPE_BASIC)) {
                    count +=
                        (kanaOfLearnedLessons).count { BaseKanaSets.hiraganaTable.contains(it) }
                }
                if (selectedHiraganaTypes.contains(KanaItem.TYPE_DULL_RESONANCE)) {
                    count += getDakuonKana().size
                }
                if (selectedHiraganaTypes.contains(KanaItem.TYPE_YOUONS)) {
                    count += getYouonKana().size
                }
                // Types can be selected yet yield nothing, for example basic when no learned id is
                // in the hiragana table. The button is then disabled and keeps its default text.
                if (count == 0) {
                    step.state = ExerciseStep.STATE_DISABLE
                } else {
                    step.state = ExerciseStep.STATE_ENABLE

                    step.text =
                        "${getString(R.string.btn_start)}${PunctuationHelper.getParenthesis(true)}${count}${PunctuationHelper.getParenthesis(false)}"
                }
            } else {
                step.state = ExerciseStep.STATE_DISABLE
                step.text = null
            }

        } else {
            if (selectedKatakanaTypes.isNotEmpty()) {
                var count = 0
                if (selectedKatakanaTypes.contains(KanaItem.TYPE_BASIC)) {
                    count +=
                        (kanaOfLearnedLessons).count { ExtendedKanaSets.katakanaTable.contains(it) }
                }
                if (selectedKatakanaTypes.contains(KanaItem.TYPE_DULL_RESONANCE)) {
                    count += getDakuonKana().size
                }
                if (selectedKatakanaTypes.contains(KanaItem.TYPE_YOUONS)) {
                    count += getYouonKana().size
                }
                if (count == 0) {
                    step.state = ExerciseStep.STATE_DISABLE
                } else {
                    step.state = ExerciseStep.STATE_ENABLE

                    step.text =
                        "${getString(R.string.btn_start)}${PunctuationHelper.getParenthesis(true)}${count}${PunctuationHelper.getParenthesis(false)}"
                }
            } else {
                step.state = ExerciseStep.STATE_DISABLE
                step.text = null
            }

        }


        binding?.start?.applyState(step)
    }

    /**
     * Must stay in step with updateStartButton so that the number on the button matches the list
     * handed to the test.
     */
    fun getCurrentSelectText() : MutableList<String>  {
        val list = mutableListOf<String>()
        if (isHiragana) {
            if (selectedHiraganaTypes.contains(KanaItem.TYPE_BASIC)) {
                list.addAll(kanaOfLearnedLessons.filter { BaseKanaSets.hiraganaTable.contains(it) })

            }
            if (selectedHiraganaTypes.contains(KanaItem.TYPE_DULL_RESONANCE)) {
                list.addAll(getDakuonKana())
            }
            if (selectedHiraganaTypes.contains(KanaItem.TYPE_YOUONS)) {
                list.addAll(getYouonKana())
            }
        } else {
            if (selectedKatakanaTypes.contains(KanaItem.TYPE_BASIC)) {
                list.addAll(kanaOfLearnedLessons.filter { ExtendedKanaSets.katakanaTable.contains(it) })

            }
            if (selectedKatakanaTypes.contains(KanaItem.TYPE_DULL_RESONANCE)) {
                list.addAll(getDakuonKana())
            }
            if (selectedKatakanaTypes.contains(KanaItem.TYPE_YOUONS)) {
                list.addAll(getYouonKana())
            }
        }
        return list;
    }
    /**
     * The selected side gets white text on the primary color, and the other side gets theme text
     * on the app background. Colors are resolved from the theme on each call.
     */
    fun applyToggleColors(first: TextView, second: TextView, selectFirst: Boolean) {
        val white = getColorCompat(this, R.color.colorWhite)
        val onSurface = resolveColorAttr(this, R.attr.colorThemeText)
        val primary = resolveColorAttr(this, R.attr.colorThemePrimary)
        val surface = resolveColorAttr(this, R.attr.colorAppBackground)

        if (selectFirst) {
            first.setTextColor(white)
            first.setBackgroundColor(primary)
            second.setTextColor(onSurface)
            second.setBackgroundColor(surface)
        } else {
            first.setTextColor(onSurface)
            first.setBackgroundColor(surface)
            second.setTextColor(white)
            second.setBackgroundColor(primary)
        }
    }

    /**
     * Only the checkbox group for the current script is visible, so clicks always change the list
     * that matches isHiragana.
     */
    fun updateKanaGroupVisibility() {
        binding?.let {
            if (isHiragana) {
                it.hiraGroup.show()
                it.kanaGroup.hide()
            } else {
                it.hiraGroup.hide()
                it.kanaGroup.show()
            }
        }
    }

    /**
     * The aggregate id means the whole dakuon set counts as learned. Without it, only individually
     * learned dakuon kana are returned. The script is read from isHiragana at call time.
     */
    fun getDakuonKana(): List<String> {
        return if (isHiragana) {
            if (kanaOfLearnedLessons.contains("all_dakuons_h")) {
                BaseKanaSets.dullResonance.toList()
            } else {
                (kanaOfLearnedLessons).filter {
                    BaseKanaSets.dullResonance.contains(it)
                }.toList()
            }
        } else {
            if (kanaOfLearnedLessons.contains("all_dakuons_k")) {
                ExtendedKanaSets.dullResonance.toList()
            } else {
                (kanaOfLearnedLessons).filter {
                    ExtendedKanaSets.dullResonance.contains(it)
                }.toList()
            }
        }
    }

    /**
     * Same rule as getDakuonKana, using the youon aggregate ids and sets.
     */
    fun getYouonKana(): List<String> {
        return if (isHiragana) {

            if (kanaOfLearnedLessons.contains("all_youons_h")) {
                BaseKanaSets.youons.toList()
            } else {
                kanaOfLearnedLessons.filter {
                    BaseKanaSets.youons.contains(it)
                }.toList()
            }
        } else {
            if (kanaOfLearnedLessons.contains("all_youons_k")) {
                ExtendedKanaSets.youons.toList()
            } else {
                kanaOfLearnedLessons.filter {
                    ExtendedKanaSets.youons.contains(it)
                }.toList()
            }


        }
    }

    /**
     * Basic options are added first, then dakuon, then youon. For each script, basic is both
     * pre-checked and pre-added to the selected list only when neither aggregate id is learned,
     * which keeps the checkbox and the list in agreement. The katakana basic option exists only if
     * katakana was learned.
     */
    fun addKanaOptions(context: Context) {
        binding?.let { binding ->
            val hasExtension = hasDakuonLearned(true) || hasYouonLearned(true)
            addKanaOption(true, binding.hiraGroup, context.getString(R.string.kana_basic), R.id.hira_basic, KanaItem.TYPE_BASIC, !hasExtension) // 未学浊音/拗音时默认选中
            if (!hasExtension) {
                selectedHiraganaTypes.add(KanaItem.TYPE_BASIC)
            }
            if (hasKatakanaLearned()) {
                val hasExtension = hasDakuonLearned(false) || hasYouonLearned(false)
                addKanaOption(false, binding.kanaGroup, context.getString(R.string.kana_basic), R.id.kata_basic, KanaItem.TYPE_BASIC, !hasExtension)
                if (!hasExtension) {
                    selectedKatakanaTypes.add(KanaItem.TYPE_BASIC)
                }
            }
            if (hasDakuonLearned(true)) {
                addKanaOption(true, binding.hiraGroup, context.getString(R.string.kana_voiced), R.id.hira_dull, KanaItem.TYPE_DULL_RESONANCE)
            }
            if (hasDakuonLearned(false)) {
                addKanaOption(false, binding.kanaGroup, context.getString(R.string.kana_voiced), R.id.kata_dull, KanaItem.TYPE_DULL_RESONANCE)
            }
            if (hasYouonLearned(true)) {

                addKanaOption(true, binding.hiraGroup, context.getString(R.string.kana_yoon), R.id.hira_youns, KanaItem.TYPE_YOUONS)
            }
            if (hasYouonLearned(false)) {
                addKanaOption(false, binding.kanaGroup, context.getString(R.string.kana_yoon), R.id.kata_younes, KanaItem.TYPE_YOUONS)
            }
        }
    }

    /**
     * The tag holds the type value and the id comes from resources. Each click toggles that value
     * in the list for its script and then recounts. The caller must add the value to the list
     * whenever it passes checked = true.
     */
    private fun addKanaOption(
        hiragana: Boolean,
        layout: LinearLayout,
        text: String,
        id: Int,
        value: Int,
        checked: Boolean = false
    ) {
        val view = YsCheckboxView(this)
        view.tag = value
        view.id = id
        view.binding.checkTitle.text = text
        view.binding.checkTitle.setTextColor(resolveColorAttr(this, R.attr.colorTextPrimary))
        view.binding.checkTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        view.setChecked(checked)
        view.onClickedCallback = {
            if (hiragana) {
                if (selectedHiraganaTypes.contains(value)) {
                    selectedHiraganaTypes.remove(value)
                } else {
                    selectedHiraganaTypes.add(value)
                }
            } else {
                if (selectedKatakanaTypes.contains(value)) {
                    selectedKatakanaTypes.remove(value)
                } else {
                    selectedKatakanaTypes.add(value)
                }
            }

            updateStartButton()
        }

        layout.addView(view)
    }

    /**
     * Checks only the aggregate dakuon id, so individually learned dakuon kana do not produce this
     * checkbox. The result is cached per script after the first call.
     */
    fun hasDakuonLearned(
        ishiragana: Boolean
    ) = if (ishiragana) {
        if (anyDullHiraLearned == null) anyDullHiraLearned =
            kanaOfLearnedLessons.contains("all_dakuons_h")
        anyDullHiraLearned ?: false
    } else {

        if (anyDullKataLearned == null) anyDullKataLearned = kanaOfLearnedLessons.contains("all_dakuons_k")
        anyDullKataLearned ?: false
    }

    /**
     * Scans all learned ids once and stores true if any is hiragana per KanaToneHelper, otherwise
     * false. Later calls return the stored value.
     */
    fun hasHiraganaLearned(): Boolean {
        if (anyHiraLearned == null) {

            kanaOfLearnedLessons.forEach {
                if (KanaToneHelper.isHiragana(it)) {
                    anyHiraLearned = true
                }
            }
            if (anyHiraLearned == null) {
                anyHiraLearned = false
            }
        }
        return anyHiraLearned ?: false
    }

    /**
     * Same single scan and cache as hasHiraganaLearned, using KanaToneHelper.isKatakana. onCreate
     * and addKanaOptions both call it, and only the first call scans.
     */
    fun hasKatakanaLearned(): Boolean {
        if (anyKataLearned == null) {
            kanaOfLearnedLessons.forEach {
                if (KanaToneHelper.isKatakana(it)) {
                    anyKataLearned = true
                }
            }
            if (anyKataLearned == null) {
                anyKataLearned = false
            }
        }
        return anyKataLearned ?: false
    }

    /**
     * Mirrors hasDakuonLearned for the youon aggregate ids, with one cached result per script.
     */
    fun hasYouonLearned(
        ishiragana: Boolean
    ) = if (ishiragana) {
        if (anyYounsHiraLearned == null) anyYounsHiraLearned =
            kanaOfLearnedLessons.contains("all_youons_h")
        anyYounsHiraLearned?:false
    } else {

        if (anyYounsKataLearned == null) anyYounsKataLearned = kanaOfLearnedLessons.contains("all_youons_k")

        anyYounsKataLearned?:false
    }
}
