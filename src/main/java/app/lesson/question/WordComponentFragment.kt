package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.data.MediaPathConfig
import app.databinding.Q3025Binding
import app.image2.KanaLessonHelper
import app.image2.PunctuationHelper
import app.kana.Text2PronDictionary
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.AppResources
import app.exercise.WordStudy
import quiz.viewmodel.ButtonStateViewModel

/**
 * 学习字符
 */
class WordComponentFragment<T: Word> : BaseQuestionFragment<T>() {

    /**
     * Assigned only in createContentView; every other method reads it, so createContentView must
     * run before onViewReady, onFirstResume or toggleExpanded.
     */
    private lateinit var binding: Q3025Binding

    /**
     * Set only by checkQuestion, and only when the question's model is a WordStudy; while null,
     * onViewReady skips all word setup.
     */
    private var wordStudy: WordStudy? = null

    /**
     * Flipped by toggleExpanded: false shows the collapsed component view, true shows the matching
     * Expand view and turns the arrow 180 degrees.
     */
    private var expanded: Boolean = false

    /**
     * Set in onViewReady from the word; true shows componentMain instead of mainLayout and stops
     * onFirstResume from playing audio.
     */
    private var componentMode: Boolean = false

    private var characterMode: Boolean = false // 是否包含汉字字符

    private val viewModel = ButtonStateViewModel()

    /**
     * True when the word has exactly one non-kana character; decides which view pair
     * toggleExpanded swaps.
     */
    private var singleWordMode = true

    override fun createState(): AnswerState {
        // The screen has no graded answer, so the state is built with STATUS_SKIP.
        return AnswerState(true, AnswerState.STATUS_SKIP)
    }

    override fun checkQuestion(question: Question): Boolean {
        // The continue button is enabled before the model type is checked, so this happens even
        // when false is returned.
        viewModel.updateInitButton(
            ExerciseStep(ExerciseStep.STATE_ENABLE, textResId = AppResources.string.btn_continue)
        )
        if (question.model is WordStudy) {
            wordStudy = question.model as WordStudy
        }
        return wordStudy != null
    }

    override fun onFirstResume() {
        if (!componentMode) {
            binding.wordAudio.playOrDownloadIfAbsent()
        }
    }


    /**
     * Starting from false, one call sets rotation to 180, hides the collapsed view and shows the
     * expanded one; a second call restores both. Only the pair for the current mode is touched;
     * the other pair stays hidden from onViewReady.
     */
    private fun toggleExpanded() {
        expanded = !expanded
        binding.expand.rotation = if (expanded) 180f else 0f
        if (singleWordMode) {
            binding.singleC.setVisibleOrGone(!expanded)
            binding.singleCExpand.setVisibleOrGone(expanded)
        }else {
            binding.mutipleC.setVisibleOrGone(!expanded)
            binding.mutipleCExpand.setVisibleOrGone(expanded)
        }
    }

    override fun onViewReady() {
        val wordStudy = this.wordStudy
        if (wordStudy != null) {
            componentMode = (wordStudy.word.checkComponent())
            characterMode = (wordStudy.word.checkCharacter())
            binding.componentMain.setVisibleOrGone(componentMode)
            binding.mainLayout.setVisibleOrGone(!componentMode)

            binding.cTitle.text = wordStudy.word.text
            binding.cMeaning.text = wordStudy.word.trans

            binding.title.text = wordStudy.word.text
            binding.pron.text = wordStudy.word.hiragana
            if (wordStudy.word.prons.isNotEmpty()) {
                binding.subPron.show()
                // Each alternative reading's hiragana is joined with the comma from
                // PunctuationHelper for "ja".
                binding.subPron.text = wordStudy.word.prons.map { it.hiragana }.joinToString(PunctuationHelper.getComma("ja"))
            }
            binding.meaning.text = wordStudy.word.trans
            // Only the first resource matching the romaji is used.
            val audio = lessonActivity.resourceRepo.wordItems(wordStudy.word.romaji).firstOrNull()
            // With no matching media resource, wordAudio gets no resource and the speaker no
            // listener.
            if (audio != null) {
                binding.wordAudio.resource = audio
                binding.btnSpeaker.setOnClickListener { binding.wordAudio.playOrDownloadIfAbsent() }
            }
            binding.pron.setOnClickListener { binding.wordAudio.playOrDownloadIfAbsent() }
            binding.expand.setOnClickListener { toggleExpanded() }

            // Characters of the word that are not plain kana
            val chars = KanaLessonHelper.splitKana(wordStudy.word.text).distinct().filter { !Text2PronDictionary.text2Pron.containsKey(it) }
            // distinct() means a word that repeats one kanji still counts as single; with zero
            // such characters this is false and the multi branch gets an empty string.
            singleWordMode = chars.size == 1
            if (singleWordMode) {
                binding.mutipleC.hide()
                binding.mutipleCExpand.hide()
                binding.singleC.show()
                binding.singleCExpand.hide()
                // Both the collapsed and expanded views get the same components, so toggling only
                // changes visibility.
                val components = BelvoLiaManager.getCharComponents(chars.first())
                binding.singleC.setComponents(components)
                binding.singleCExpand.setComponents(components)
            } else {
                binding.mutipleC.show()
                binding.mutipleCExpand.hide()
                binding.singleC.hide()
                binding.singleCExpand.hide()
                val components = BelvoLiaManager.getCharComponentPairs(chars.joinToString(""))
                binding.mutipleC.setComponent(components)
                binding.mutipleCExpand.setComponent(components)
            }

            binding.componentContainerBtn.setOnClickListener { toggleExpanded() }
            binding.componentLayout.setOnClickListener {
                // The state is prepared before proceedLesson is called.
                prepareState()
                proceedLesson(false)
            }
        }
        // Wired outside the null check, so this button is set even when wordStudy is null.
        binding.button.setOnClickListener { binding.wordAudio.playOrDownloadIfAbsent() }
    }

    override fun getAnswer(): String {
        return ""
    }

    override fun createContentView(inflater: LayoutInflater, containerView: ViewGroup?): View? {
        // Inflated with attachToRoot false; the root is returned for the caller to attach, and vm
        // plus lifecycleOwner let the layout observe viewModel.
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.fragment_q3025, containerView, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

}
