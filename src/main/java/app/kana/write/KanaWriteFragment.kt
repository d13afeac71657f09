/*
 * Runs one kana writing exercise: the learner traces the character on a drawing view, sees whether
 * the check passed, then submits with one of two buttons. bindQuestion stores the KanaItem and
 * resource repo in the view model and loads the character graphic. createView wires the drawing
 * view, title, romaji subtitle, audio and the retry and display buttons only if that graphic is
 * already loaded, so binding has to come first. The first check fixes checkState and result; a
 * later button tap overwrites result before buildResult reports it.
 */
package app.kana.write

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaItem
import app.data.MediaPathConfig
import app.databinding.FragmentSingleKanaWriteBinding
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.talraria.ui.BaseQuestionFragment
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.show
import app.kana.lesson.CharacterViewModel

class KanaWriteFragment : BaseQuestionFragment() {
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the loaded question and
     * graphic outlive a recreated view.
     */
    val q1Vm: CharacterViewModel by lazy {
        ViewModelProvider(this)[CharacterViewModel::class.java]
    }

    lateinit var binding: FragmentSingleKanaWriteBinding

    /**
     * Stays null until the first check; once set, later checks leave result and the button styling
     * alone.
     */
    var checkState: Boolean? = null
    var result: Boolean = false

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // attachToRoot is false because the root is returned to the caller rather than added to
        // container here.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_single_kana_write,
            container,
            false,
        )
        // Without a loaded graphic this whole block is skipped, leaving title, subtitle, audio
        // resource and the retry and display buttons unbound.
        q1Vm.charGraphic?.let { graphic ->
            binding.charView.setDatum(graphic)
            binding.charView.canCheckCB = { checkPass: Boolean ->
                binding.apply {
                    // Only the first check decides the result
                    if (checkState == null) {
                        checkState = checkPass
                        result = checkPass

                        refreshButtons()
                        checkLayout.show()
                        title.recordCorrectness(checkPass)
                    }
                    // Runs on every check, not just the first, so a retry that passes or fails
                    // still reveals the title content.
                    title.setContentVisible(true)
                }
            }
            binding.apply {
                title.setText(q1Vm.question.kana.text)
                subTitle.setText(q1Vm.question.kana.romaji)
                title.setContentVisible(false)
                // firstOrNull passes null when the repo has no word item for this romaji.
                wordAudio.setResource(
                    lessonActivity.resourceRepo.wordItems(q1Vm.question.kana.romaji).firstOrNull()
                )
                // Retry clears the drawing and hides the title again but keeps checkState, so a
                // second attempt cannot change the recorded result.
                swipeBtn.setOnClickListener {
                    binding.charView.restart()
                    binding.title.setContentVisible(false)
                }
                displayBtn.changeCallback = { showKanji ->
                    binding.charView.showByDisplayLevel()
                }
            }
        }

        context?.let { safeContext ->
            binding.wordAudio.apply {
                setDefaultTintColor(resolveColorAttr(safeContext, R.attr.colorThemePrimary))
                setAnimationTintColor(resolveColorAttr(safeContext, R.attr.colorThemePrimary))
            }
        }
        binding.wordAudio.setOnClickListener {
            binding.wordAudio.playOrDownloadIfAbsent()
        }
        return binding.root
    }

    override fun setupViews() {
        // Each button sets result on its own, so the tap decides the submitted answer even against
        // the check outcome.
        binding.moreBtn.setOnClickListener {
            result = false
            submitResult()
        }
        binding.rightBtn.setOnClickListener {
            result = true
            submitResult()
        }
    }

    override fun getAnswer(): String {
        return q1Vm.question.kana.text
    }


    override fun bindQuestion(question: LessonQuestion): Boolean {
        question.model?.let {
            // A model of another type throws ClassCastException; a null model skips loading, and
            // the return value then reflects whatever the view model already holds.
            q1Vm.question = it as KanaItem
            q1Vm.repo = lessonActivity.resourceRepo
            q1Vm.loadCharGraphic(it.kana.text)
        }
        return q1Vm.hasQuestion() && q1Vm.charGraphic != null
    }


    override fun onFirstResume() {
        binding.wordAudio.playOrDownloadIfAbsent()
    }

    override fun buildResult(): AnswerState {
        return AnswerState(result)
    }

    /**
     * Only a failed check restyles the buttons, making moreBtn the red primary and rightBtn the
     * outlined one; a pass keeps the layout's defaults.
     */
    private fun refreshButtons() {
        context?.let { safeContext ->
            if (!result) {
                binding.moreBtn.setTextColor(safeContext.getColorCompat(R.color.colorWhite))
                binding.moreBtn.setBackgroundResource(R.drawable.bg_main_btn_red)
                binding.rightBtn.setTextColor(
                    resolveColorAttr(safeContext, R.attr.colorMainOnSurface),
                )
                binding.rightBtn.setBackgroundResource(R.drawable.bg_main_btn_holo)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards the lateinit binding, which is unset if createView never ran.
        if (::binding.isInitialized) {
            binding.charView.clearCharacter()
        }
    }
}
