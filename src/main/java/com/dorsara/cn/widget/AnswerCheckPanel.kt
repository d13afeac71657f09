/*
 * A bottom panel that shows the result of a checked answer, built from a data-bound layout
 * inflated into itself. setContent is the entry point. It stores the collapse mode and adds the
 * answer view. It then recolours the panel and sets the title from the AnswerState. It can also
 * add a collapsible second answer view, an image and audio. Finally it sizes the panel to full
 * width and wrapped height and aligns it to the bottom. Every colour and icon choice depends on
 * the single isCanAnswer flag, and setFuctionConfig can hide action buttons afterwards.
 */
package com.dorsara.cn.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import android.widget.RelativeLayout
import app.model.AnswerState
import com.dorsara.cn.R
import app.databinding.CheckPanelBinding
import app.image2.ImageLoader
import app.model6.ResourceFile
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.ui.widget.DisplayOptions
import app.ui.widget.DraggableLayout
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import kotlin.math.roundToInt

/**
 * 答题底部检查界面
 */
class AnswerCheckPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DraggableLayout(context, attrs) {

    /**
     * Assigned in init from an inflate with attachToRoot true, so the layout's views become
     * children of this panel; every later method reaches its views through this binding.
     */
    var binding: CheckPanelBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: ViewDataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_check_panel,
                this,
                true,
            )

        binding = view as CheckPanelBinding
    }

    var answerState: AnswerState? = null

    /**
     * Collapse toggle state: starts true, flips on each click of the collapse button, and decides
     * both the arrow rotation direction and whether a container is hidden or shown.
     */
    private var expanded = true

    /**
     * Picks which container the toggle hides: true hides the collapsed-answer container, false
     * hides the main answer container. setContent overwrites it, and it is read at click time.
     */
    var collapseDefaultView = true

    /**
     * Each helper below returns the right or wrong variant of an icon or theme colour attribute
     * from one flag; refreshAnswerStatus passes isCanAnswer, so one flag switches icon, panel,
     * button and tints together.
     */
    private fun getTiedanIcon(isRight: Boolean): Int {
        return if (isRight) {
            R.drawable.icon_tiedan_right
        } else {
            R.drawable.icon_tiedan_wrong
        }
    }

    private fun getPanelColor(isRight: Boolean): Int {
        return if (isRight) {
            resolveColorAttr(context, R.attr.colorCheckPanel)
        } else {
            resolveColorAttr(context, R.attr.colorCheckPanelError)
        }
    }

    private fun getPrimaryColor(isRight: Boolean): Int {
        return if (isRight) {
            resolveColorAttr(context, R.attr.colorThemePrimary)
        } else {
            resolveColorAttr(context, R.attr.colorCheckPanelErrorTextDark)
        }
    }

    private fun getTintColor(isRight: Boolean): Int {
        return if (isRight) {
            resolveColorAttr(context, R.attr.colorCheckPanelTint)
        } else {
            resolveColorAttr(context, R.attr.colorCheckPanelErrorTint)
        }
    }

    /**
     * Does nothing until setAudio has given the button a resource.
     */
    private fun playAudio() {
        if (binding.audioButton.resource != null) {
            binding.audioButton.playOrDownloadIfAbsent()
        }
    }

    /**
     * The state is stored before the refresh because refreshAnswerStatus reads the field and does
     * nothing while it is null.
     */
    private fun bindAnswer(answerView: SentenceLayout, answerState: AnswerState) {
        binding.answerContainer.addView(answerView)
        this.answerState = answerState
        refreshAnswerStatus()
    }

    private fun refreshAnswerStatus() {
        answerState?.let {
            val panelColor = getPanelColor(it.isCanAnswer)
            val tintColor = getTintColor(it.isCanAnswer)
            val titleColor = getTintColor(it.isCanAnswer)
            val tiedanIcon = getTiedanIcon(it.isCanAnswer)
            val primaryColorResId =
                if (    it.isCanAnswer
                ) {
                    R.drawable.bg_main_question_btn
                } else {

                    R.drawable.bg_main_btn_red
                }


            binding.tiedanIcon.setImageResource(tiedanIcon)
            binding.continueBtn.setBackgroundResource(primaryColorResId)
            binding.body.setBackgroundColor(panelColor)
            binding.feedbackLayout.setImageTintList(ColorStateList.valueOf(tintColor))
            binding.videoplayLayout.setImageTintList(ColorStateList.valueOf(tintColor))
            binding.kpEntryLayout.setImageTintList(ColorStateList.valueOf(tintColor))
            binding.audioButton.apply {
                defaultTintColor = tintColor
                animationTintColor = tintColor
            }
            binding.title.setTextColor(titleColor)
            // STATUS_WRONG and STATUS_NOT_REMEBER show the same string; a status not listed here
            // leaves the title text as it was.
            when (it.status) {
                AnswerState.STATUS_WRONG -> {
                    binding.title.setText(R.string.answer_wrong)
                }

                AnswerState.STATUS_POSSIBLE -> {
                    binding.title.setText(R.string.answer_another)
                }

                AnswerState.STATUS_STANDARD -> {
                    binding.title.setText(R.string.answer_correct)
                }

                AnswerState.STATUS_TONE -> {
                    binding.title.setText(R.string.answer_tones)
                }

                AnswerState.STATUS_NOT_REMEBER -> {
                    binding.title.setText(R.string.answer_wrong)
                }

            }
            // A non-null extraTitleResId replaces whichever status title was just set, so it
            // always wins over the status text.
            answerState?.extraTitleResId?.let { resId ->
                binding.title.setText(resId)
            }
        }
    }

    private fun setCollapseAnswerView(collapseView: SentenceLayout) {

        // The arrow is only tinted if answerState is already set; setContent calls bindAnswer
        // first so the tint is applied.
        answerState?.let {
            val tintColor = getTintColor(it.isCanAnswer)
            binding.collapseArrowLayout.setStrokeColor(tintColor)
            binding.collapseArrow.imageTintList = ColorStateList.valueOf(tintColor)
        }

        binding.collapseAnswerContainer.addView(collapseView)
        binding.collapseBtn.show()
        binding.expandStep.show()
        binding.collapseAnswerContainer.show()

        // Cap the content height at 92% of the screen height
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener {
            // Example: with a 2000 px screen height the cap is 1840 px, so content measured at
            // 1900 px is set to 1840 px. This listener stays registered and re-checks on every
            // global layout pass.
            if (binding.contentLayout.measuredHeight > getScreenSize(context).y * 0.92f) {
                val params = binding.contentLayout.layoutParams
                params.height = (getScreenSize(context).y * 0.92f).toInt()
                binding.contentLayout.requestLayout()
            }
        }


        binding.collapseBtn.setOnClickListener {
            if (expanded) {
                val animator =
                    ObjectAnimator.ofFloat(binding.collapseBtn, "Rotation", 0f, -180f)
                animator.duration = 300
                animator.start()
                // Must run before the hide/show below so ChangeBounds records the starting bounds
                // and animates the panel's resize.
                TransitionManager.beginDelayedTransition(this, ChangeBounds())
                if (collapseDefaultView) {
                    binding.collapseAnswerContainer.hide()
                } else {
                    binding.answerContainer.hide()
                }

                // The cast holds once setContent has assigned RelativeLayout params. If the panel
                // has a negative bottom margin when it collapses, the inherited alignToBottom and
                // resetMargins are called on it.
                val params = layoutParams as RelativeLayout.LayoutParams
                if (params.bottomMargin < 0) {
                    alignToBottom()
                    resetMargins()
                }
            } else {
                val animator =
                    ObjectAnimator.ofFloat(binding.collapseBtn, "Rotation", -180f, 0f)
                animator.duration = 300
                animator.start()
                TransitionManager.beginDelayedTransition(
                    this,
                    ChangeBounds(),
                )
                if (collapseDefaultView) {
                    binding.collapseAnswerContainer.show()
                } else {
                    binding.answerContainer.show()
                }
            }
            expanded = !expanded
        }
    }

    private fun setAudio(audio: ResourceFile) {
        binding.audioButton.resource = audio
        binding.audioLayout.setOnClickListener {
            playAudio()
        }
    }

    /**
     * The order matters: bindAnswer sets answerState, which setCollapseAnswerView reads for the
     * arrow tint. The optional parts are added only when present.
     */
    fun setContent(content: QuestionViewState) {
        collapseDefaultView = content.collapseDefaultView
        bindAnswer(
            content.view,
            content.answerState,
        )
        content.collapseView?.let {
            setCollapseAnswerView(it)
        }
        content.image?.let {
            setImage(it)
        }
        content.audio?.let {
            setAudio(it)
        }
        // The layout params are replaced outright with full width and wrapped height; collapsing
        // later relies on these being RelativeLayout params.
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
        )
        // 100 dp is converted to pixels for the elevation.
        elevation = dpToPx(100).toFloat()
        alignToBottom()
    }

    fun setFuctionConfig(config: DisplayOptions?) {
        // A null config changes nothing. The options can only hide buttons and never show them, so
        // a button hidden by one call stays hidden after later calls.
        config?.let {
            if (!it.showFeedBack) {
                binding.feedbackLayout.hide()
            }
            if (!it.showSpeaker) {
                binding.audioLayout.hide()
            }
            if (!it.showKpEntry) {
                binding.kpEntryLayout.hide()
            }
            if (!it.showVideoPlay) {
                binding.videoplayLayout.hide()
            }
        }
    }

    private fun setImage(image: ResourceFile.SimpleResource) {
        // The image view is made visible before loading starts; the loader receives both the local
        // path and the URL of the resource.
        binding.answerImage.show()
        ImageLoader.instance.loadGlideOrDownload(context, binding.answerImage, image.path, image.url)
    }
}
