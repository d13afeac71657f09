/*
 * Builds a read-only reading page from a ParagraphList rather than asking a question: getAnswer
 * returns an empty string and createState returns a default AnswerState. checkQuestion must run
 * first, because it stores the model and sets up the button; onViewReady then walks the blocks in
 * order and appends one or more views per block to contentLayout. Text blocks become styled
 * TextViews, animation blocks become looping Lottie views loaded from a local JSON file, and image
 * blocks become ImageViews filled by ImageLoader. The button only calls proceedLesson.
 */
package app.lesson.question

import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.dorsara.cn.R
import app.belvolia.manager.BelvoLiaManager
import app.databinding.Q3020FragmentBinding
import app.exercise.FileContent
import app.exercise.LinkContent
import app.exercise.ParagraphList
import app.exercise.TextPart
import app.image2.ImageLoader
import app.lesson.Question
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.util.FileUtils
import app.util2.ViewUtils
import app.util2.log as logMessage
import app.util2.resolveColorAttr
import quiz.viewmodel.ButtonStateViewModel

class ParagraphFragment<T : Word> : BaseQuestionFragment<T>() {
    private lateinit var binding: Q3020FragmentBinding
    /**
     * Constructed directly rather than through a ViewModelProvider, so it lives exactly as long as
     * this fragment instance.
     */
    private val viewModel = ButtonStateViewModel()
    /**
     * Set only by checkQuestion; while null, onViewReady adds no content views.
     */
    private var paragraphModel: ParagraphList? = null
    override fun getAnswer(): String =
        ""

