/*
 * A listening puzzle: the learner hears a word and rebuilds it by tapping letter chips. The word's
 * text is split into single characters and each is decomposed by KoreanLetters into syllable
 * parts; the manager turns these into split views and slot keys. The keys, padded with practice
 * letters and shuffled, are laid out as chips in the flow. A chip tap stores a style for that
 * chip's key, redraws the chip and submits its text to the manager, whose allFilled value enables
 * the button and blocks further taps. The button calls prepareState, which reaches createState to
 * lock clicks, check the answer and play feedback.
 */
package app.lesson.question

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.AudioPlaybackHost
import com.dorsara.cn.widget.WordCardView
import app.databinding.FragmentQ63Binding
import app.exercise.WordItem
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.lesson.Question
import app.ui.privador.BaseLetterFragment
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.splitview.KoreanLetters
import app.util.PlaybackHelper
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.getScreenSize
import app.util2.resolveColorAttr
import app.util2.shuffled
import quiz.viewmodel.KeyboardQuestionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class WordPuzzleFragment<T : Word> : BaseQuestionFragment<T>() {

    /**
     * Built on first access, so it needs lessonActivity and a question whose model is a
     * WordItem<T>; reading it before the fragment is attached and given its question would fail.
     */
    private val viewModel: KeyboardQuestionViewModel<T> by lazy {
        val lessonId = lessonActivity.getLessonId()
        val resRepo = lessonActivity.resourceRepo
        val subModel = question?.model as WordItem<T>
        ViewModelProvider(this, KeyboardQuestionViewModel.Factory(lessonId, resRepo, subModel)).get(KeyboardQuestionViewModel::class.java) as KeyboardQuestionViewModel<T>
    }

    override fun getAnswer(): String {
        return viewModel.getAnswer()
    }


    override fun checkQuestion(question: Question): Boolean {
        // Every question is accepted by this fragment.
        return true
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // play the word once after a short delay
        lifecycleScope.launch(Dispatchers.IO) {
            // The wait runs off the main thread, and the play call switches back to Main because
            // it touches views; lifecycleScope drops both if the fragment is destroyed first.
            delay(DELAY_MS)
            launch(Dispatchers.Main) {
                binding.playBtnIcon.playOrDownloadIfAbsent()
            }
        }
    }

    override fun createState(): AnswerState {
        // Clicks are locked before the check so no chip input can change the answer while it is
        // being judged.
        viewModel.manager.lockAllClicks()
        val answerState = viewModel.checkAnswer()
        // The answer panel is only built while a context exists, but the result sound and answer
        // audio play either way.
        context?.let { it ->
            val answerPanel = viewModel.createAnswerPanel(it, answerState)
            createCheckPanel(binding.mainLayout, answerPanel)
        }
        soundPoolManager?.playResult(answerState.isCanAnswer)
        playAudio(viewModel.getAnswerResource())
        return answerState
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
            val layout = AppResources.layout.fragment_q63
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        binding.qvm = viewModel
        // The host context is cast, so the hosting activity must be a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
        viewModel.buttonState.observe(this) { state: ExerciseStep -> updateLessonButton(state) }
        // When every slot is filled the flag is true and is passed on to enable the button.
        viewModel.manager.allFilled.observe(this) { flag -> this.updateLockState(flag) }

        val button = binding.buttonLayout
        val lps = button.layoutParams as MarginLayoutParams
        val screenHeight = context?.let { getScreenSize(it)?.y }?:0
        // The top margin is 9% of screen height, e.g. 2000 px gives 180 px; with no context or
        // screen size the height falls back to 0 and so does the margin.
        lps.topMargin = (screenHeight * 0.09f).roundToInt()

        return binding.root
    }

    private fun updateLessonButton(step: ExerciseStep) {
        binding.button.applyState(step, true)
    }

    private fun updateLockState(lock: Boolean) {
        viewModel.setButtonEnabled(lock)
    }


    override fun onViewReady() {


        val color = resolveColorAttr(
            binding.slowPlayBtnIcon.context,
            AppResources.attr.colorMainOnSurface
        )
        binding.slowPlayBtnIcon.defaultTintColor = color
        binding.slowPlayBtnIcon.animationTintColor = color
        binding.slowPlayBtnIcon.defaultImageResId = AppResources.drawable.ic_slowplay_2
        binding.slowPlayBtnIcon.animationImageResId = AppResources.drawable.ic_slowplay_animation
        binding.slowPlayBtnIcon.resource = viewModel.getAnswerResource()

        binding.playBtnIcon.defaultTintColor = getColorCompat(binding.playBtnIcon.context, AppResources.color.colorWhite)
        binding.playBtnIcon.animationTintColor = getColorCompat(binding.playBtnIcon.context,AppResources.color.colorWhite)
        binding.playBtnIcon.resource = viewModel.getAnswerResource()
        binding.playBtn.setOnClickListener(
            OnClickListener {
            animatePlayIcon()
            }
        )
        // The slow-play button is hidden whenever PlaybackHelper reports a version below
        // Marshmallow.
        if (!PlaybackHelper.isAtLeastMarshmallow()) binding.slowPlayBtn.setVisibility(View.GONE)
        binding.slowPlayBtn.setOnClickListener(
            OnClickListener { v: View -> applySlowPlayRatio(
                v
            ) }
        )
        context?.let { context ->

            val word = viewModel.question.word
            // chunked(1) yields one string per character, so a three-character word gives three
            // entries.
            val wordStr = WordTextFormatter.instance.wordText(word).chunked(1).filter { s -> s.isNotEmpty() }

            val wordHanguel: ArrayList<KoreanLetters.SyllableParts> = ArrayList<KoreanLetters.SyllableParts>()

            for (i in wordStr.indices) {
                val wordPinyinBean = KoreanLetters.decompose(wordStr.get(i))
                // Characters for which decompose returns null get no syllable parts and so no
                // slot.
                if (wordPinyinBean != null) {
                    wordHanguel.add(wordPinyinBean)
                }
            }

            val list = viewModel.manager.createSplitViews(context, wordHanguel, emptyList())
            val letters: MutableList<String> = mutableListOf<String>()

            letters.addAll(viewModel.manager.allKeys)
            // The option pool is the manager's keys plus extra practice letters requested by the
            // key count, e.g. five keys ask getPracticeLetters(5).
            letters.addAll(KoreanLetters.getPracticeLetters(viewModel.manager.allKeys.size))

            viewModel.options = letters.shuffled()

            for (view in list) {
                // Each split view is a 90 dp square with 10 dp start, end and top margins,
                // converted to pixels by dpToPx.
                val lp = FrameLayout.LayoutParams(dpToPx(90), dpToPx(90))
                lp.marginStart = dpToPx(10)
                lp.marginEnd = dpToPx(10)
                lp.topMargin = dpToPx(10)
                view.setLayoutParams(lp)
                binding.splitLayout.addView(view)
            }
            viewModel.layoutKeys(context, binding.flow, object : BaseLetterFragment.OnViewActionListener {
                /**
                 * 点击事件的监听方法
                 *
                 * @param view 每个点击控件的当前控件
                 */
                override fun onAction(view: View) {
                    // Taps are ignored while the view model is locked or once all slots are
                    // filled; the chip's position in the flow is read from its tag_first tag.
                    if (!viewModel.lock && viewModel.manager.allFilled.getValue() != true) {
                        val index = view.getTag(AppResources.id.tag_first) as Int
                        onWordChipClicked(view, index!!)
                    }
                }
            })
            // When the manager reports an item click with a Pair payload, that key's style is set
            // to 1 and the chip at the paired flow index is redrawn.
            viewModel.manager.setItemOnClickCallback( { _, obj: Any? ->
                if (obj != null) {
                    val pair = obj as Pair<LayoutParams, Int>
                    viewModel.keysStyleWords?.put(pair.first, 1)
                    refreshChipStyle(pair.second)
                }
            })
        }

        // The button submits the answer through closeQuestion and then prepareState.
        binding.button.setOnClickListener(OnClickListener { v: View? -> this.closeQuestion() })
    }

    private fun closeQuestion() {
        prepareState()
    }


    private fun animatePlayIcon() {
        binding.playBtnIcon.playOrDownloadIfAbsent()
    }

    private fun applySlowPlayRatio(view: View) {
        binding.slowPlayBtnIcon.playOrDownloadIfAbsent(PlaybackHelper.slowPlayRatio)
    }



    /**
     * Only CardView chips whose tag is a LayoutParams key react; the key's style is set to 34, the
     * chip is redrawn, and its text is sent to the manager.
     */
    private fun onWordChipClicked(view: View, index: Int) {
        if (context == null) {
            return
        }

        if (view is CardView) {
            val tag = view.getTag();
            if (tag != null && tag is LayoutParams) {
                val key = tag
                if (viewModel.keysStyleWords != null) {

                    viewModel.keysStyleWords!!.put(key, 34);

                    refreshChipStyle(index);
                    notifyChipSelected(key, index);
                }
            }
        }
    }

    /**
     * The index must match the order of the flow's children set by layoutKeys. The key is read
     * from the chip's bgContainer tag, and the chip is restyled only when the style map holds that
     * key.
     */
    private fun  refreshChipStyle(index:Int) {

        val keysStyleWords = viewModel.keysStyleWords
        if (keysStyleWords != null) {
            val oneWordAreaView = binding.flow.getChildAt(index);
            if (oneWordAreaView is WordCardView) {
                val tag = oneWordAreaView.binding.bgContainer.getTag();
                if (tag is LayoutParams) {
                    if (keysStyleWords.containsKey(tag)) {
                        val state = keysStyleWords.get(tag);
                        if (state != null) {
                            oneWordAreaView.setState(state);
                        }
                        oneWordAreaView.bindModel(tag, false);
                    }
                }
            }
        }
    }

    private fun notifyChipSelected(tag: LayoutParams, index: Int) {
        // Keys with no text in key2textMap are ignored; the key and index go to the manager in the
        // same Pair shape that the click callback in onViewReady casts its payload to.
        val keyword = viewModel.key2textMap!!.get(tag)
        if (keyword != null) {
            viewModel.manager.submitInput(keyword, tag to index)
        }
    }


    /**
     * Set in createContentView; any access before that, such as from onViewReady or a click,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentQ63Binding


}
