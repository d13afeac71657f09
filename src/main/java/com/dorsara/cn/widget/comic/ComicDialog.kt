/*
 * Shows a comic picture with a bubble that holds a sentence's word views, a translation bubble and
 * an audio button, and lines both bubbles up with guides at one quarter and three quarters of the
 * width inside a 50-pixel-unit margin on each side. Callers fill the bubble with bindSentence or
 * bindBlankSentence, choose which parts show through setDialogState's bit flags, and choose where
 * the bubble points through updateLayout. The dialog and translation layouts report their sizes
 * through SizeChangedCallback. Each report recomputes a Boolean bias, and new ConstraintSet
 * connections are applied only when that bias changes; for the dialog the arrow x moves as well.
 * The two bias fields, the last reported widths and the two guide offsets are shared by these
 * paths, and updateLayout resets the biases so that the next computation always counts as a
 * change.
 */
package com.dorsara.cn.widget.comic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil

import app.comic.reader.ComicMessageRouter
import app.data.MediaPathConfig
import app.databinding.LayoutComicDialogBinding
import app.image2.ImageLoader
import app.model2.Lesson2
import app.model2.Word
import app.util.CourseManager
import app.util.FileUtils
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.makeInvisible
import app.util2.show

import com.dorsara.cn.R
import com.dorsara.cn.widget.AudioPlayer.PlayerListener
import com.dorsara.cn.widget.WordLayout

/**
 * A FrameLayout that inflates layout_comic_dialog into itself; every child view is reached through
 * binding.
 */
