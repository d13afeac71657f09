/*
 * Shows a row of word views inside a card, bgContainer, collects one audio resource per word for
 * playback, and restyles itself from an integer bit mask. setWords builds one WordLayout per entry
 * that has a word model, puts the first entry's margins on the card, and gathers resources through
 * repo, so repo must be set before setWords for play to have audio. applyState merges bits into
 * curState and sets the card's colour, elevation, visibility and width, the underline and the word
 * colours. On each draw while bit 8 is set, dispatchDraw then sizes the underline to the card's
 * width. The constructors cast the context to LifecycleOwner for the audio player, so the view
 * needs such a context.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.dorsara.cn.R
import app.data.MediaPathConfig
import app.databinding.LayoutStyleWordsBinding
import app.util2.dpToPx
import app.util2.hide
import app.util2.makeInvisible
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.withAlpha
import app.layout.LayoutParams as WordModel
import app.model6.ResourceFile
import app.config.SettingsStore

class WordSentenceView : FrameLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame.
     */
    lateinit var binding: LayoutStyleWordsBinding
    private var underlineView: View? = null
    var repo: MediaPathConfig? = null
    private var wordLabels: List<WordModel> = emptyList()
    /**
     * Holds at most one entry per word, so words without resources are skipped and positions need
     * not match wordLabels.
     */
    private var wordResources: List<ResourceFile> = emptyList()    // 声音资源列表
    var curType = 1
    /**
     * Style bit mask read by applyState, dispatchDraw and setOnClickListener; the initial 4 is the
     * secondary-style bit.
     */
    var curState = 4

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * initView runs before the audio player is built; audioPlayerFlag is still false here because
     * only the other constructor sets it.
     */
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0) {
        initView(context)
        audioPlayer = LifeCycleObserverableAudioPlayer(context, audioPlayerFlag)
        audioPlayer.owner = context as LifecycleOwner
    }

    /**
     * The flag is stored before the player is created because the player takes it at construction.
     */
    constructor(context: Context, audioPlayerFlag: Boolean) : super(context) {
        this.audioPlayerFlag = audioPlayerFlag
        initView(context)
        audioPlayer = LifeCycleObserverableAudioPlayer(context, this.audioPlayerFlag)
        audioPlayer.owner = context as LifecycleOwner
    }

    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_style_words, this, true)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Lets children such as the card draw beyond their own bounds.
        clipChildren = false
    }

    /**
     * Added once and never removed; it starts 10dp wide and 1dp tall at bottom centre, and
     * dispatchDraw later widens it to the card.
     */
    private fun addUnderline() {
        if (underlineView == null) {
            underlineView = View(context).apply {
                setBackgroundColor(context.resolveColorAttr(R.attr.colorQuestionPrimary).withAlpha(0.5f))
            }
            val width = 10.dpToPx()
            val lp = LayoutParams(width, 1.dpToPx())
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            addView(underlineView, lp)
        }
    }

    /**
     * An empty list also gives true.
     */
    fun hasOnlyPlainWords(): Boolean {
        return wordLabels.all {
            val word = it.word
            word == null || word.type == 1 // All is plain wordVM.
        }
    }

    private val audioPlayer: LifeCycleObserverableAudioPlayer
    private var audioPlayerFlag = false

    /**
     * The whole resource list goes to playAll; speed is re-read from settings on each call, and
     * callers omitting it must name listener.
     */
    fun play(
        speed: Float = SettingsStore.getInstance().audioSpeed,
        listener: AudioPlayer.PlayerListener?
    ) {
        audioPlayer.playAll(context, wordResources, speed, listener)
    }


    /**
     * Runs after the children draw, when bgContainer has its measured width; it relies on
     * applyState having added the underline when it set bit 8.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (curState and 8 > 0) {
            setUnderLineWidth(binding.bgContainer.width)
        }
    }

    /**
     * Called first by applyState so colours from the previous state, such as white for filled or
     * fail, do not carry over.
     */
    fun recoverColors() {
        wordLabels.forEach {
            it.wordLabelConfig.wordVM?.recoverColor()
        }
    }

    fun applyState(state: Int): WordSentenceView {
        recoverColors()
        // When the state has neither bit 1 nor bit 2, the current low two bits are kept and the
        // other earlier bits are dropped: curState 0x85 with state 8 gives 0x85 and 3 = 1, then 1
        // or 8 = 9. Otherwise state replaces curState.
        if (state and 3 == 0) {  // 如果这里为0 表示直接以样式生效
            curState = curState and 3 or state
        } else {
            curState = state
        }
        // Shown again on every call so that bits cleared since the last call stop hiding the card
        // and words.
        binding.bgContainer.show()
        binding.wordLayout.show()
        binding.speacialBg.hide()
        // 如果第一位是1那么说明是点击样式
        if (state and 2 > 0) {
            // These three branches test the passed state, not curState, and only the first match
            // applies, so bit 2 wins over bit 1 and 0x40 applies only when neither is set.
            binding.bgContainer.cardElevation = 0f
            binding.bgContainer.isClickable = false
            binding.bgContainer.setCardBackgroundColor(
                context.resolveColorAttr(
                    R.attr.colorGraySecondary
                )
            )
        } else if (state and 1 > 0) {                       // 如果第0位是1 那么是琐碎样式
            binding.bgContainer.cardElevation = 4.dpToPx().toFloat()
            binding.bgContainer.isClickable = true
            binding.bgContainer.setCardBackgroundColor(
                context.resolveColorAttr(
                    R.attr.colorCardBackground
                )
            )
        } else if (state and 0x40 > 0) { // 失效样式, 与可点击是并列样式
            binding.bgContainer.cardElevation = 0f
            binding.bgContainer.isClickable = false
            binding.bgContainer.setCardBackgroundColor(Color.TRANSPARENT)
            // No other branch restores these margins once zeroed.
            val lp = binding.wordLayout.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = 0
            lp.marginEnd = 0
        }
        // From here the checks read curState, and later blocks overwrite earlier ones: with 4,
        // 0x80 and 0x100 all set, the fail red background and white text win.
        if (curState and 0x10 > 0) {                //第4位是1 那么表示是掩藏样式
            binding.bgContainer.visibility = View.INVISIBLE
        }

        if (curState and 4 > 0) {                       // 第2位是1 那么表示是次要样式  只有在全称词汇样式下生效，所以文字大小不要重置, 或者在最总style处处理，这里的目的应该只是设置字体样式或者颜色
            binding.bgContainer.cardElevation = 0f
            binding.bgContainer.setCardBackgroundColor(
                context.resolveColorAttr(
                    R.attr.colorGraySecondary
                )
            )
            // 这个状态下 仅支持纯文本切 第2位是1 那么表示是次要样式  只有在全称词汇样式下生效，所以文字大小不要重置, 或者在最总style处处理，这里的目的应该只是设置字体样式或者颜色
            // 如果是小词汇有不支持的变化需要最外层应用处处理
            setWordLayoutColorRes(R.color.colorTextThird_white)
        }
        if (curState and 0x20 > 0) {                     // 第5位是1 那么是蒙层cover样式 主要是用在蒙层点击区域生效
            binding.wordLayout.makeInvisible()
        }

        if (curState and 0x400 > 0) {                     // 第10位是1 那么表示是未取消高亮片段
            // Without bit 0x400 the card wraps its content.
            binding.bgContainer.layoutParams.width = 30.dpToPx()
        } else {
            binding.bgContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (curState and 8 > 0) {                     // 第3位是1 那么表示是添加下划线
            // Once added, the underline stays attached after bit 8 is cleared; only its resizing
            // in dispatchDraw stops.
            addUnderline()
        }

        if (curState and 0x80 > 0) {        //已填充样式
            binding.bgContainer.setCardBackgroundColor(
                context.resolveColorAttr(
                    R.attr.colorQuestionPrimary
                )
            )
            setWordLayoutColorRes(R.color.colorWhite)
        }
        if (curState and 0x100 > 0) {             //    fail样式
            binding.bgContainer.setCardBackgroundColor(
                context.resolveColorAttr(
                    R.attr.colorQuestionRed
                )
            )
            setWordLayoutColorRes(R.color.colorWhite)
        }
        if (curState and 0x200 > 0) {  //边框样式
            binding.speacialBg.show()
        }

        // The redraw reaches dispatchDraw, where the underline width is synced; returning this
        // allows chained calls.
        invalidate()
        return this
    }

    /**
     * The width is written back through layoutParams so the frame lays the underline out again.
     */
    private fun setUnderLineWidth(width: Int) {
        val lp = underlineView?.layoutParams as LayoutParams
        lp.width = width
        underlineView?.layoutParams = lp
    }

    /**
     * Removes old word views first so repeated calls replace rather than append; margin arrays are
     * read as left, top, right, bottom, and flag goes to each bindModel.
     */
    fun setWords(vms: List<WordModel>, flag: Boolean = false) {
        binding.wordLayout.removeAllViews()
        val resources = mutableListOf<ResourceFile>()
        this.wordLabels = vms
        val f = vms.firstOrNull()
        if (f != null) {
            val margins = f.margins
            val mp = binding.bgContainer.layoutParams as ViewGroup.MarginLayoutParams
            mp.leftMargin = margins[0]
            mp.topMargin = margins[1]
            mp.rightMargin = margins[2]
            mp.bottomMargin = margins[3]
        }
        // A word adds a resource only if repo is set, it has a word, and provideResources returns
        // a non-empty list, of which only the first item is kept; three words where the second has
        // none give a two-item list.
        wordLabels.forEach {

            val margins = it.wordLabelConfig.margins
            val wordVM = it.wordLabelConfig.wordVM
            if (wordVM != null) {
                val repo = repo
                if (repo != null) {
                    val wordVMs = wordVM.word
                    if (wordVMs != null) {
                        val wordResources = wordVMs.provideResources(repo)
                        wordResources?.firstOrNull()?.let { i -> resources.add(i) }
                    }
                }
                val v =
                    WordLayout(context)
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.leftMargin = margins[0]
                lp.topMargin = margins[1]
                lp.rightMargin = margins[2]
                lp.bottomMargin = margins[3]
                v.layoutParams = lp
                v.bindModel(wordVM, flag)
                binding.wordLayout.addView(v)
            }
        }
        wordResources = resources
    }


    /**
     * The call is dropped while bit 2 of curState is set, so order relative to applyState matters;
     * the listener goes to the card, not this frame.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        if (curState and 2 > 0) return
        binding.bgContainer.setOnClickListener(listener)
    }


    /**
     * Applies a colour resource id to each word model; entries without a wordVM are skipped.
     */
    fun setWordLayoutColorRes(res: Int) {
        wordLabels.forEach {
            val wordVM = it.wordLabelConfig.wordVM
            wordVM?.setAndApplyDefaultColor(context, res, true)
        }
    }
}