    override fun createState(): AnswerState {
        return AnswerState()
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_q3020, container, false
        )
        binding.button.setOnClickListener {
            proceedLesson()
        }
        binding.vm = viewModel
        binding.lifecycleOwner = this
        // Returns baseContainer, not binding.root, as the fragment's content view.
        return binding.baseContainer
    }

    override fun onViewReady() {
        paragraphModel?.let { model ->
            context?.let { ctx ->
                var preType = -1
                model.paragraphs.forEachIndexed { _, contentBlock ->
                    // 0: text, 1: animation, 2: image
                    when (contentBlock.type) {
                        0 -> {
                            val content = contentBlock.content as TextPart
                            // Each blank-line-separated piece gets its own TextView; for example
                            // "A\n\nB" adds two views, and text without a blank line adds one.
                            content.text.split("\n\n").forEachIndexed { index, text ->
                                binding.contentLayout.addView(TextView(ctx).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        marginStart = ViewUtils.dpToPx(15)
                                        marginEnd = ViewUtils.dpToPx(30)
                                        // Only the first piece of a block is spaced against the
                                        // previous block via computeTopMargin; later pieces of the
                                        // same block always sit 15dp below.
                                        topMargin = if (index == 0) {
                                            computeTopMargin(preType, content.type)
                                        } else {
                                            ViewUtils.dpToPx(15)
                                        }

                                    }
                                    // The break strategy API exists only from API 23, so older
                                    // devices keep their default line breaking.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                                    }
                                    // Type 0 is 24dp bold, type 1 is 16dp bold and type 2 is 16dp
                                    // regular, all in the primary text colour; any other type
                                    // keeps the TextView's default size, colour and typeface.
                                    when (content.type) {
                                        0 -> {
                                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                                            setTextColor(
                                                resolveColorAttr(
                                                    ctx,
                                                    R.attr.colorTextPrimary
                                                )
                                            )
                                            typeface = Typeface.DEFAULT_BOLD
                                        }

                                        1 -> {
                                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                                            setTextColor(
                                                resolveColorAttr(
                                                    ctx,
                                                    R.attr.colorTextPrimary
                                                )
                                            )
                                            typeface = Typeface.DEFAULT_BOLD
                                        }

                                        2 -> {
                                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                                            setTextColor(
                                                resolveColorAttr(
                                                    ctx,
                                                    R.attr.colorTextPrimary
                                                )
                                            )
                                            typeface = Typeface.DEFAULT
                                        }
                                    }
                                    this.text = text
                                })
                            }
                            // Updated after all pieces are added, so every piece of one block is
                            // spaced against the same preceding block.
                            preType = content.type
                        }

                        1 -> {
                            val content = contentBlock.content as FileContent
                            binding.contentLayout.addView(LottieAnimationView(ctx).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    marginStart = ViewUtils.dpToPx(15)
                                    marginEnd = ViewUtils.dpToPx(15)
                                    topMargin = ViewUtils.dpToPx(60)
                                }
                                adjustViewBounds = true
                                // The repository is looked up by filename and only the first match
                                // is used; with no match the view is still added but loads
                                // nothing.
                                val resources = BelvoLiaManager.getResourceRepo().animationItems(
                                    content.filename
                                )
                                try {
                                    resources.firstOrNull()?.let { res ->
                                        val json = FileUtils.readText(res.path)
                                        // If Lottie fails to parse the JSON, the local file is
                                        // deleted; an error during deletion is logged and does not
                                        // propagate.
                                        setFailureListener {
                                            try {
                                                FileUtils.deleteFile(res.path)
                                            } catch (e1: Exception) {
                                                ("runInTryCatch  " + e1.message).logMessage()
                                                e1.printStackTrace()
                                            }
                                        }
                                        // A null cache key means the composition is parsed from
                                        // this JSON string without being cached by key.
                                        setAnimationFromJson(json, null)
                                        repeatCount = LottieDrawable.INFINITE
                                        // Playback starts only once the composition has loaded,
                                        // and then loops indefinitely.
                                        addLottieOnCompositionLoadedListener { composition ->
                                            playAnimation(this, composition)
                                        }
                                    }
                                } catch (e: Exception) {
                                    ("runInTryCatch  " + e.message).logMessage()
                                    e.printStackTrace()
                                    visibility = View.GONE
                                }
                            })

                        }

                        2 -> {
                            val linkContent = contentBlock.content as LinkContent
                            val image = ImageView(ctx).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    marginStart = ViewUtils.dpToPx(15)
                                    marginEnd = ViewUtils.dpToPx(15)
                                    topMargin = ViewUtils.dpToPx(60)
                                }
                                adjustViewBounds = true
                            }
                            // Only the first image entry for the filename is used, and both its
                            // local path and its URL are passed to the loader; with no entry the
                            // empty ImageView is still added.
                            BelvoLiaManager.getResourceRepo().imageItems(
                                linkContent.filename
                            ).firstOrNull()
                                ?.let { firstOrNull ->
                                    ImageLoader.instance.loadGlideOrDownload(
                                        requireContext(),
                                        image,
                                        firstOrNull.path,
                                        firstOrNull.url
                                    )
                                }
                            binding.contentLayout.addView(image)

                        }
                    }
                }
            }
        }
        // Runs after every content view has been added, so the button state is set once the page
        // is fully built.
        prepareState()
        viewModel.showCheckButton()
        binding.button.setOnClickListener {
            proceedLesson()
        }
    }

    override fun checkQuestion(question: Question): Boolean {
        // The button is configured as enabled, with an outline effect and the continue label,
        // before the model is checked.
        viewModel.updateInitButton(ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            ViewEffect.OutlineEffect(),
            R.string.btn_continue
        ))
        // Other model types leave paragraphModel unchanged, and the return value reports whether
        // any ParagraphList is stored.
        if (question.model is ParagraphList) {
            paragraphModel = question.model as ParagraphList
        }
        return paragraphModel != null
    }

    companion object {

        private fun playAnimation(animationView: LottieAnimationView, composition: LottieComposition) {
            animationView.playAnimation()
        }


        /**
         * Spacing between text blocks: the first text block gets 30dp unless it is type 2 (15dp),
         * and a block gets 15dp only when both it and the previous text block are type 2. For
         * example, a heading (0) gets 30dp, type 2 after type 1 gets 30dp, and type 2 after type 2
         * gets 15dp. Animations and images always use a fixed 60dp.
         */
        private fun computeTopMargin(preType: Int, curType: Int) =
            if (preType == -1) {
                if (curType == 2) {
                    ViewUtils.dpToPx(15)
                } else {
                    ViewUtils.dpToPx(30)
                }
            } else {
                if (preType == 2 && curType == 2) {
                    ViewUtils.dpToPx(15)
                } else {
                    ViewUtils.dpToPx(30)
                }
            }
    }
}