class ComicDialog : FrameLayout {
    /**
     * Screen width in pixels, read once. The END checks use screenWidth - quarter3GuideBegin as
     * the distance from the right edge to the three-quarter guide.
     */
    private val screenWidth: Int
    private val quarterGuideBegin: Int
    private val quarter3GuideBegin: Int
    private val binding: LayoutComicDialogBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        screenWidth = ViewUtils.getScreenSize(context).x
        // Example: if dpToPx(50) is 150, dpToPx(100) is 300 and the screen is 1080 wide, this is
        // 150 + 780 * 0.25 = 345, and quarter3GuideBegin is 150 + 780 * 0.75 = 735.
        quarterGuideBegin = (ViewUtils.dpToPx(50) + (screenWidth - ViewUtils.dpToPx(100)) * 0.25).toInt()
        quarter3GuideBegin = (ViewUtils.dpToPx(50) + (screenWidth - ViewUtils.dpToPx(100)) * 0.75).toInt()
        // Inflated with attachToRoot true, so the layout becomes this view's child; binding has to
        // be assigned before the lines below use it.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_comic_dialog, this, true
        )
        // The guides are placed in code because their offsets depend on the screen width at
        // runtime.
        binding.quaterGuide.setGuidelineBegin(quarterGuideBegin)
        binding.quater3Guide.setGuidelineBegin(quarter3GuideBegin)
        binding.audioButton.defaultTintColor = context.getColorCompat(R.color.colorWhite)
        binding.audioButton.animationTintColor = context.getColorCompat(R.color.colorWhite)
        // The outer audio area and the inner audio button both start playback on audioButton, so
        // the playback state lives in one place.
        binding.audioButtonLayout.setOnClickListener { binding.audioButton.playOrDownloadIfAbsent() }
        binding.insideAudioBtn.setOnClickListener { binding.audioButton.playOrDownloadIfAbsent() }
        // consumes clicks on the translation layout
        binding.transLayout.setOnClickListener { }
        // Kotlin runs property initializers before this constructor body, so both listener objects
        // already exist at this point.
        binding.dialogLayout.sizeChangedCb = dialogPositionListener
        binding.transLayout.sizeChangedCb = transPositionListener
    }

    /**
     * After this call the forwarding calls in the internal play listener find null and do nothing;
     * the internal listener itself stays attached.
     */
    fun clearPlayStateListener() {
        binding.audioButton.externalPlayStateListener = null
    }

    fun playAudio() {
        binding.audioButton.playOrDownloadIfAbsent()
    }

    /**
     * Null means the bias has not been computed yet or was reset by updateLayout. True means the
     * view is pinned to a parent edge, and false means it is centred on its guide.
     */
    private var dialogBias: Boolean? = null
    private var transBias: Boolean? = null
    /**
     * Last width and height reported by dialog_layout. parentWidth stays 0 until the first report,
     * and updateLayout uses that 0 to pick fallback constraints.
     */
    private var parentWidth = 0
    private var parentHeight = 0
    /**
     * Last width reported by trans_layout; it stays 0 until that layout reports a size.
     */
    private var transWidth = 0
    /**
     * Records only the last value passed to setDialogState; the initial value is not applied to
     * any view until setDialogState runs.
     */
    var currentState = STATE_INSIDE_AUDIO

    /**
     * Runs on each dialog size report. When the bias changes, the arrow is moved before the
     * constraints are applied, and both use the newly stored bias.
     */
    var dialogPositionListener: SizeChangedCallback = object : SizeChangedCallback {
        override fun onSizeChanged(position: Int, width: Int, height: Int) {
            parentWidth = width
            parentHeight = height
            if (updateDialogBias(position, parentWidth)) {
                updateArrowX(position, parentWidth)
                applyConstraints(position, R.id.dialog_layout, dialogBias)
            }
        }

    }
    /**
     * Same as the dialog listener but for the translation layout; this layout has no arrow to
     * move.
     */
    var transPositionListener: SizeChangedCallback = object : SizeChangedCallback {
        override fun onSizeChanged(position: Int, width: Int, height: Int) {
            transWidth = width
            if (updateTransBias(position, transWidth)) {
                applyConstraints(position, R.id.trans_layout, transBias)
            }
        }

    }

    /**
     * Works the same way as updateDialogBias but writes transBias, so each bubble's bias flips on
     * its own width.
     */
    private fun updateTransBias(position: Int, width: Int): Boolean {
        val begin = width * 0.5f + ViewUtils.dpToPx(20)
        return when (position) {
            POSITION_START -> {
                if (begin.toInt() < quarterGuideBegin) {
                    if (transBias != false) {
                        transBias = false
                        return true
                    }
                }
                if (begin.toInt() >= quarterGuideBegin) {
                    if (transBias != true) {
                        transBias = true
                        return true
                    }
                }

                false
            }

            POSITION_END -> {
                if (begin.toInt() < (screenWidth - quarter3GuideBegin)) {
                    if (transBias != false) {
                        transBias = false
                        return true
                    }
                }
                if (begin.toInt() >= (screenWidth - quarter3GuideBegin)) {
                    if (transBias != true) {
                        transBias = true
                        return true
                    }
                }

                false
            }

            else -> {
                true
            }
        }
    }

    /**
     * begin is the room the view needs to the left of its guide when centred on it: half its width
     * plus a 20-unit margin. If that room is at least the guide's distance from the edge, the bias
     * becomes true. The method returns true only when the stored bias actually changed, so
     * repeated reports with the same outcome cause no re-layout.
     */
    private fun updateDialogBias(position: Int, width: Int): Boolean {
        val begin = width * 0.5f + ViewUtils.dpToPx(20)
        return when (position) {
            POSITION_START -> {
                // Example with the numbers above and dpToPx(20) = 60: a width of 500 gives begin
                // 310 < 345, so the bias is false and the view is centred on the quarter guide; a
                // width of 600 gives 360 >= 345, so the bias is true.
                if (begin.toInt() < quarterGuideBegin) {
                    if (dialogBias != false) {
                        dialogBias = false
                        return true
                    }
                }
                if (begin.toInt() >= quarterGuideBegin) {
                    if (dialogBias != true) {
                        dialogBias = true
                        return true
                    }
                }

                false
            }

            POSITION_END -> {
                // For END the limit is the distance from the right edge to the three-quarter
                // guide: 1080 - 735 = 345 in the same example.
                if (begin.toInt() < (screenWidth - quarter3GuideBegin)) {
                    if (dialogBias != false) {
                        dialogBias = false
                        return true
                    }
                }
                if (begin.toInt() >= (screenWidth - quarter3GuideBegin)) {
                    if (dialogBias != true) {
                        dialogBias = true
                        return true
                    }
                }

                false
            }

            else -> {
                // For CENTER, or any other value, the bias is left as it is and true is returned
                // every time, so constraints are applied again on each size report.
                true
            }
        }
    }

    /**
     * repo has a default but pic does not, so a caller that leaves out repo must pass pic by name.
     * The default is read from CourseManager at each call that omits repo.
     */
    fun bindSentence(
        sentence: Lesson2<out Word>,
        repo: MediaPathConfig = CourseManager.getCourseInfo().repo,
        pic: String,
        audioListener: PlayerListener? = null
    ) {
        binding.transTxt.text = sentence.trans
        // Old word views are removed first so that binding again replaces the sentence instead of
        // appending to it.
        binding.sentenceLayout.removeAllViews()
        binding.sentenceLayoutTrans.removeAllViews()
        // Takes the first matching audio item, or null when the repo lists none.
        binding.audioButton.resource =
            repo.audioItems(sentence.audioFilename, ComicMessageRouter.comicSubRepo).firstOrNull()
        binding.audioButton.externalPlayStateListener = audioListener
        // Keeps both audio buttons' icons in step and then forwards each event to whatever
        // external listener is set when the event arrives.
        binding.audioButton.setPlayListener2(object : PlayerListener {
            override fun onStop() {
                binding.insideAudioBtn.showDefaultIcon()
                binding.audioButton.showDefaultIcon()
                binding.audioButton.externalPlayStateListener?.onStop()
            }

            override fun onPause() {
                binding.insideAudioBtn.showDefaultIcon()
                binding.audioButton.externalPlayStateListener?.onPause()
                binding.audioButton.showDefaultIcon()
                // On pause, a file at the resource path is deleted when exists2 reports it present
                // but isValidFile rejects it.
                binding.audioButton.resource?.let {
                    if (FileUtils.exists2(it.path) && !FileUtils.isValidFile(
                            it.path
                        )
                    ) {
                        FileUtils.deleteFile(it.path)
                    }
                }
            }

            override fun onPlayingChanged(isPlaying: Boolean) {
                binding.insideAudioBtn.showDefaultIcon()
                binding.audioButton.showDefaultIcon()
                binding.audioButton.externalPlayStateListener?.onPlayingChanged(isPlaying)
            }

            override fun onComplete() {
                binding.insideAudioBtn.showDefaultIcon()
                binding.audioButton.showDefaultIcon()
                binding.audioButton.externalPlayStateListener?.onComplete()
            }

            override fun onStart() {
                binding.insideAudioBtn.startAnimation()
                binding.audioButton.startAnimation()
                binding.audioButton.externalPlayStateListener?.onStart()
            }
        })
        // Each word gets two WordLayouts built from one shared view model: one bound with true
        // into the sentence row and one bound with false into the translation row.
        sentence.words.forEach { w ->
            val wordLayout = WordLayout(context)
            val wordLyParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            wordLyParams.topMargin = ViewUtils.dpToPx(5)
            wordLayout.setLayoutParams(wordLyParams)
            val word = buildWordLayoutViewModel(w)
            wordLayout.bindModel(word, true)

            val wordLayoutTrans = WordLayout(context)
            val wordLyParamsTrans = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            wordLyParamsTrans.topMargin = ViewUtils.dpToPx(5)
            wordLayoutTrans.setLayoutParams(wordLyParamsTrans)
            wordLayoutTrans.bindModel(word, false)
            binding.sentenceLayout.addView(wordLayout)
            binding.sentenceLayoutTrans.addView(wordLayoutTrans)
        }

        // If no image entry matches pic, nothing is loaded and comicPic keeps its current content.
        repo.imageEntries(pic, ComicMessageRouter.comicSubRepo).firstOrNull()?.let {
            ImageLoader.loadOrDownload(
                context,
                binding.comicPic,
                it.path,
                it.url
            )
        }
    }

    /**
     * Binds the same audio and picture as bindSentence, but builds only the sentence row. Words
     * whose index is in blankIndex are shown as underlined blanks.
     */
    fun bindBlankSentence(
        sentence: Lesson2<out Word>,
        blankIndex: List<Int>,
        repo: MediaPathConfig = CourseManager.getCourseInfo().repo,
        pic: String,
        audioListener: PlayerListener? = null
    ) {
        binding.transTxt.text = sentence.trans
        repo.imageEntries(pic, ComicMessageRouter.comicSubRepo).firstOrNull()?.let {
            ImageLoader.loadOrDownload(
                context,
                binding.comicPic,
                it.path,
                it.url
            )
        }
        binding.sentenceLayout.removeAllViews()
        // The translation row is cleared here but is not filled again in this mode.
        binding.sentenceLayoutTrans.removeAllViews()
        binding.audioButton.resource =
            repo.audioItems(sentence.audioFilename, ComicMessageRouter.comicSubRepo).firstOrNull()
        binding.audioButton.externalPlayStateListener = audioListener
        binding.audioButton.setPlayListener2(object : PlayerListener {
            override fun onStop() {
                binding.insideAudioBtn.showDefaultIcon()
                binding.audioButton.showDefaultIcon()
                binding.audioButton.externalPlayStateListener?.onStop()
            }

            override fun onPause() {
                binding.insideAudioBtn.showDefaultIcon()
                binding.audioButton.externalPlayStateListener?.onPause()
                binding.audioButton.showDefaultIcon()
                binding.audioButton.resource?.let {
                    if (FileUtils.exists2(it.path) && !FileUtils.isValidFile(
                            it.path
                        )
                    ) {
                        FileUtils.deleteFile(it.path)
                    }
                }
            }

            override fun onPlayingChanged(isPlaying: Boolean) {
                binding.insideAudioBtn.showDefaultIcon()
                binding.audioButton.showDefaultIcon()
                binding.audioButton.externalPlayStateListener?.onPlayingChanged(isPlaying)
            }

            override fun onComplete() {
                binding.insideAudioBtn.showDefaultIcon()
                binding.audioButton.showDefaultIcon()
                binding.audioButton.externalPlayStateListener?.onComplete()
            }

            override fun onStart() {
                binding.insideAudioBtn.startAnimation()
                binding.audioButton.startAnimation()
                binding.audioButton.externalPlayStateListener?.onStart()
            }
        })
        sentence.words.forEachIndexed { index, w ->
            val wordLayout = WordLayout(context)

            val wordLyParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            wordLyParams.topMargin = ViewUtils.dpToPx(5)
            wordLayout.setLayoutParams(wordLyParams)
            val word = buildWordLayoutViewModel(w)
            // The view model's drawing flags are changed before bindModel so that the layout reads
            // them when it is bound.
            if (blankIndex.contains(index)) {
                // blank words draw lines on their display configs
                word.eachComponentVM.forEachIndexed { i, w ->
                    when (i) {
                        // The first component marks one fixed set of display configs to draw
                        // lines, and the second component marks another set; all other components
                        // are left unchanged.
                        0 -> {
                            w.value?.displayableSetting?.displayConfigs
                                ?.get(4)?.needDrawLine = true

                            w.value?.displayableSetting?.displayConfigs
                                ?.get(3)?.needDrawLine = true

                            w.value?.displayableSetting?.displayConfigs
                                ?.get(8)?.needDrawLine = true
                            w.value?.displayableSetting?.displayConfigs
                                ?.get(9)?.needDrawLine = true

                        }

                        1 -> {

                            w.value?.displayableSetting?.displayConfigs
                                ?.get(5)?.needDrawLine = true

                            w.value?.displayableSetting?.displayConfigs
                                ?.get(7)?.needDrawLine = true

                            w.value?.displayableSetting?.displayConfigs
                                ?.get(6)?.needDrawLine = true
                            w.value?.displayableSetting?.displayConfigs
                                ?.get(8)?.needDrawLine = true
                            w.value?.displayableSetting?.displayConfigs
                                ?.get(9)?.needDrawLine = true

                        }

                        else -> {}
                    }
                }
            }
            // Blank words are bound with the first flag false and underlined; other words the
            // reverse.
            wordLayout.bindModel(word, !blankIndex.contains(index), isUnderlineMode = blankIndex.contains(index))
            binding.sentenceLayout.addView(wordLayout)
        }
    }


    /**
     * The audio button is moved to the translation anchor before the layout is shown, and the
     * translation layout is made clickable again.
     */
    fun showTransLayout() {
        applyAudioButtonAnchor(true)
        binding.transLayout.show()
        binding.transLayout.isClickable = true
        binding.transLayout.isEnabled = true
    }

    /**
     * Clears the button's TOP and START links before connecting it, so the links to the old anchor
     * do not remain alongside the new ones.
     */
    private fun applyAudioButtonAnchor(isTranslation: Boolean) {
        val set = ConstraintSet()
        set.clone(binding.mainContainer)
        set.clear(R.id.audio_button_layout, ConstraintSet.TOP)
        set.clear(R.id.audio_button_layout, ConstraintSet.START)
        if (isTranslation) {
            set.connect(
                R.id.audio_button_layout,
                ConstraintSet.TOP,
                R.id.trans_audio_archor,
                ConstraintSet.TOP
            )
            set.connect(
                R.id.audio_button_layout,
                ConstraintSet.START,
                R.id.trans_audio_archor,
                ConstraintSet.START
            )
        } else {
            set.connect(
                R.id.audio_button_layout,
                ConstraintSet.TOP,
                R.id.audio_archor,
                ConstraintSet.TOP
            )
            set.connect(
                R.id.audio_button_layout,
                ConstraintSet.START,
                R.id.audio_archor,
                ConstraintSet.START
            )
        }
        set.applyTo(binding.mainContainer)
    }

    /**
     * Used by updateLayout before any dialog size has been reported. For START and END both
     * bubbles are centred on their guide with 20-unit margins; for CENTER both hug the parent's
     * start edge with bias 0. Unlike applyConstraints, it does not clear existing links first.
     */
    private fun applyDialogConstraints() {
        val set = ConstraintSet()
        set.clone(binding.mainContainer)
        when (binding.dialogLayout.position) {
            POSITION_START -> {
                set.connect(
                    R.id.dialog_layout,
                    ConstraintSet.START,
                    R.id.quater_guide,
                    ConstraintSet.START,
                    ViewUtils.dpToPx(20)
                )
                set.connect(
                    R.id.dialog_layout,
                    ConstraintSet.END,
                    R.id.quater_guide,
                    ConstraintSet.END,
                    ViewUtils.dpToPx(20)
                )
                set.setHorizontalBias(R.id.dialog_layout, .5f)
                set.connect(
                    R.id.trans_layout,
                    ConstraintSet.START,
                    R.id.quater_guide,
                    ConstraintSet.START,
                    ViewUtils.dpToPx(20)
                )
                set.connect(
                    R.id.trans_layout,
                    ConstraintSet.END,
                    R.id.quater_guide,
                    ConstraintSet.END,
                    ViewUtils.dpToPx(20)
                )
                set.setHorizontalBias(R.id.trans_layout, .5f)
            }

            POSITION_END -> {
                set.connect(
                    R.id.dialog_layout,
                    ConstraintSet.START,
                    R.id.quater_3_guide,
                    ConstraintSet.START,
                    ViewUtils.dpToPx(20)
                )
                set.connect(
                    R.id.dialog_layout,
                    ConstraintSet.END,
                    R.id.quater_3_guide,
                    ConstraintSet.END,
                    ViewUtils.dpToPx(20)
                )
                set.setHorizontalBias(R.id.dialog_layout, .5f)
                set.connect(
                    R.id.trans_layout,
                    ConstraintSet.START,
                    R.id.quater_3_guide,
                    ConstraintSet.START,
                    ViewUtils.dpToPx(20)
                )
                set.connect(
                    R.id.trans_layout,
                    ConstraintSet.END,
                    R.id.quater_3_guide,
                    ConstraintSet.END,
                    ViewUtils.dpToPx(20)
                )
                set.setHorizontalBias(R.id.trans_layout, .5f)

            }

            // Bias 0 places the views at the start edge, whereas applyConstraints uses 0.5 for
            // CENTER once a size is known.
            POSITION_CENTER -> {
                set.connect(
                    R.id.dialog_layout,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    ViewUtils.dpToPx(20)
                )
                set.connect(
                    R.id.dialog_layout,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    ViewUtils.dpToPx(20)
                )
                set.setHorizontalBias(R.id.dialog_layout, 0f)
                set.connect(
                    R.id.trans_layout,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    ViewUtils.dpToPx(20)
                )
                set.connect(
                    R.id.trans_layout,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    ViewUtils.dpToPx(20)
                )
                set.setHorizontalBias(R.id.trans_layout, 0f)
            }
        }

        set.applyTo(binding.mainContainer)
    }

    /**
     * STATE_SENTENCE, STATE_LOADING and STATE_INSIDE_AUDIO are checked in that order and only the
     * first set flag is applied. If none of them is set, those four views keep their current
     * visibility. Example: STATE_SENTENCE or STATE_AUDIO_BUTTON (0b1100) shows the sentence and
     * the audio button area.
     */
    fun setDialogState(dialogState: Int) {
        currentState = dialogState
        if (dialogState and STATE_SENTENCE > 0) {//must first
            binding.sentenceLayout.show()
            binding.questionLayout.hide()
            binding.loading.hide()
            binding.insideAudioBtn.hide()
        } else {
            if (dialogState and STATE_LOADING > 0) {
                binding.sentenceLayout.hide()
                binding.questionLayout.show()
                binding.loading.show()
                binding.insideAudioBtn.hide()
                binding.loading.playAnimation()
            } else {
                if (dialogState and STATE_INSIDE_AUDIO > 0) {
                    binding.sentenceLayout.hide()
                    binding.questionLayout.show()
                    binding.loading.hide()
                    binding.insideAudioBtn.show()
                }
            }
        }

        // The audio button flag is checked separately, so it can be combined with any of the three
        // content states.
        if (dialogState and STATE_AUDIO_BUTTON > 0) {
            binding.audioButtonLayout.show()
        } else {
            binding.audioButtonLayout.hide()
        }
    }

    /**
     * The arrow gets a computed x only when the bubble is pinned to an edge; otherwise -1 is
     * passed. At START the bubble starts 20 units from the left edge, so quarterGuideBegin - 20 is
     * the guide's x inside it, which is 285 with the numbers above.
     */
    private fun updateArrowX(position: Int, parentWidth: Int) {
        when (position) {
            POSITION_START -> {
                if (dialogBias == true) {
                    binding.dialogLayout.setArrowXPosition(quarterGuideBegin - ViewUtils.dpToPx(20))
                } else {
                    binding.dialogLayout.setArrowXPosition(-1)
                }
            }

            POSITION_END -> {
                if (dialogBias == true) {
                    // At END the bubble's right edge is 20 units from the screen's right edge, so
                    // its left edge is at screenWidth - 20 - parentWidth. The guide's x inside the
                    // bubble is therefore quarter3GuideBegin minus that: with width 600 this is
                    // 600 - 1080 + 735 + 60 = 315.
                    binding.dialogLayout.setArrowXPosition(
                        parentWidth - screenWidth + quarter3GuideBegin + ViewUtils.dpToPx(20))
                } else {
                    binding.dialogLayout.setArrowXPosition(-1)
                }
            }

            else -> {
                binding.dialogLayout.setArrowXPosition(-1)
            }
        }
    }

    /**
     * A true bias connects both sides of the view to the parent, with bias 0 at START or 1 at END,
     * so the view hugs that edge. Otherwise both sides are tied to the matching guide with bias
     * 0.5, so the view is centred on the guide.
     */
    private fun applyConstraints(position: Int, viewId: Int, bias: Boolean?) {
        val set = ConstraintSet()
        set.clone(binding.mainContainer)
        // Clearing first drops links to a guide or to the parent left over from the previous bias.
        set.clear(viewId, ConstraintSet.START)
        set.clear(viewId, ConstraintSet.END)
        when (position) {
            POSITION_START -> {
                if (bias == true) {
                    set.connect(
                        viewId,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        ViewUtils.dpToPx(20)
                    )
                    set.connect(
                        viewId,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        ViewUtils.dpToPx(20)
                    )
                    set.setHorizontalBias(viewId, 0f)
                } else {
                    set.connect(
                        viewId,
                        ConstraintSet.START,
                        R.id.quater_guide,
                        ConstraintSet.START,
                        ViewUtils.dpToPx(20)
                    )
                    set.connect(
                        viewId,
                        ConstraintSet.END,
                        R.id.quater_guide,
                        ConstraintSet.END,
                        ViewUtils.dpToPx(20)
                    )
                    set.setHorizontalBias(viewId, .5f)
                }
            }

            POSITION_END -> {
                if (bias == true) {
                    set.connect(
                        viewId,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        ViewUtils.dpToPx(20)
                    )
                    set.connect(
                        viewId,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        ViewUtils.dpToPx(20)
                    )
                    set.setHorizontalBias(viewId, 1f)
                } else {
                    set.connect(
                        viewId,
                        ConstraintSet.START,
                        R.id.quater_3_guide,
                        ConstraintSet.START,
                        ViewUtils.dpToPx(20)
                    )
                    set.connect(
                        viewId,
                        ConstraintSet.END,
                        R.id.quater_3_guide,
                        ConstraintSet.END,
                        ViewUtils.dpToPx(20)
                    )
                    set.setHorizontalBias(viewId, .5f)
                }

            }

            POSITION_CENTER -> {
                set.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, ViewUtils.dpToPx(20))
                set.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, ViewUtils.dpToPx(20))
                set.setHorizontalBias(viewId, .5f)
            }
        }

        set.applyTo(binding.mainContainer)
    }


    /**
     * Null is treated the same as false and hides the translation.
     */
    fun setTransVisible(showTrans: Boolean?) {
        if (showTrans == true) {
            showTransLayout()
        } else {
            hideTransLayout()
        }
    }

    /**
     * The button is moved back to the dialog anchor, and the translation layout stops taking
     * clicks while it is invisible.
     */
    fun hideTransLayout() {
        applyAudioButtonAnchor(false)
        binding.transLayout.makeInvisible()
        binding.transLayout.isClickable = false
        binding.transLayout.isEnabled = false
    }

    /**
     * Sets the arrow position on both bubbles and lays them out again. Resetting the biases to
     * null makes updateDialogBias and updateTransBias report a change and store a fresh value. The
     * translation bubble is then hidden, and the visibility flags are applied last.
     */
    fun updateLayout(dialogState: Int, arrowPosition: Int) {

        dialogBias = null
        transBias = null
        binding.dialogLayout.position = arrowPosition
        binding.transLayout.position = arrowPosition
        // No size has been reported yet, so there is no width to compare against the guides and
        // the fallback constraints are used.
        if (parentWidth == 0) {
            applyDialogConstraints()
        } else {
            if (updateDialogBias(arrowPosition, parentWidth)) {
                updateArrowX(arrowPosition, parentWidth)
                applyConstraints(arrowPosition, R.id.dialog_layout, dialogBias)
            } else {
                updateArrowX(arrowPosition, parentWidth)
            }

            // If the translation layout has not reported a size, transWidth is 0 and begin is just
            // the 20-unit margin, which gives a false bias.
            if (updateTransBias(arrowPosition, transWidth)) {
                applyConstraints(arrowPosition, R.id.trans_layout, transBias)
            }
        }
        binding.transLayout.makeInvisible()
        setDialogState(dialogState)
    }

    companion object {
        /**
         * Single-bit flags meant to be combined with or and tested with and in setDialogState.
         */
        const val STATE_INSIDE_AUDIO = 0b1
        const val STATE_LOADING = 0b10
        const val STATE_AUDIO_BUTTON = 0b100
        const val STATE_SENTENCE = 0b1000


        /**
         * Arrow positions for the bubbles: -1 ties them to the quarter guide, 1 to the
         * three-quarter guide and 0 to the parent.
         */
        const val POSITION_START = -1
        const val POSITION_END = 1
        const val POSITION_CENTER = 0
    }

    /**
     * Called with the view's position and size; the two listeners above compute the bias from the
     * width, and height is only stored.
     */
    interface SizeChangedCallback {
        fun onSizeChanged(position: Int, width: Int, height: Int)
    }
}
