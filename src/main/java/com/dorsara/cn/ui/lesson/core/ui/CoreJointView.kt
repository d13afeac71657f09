/*
 * Shows a row of word cards to pick from and an answer area that fills as cards are picked,
 * returning the picked words in the order they were added. bindData stores the label maps and
 * builds the key cards. A click on a key card runs selectKeyItem, which restyles that card and
 * appends a copy to the answer area. A click on an answer card runs removeTagItem, which restores
 * the key card and removes the copy. Both keep the optional scroll view in step with the answer
 * area's line count, and report the new answer count through TagItemsCountCallback.
 */
package com.dorsara.cn.ui.lesson.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.tagmodels.ClickCallbacks
import com.dorsara.cn.R
import app.layout.LayoutParams as WordLabelVM
import com.dorsara.cn.widget.WordCardView
import app.util.convert2WordLayoutViewModel
import app.databinding.CoreLabelJointBinding
import app.util2.dpToPx
import app.util2.show
import app.data.MediaPathConfig
import app.model2.DisplayState
import app.model2.Word

class CoreJointView<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding: CoreLabelJointBinding
    /**
     * Maps each key label to its state code; insertion order sets the order of the key cards, so a
     * card's child index in keyLayout equals its entry's index here.
     */
    var keysStyleWords: LinkedHashMap<WordLabelVM, Int> = LinkedHashMap()
    var tagsStyleWords: LinkedHashMap<WordLabelVM, Int> = LinkedHashMap()
    /**
     * Looks up the word returned by getAnswer for each label placed in the answer area.
     */
    var key2WordLabelMap: HashMap<WordLabelVM, T> = HashMap()
    private var scrollView: NestedScrollView? = null
    /**
     * When true, both binding callbacks return at once, so cards can be neither picked nor
     * removed.
     */
    var lockClick = false
    private var tagItemsCountCallback: TagItemsCountCallback? = null
    private var usingSubMedia = false
    var repo: MediaPathConfig? = null
    /**
     * Each change of DisplayState.display re-measures item heights through updateItemHeights.
     */
    private val displayObserver = Observer<Any?> { updateItemHeights() }
    private var displayOwner: LifecycleOwner? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_core_label_joint, this, true)
        binding.keyCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (lockClick) {
                    return
                }
                // The position stored under R.id.tag_first is the key card's index, which
                // refreshStyle uses to find the card again.
                selectKeyItem(v, v.getTag(R.id.tag_first) as Int)
            }
        }
        binding.tagCallback = object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (lockClick) {
                    return
                }
                removeTagItem(v, v.getTag(R.id.tag_first) as Int)
            }
        }
    }

    fun bindData(
        usingSubMedia: Boolean = false,
        keyItems: LinkedHashMap<WordLabelVM, Int>,
        answerItems: LinkedHashMap<WordLabelVM, Int>,
        key2WordLabelMap: HashMap<WordLabelVM, T>,
    ) {
        keysStyleWords = keyItems
        this.usingSubMedia = usingSubMedia
        tagsStyleWords = answerItems
        this.key2WordLabelMap = key2WordLabelMap
        binding.lifecycleOwner = context as LifecycleOwner
        // Removing before observing leaves a single registration when bindData runs more than
        // once.
        DisplayState.display.removeObserver(displayObserver)
        displayOwner = context as LifecycleOwner
        DisplayState.display.observe(context as LifecycleOwner, displayObserver)
        // 渲染key
        renderKeyItems()
    }

    /**
     * Rebuilds every key card from keysStyleWords. Each card's background container is tagged with
     * its label and its index, which selectKeyItem, removeTagItem and refreshStyle read back.
     */
    fun renderKeyItems() {
        keysStyleWords?.let { keys ->
            binding.keyLayout.removeAllViews()
            keys.onEachIndexed { index, entry ->
                val wordLabel = WordCardView(context, usingSubMedia).setType(1).setState(entry.value)
                wordLabel.bindModel(entry.key)
                wordLabel.tag = entry.key
                repo?.let {
                    wordLabel.resource = entry.key.word?.provideResources(it)?.firstOrNull()
                }
                wordLabel.binding.bgContainer.setTag(entry.key)
                wordLabel.binding.bgContainer.setTag(R.id.tag_first, index)
                // An entry whose state is 64 gets no click listener, so its card can't be picked
                // or played. Other cards pass the click to keyCallback and then play their media;
                // the lockClick check sits inside the callback, so playback still runs while
                // clicks are locked.
                if (entry.value != 64) {
                    wordLabel.setOnClickListener { view ->
                        binding.keyCallback?.onClick(view)
                        wordLabel.playOrDownloadIfAbsent()
                    }
                }
                binding.keyLayout.addView(wordLabel)
            }
        }

    }

    /**
     * Ignores views that are not a CardView tagged with a label. It sets the key's state to 34 and
     * restyles the key card, then builds a state-1 answer card for the same word. That card
     * carries the same label and key index, so removeTagItem can find the answer card and restore
     * the matching key card.
     */
    fun selectKeyItem(v: View, position: Int) {
        if (v !is CardView || v.tag == null || v.tag !is WordLabelVM) {
            return
        }
        val key = v.tag as WordLabelVM
        keysStyleWords?.let {
            it[key] = 34
            refreshStyle(position)
        }
        key.word?.let {
            // 已回答的单词需要进行 id关系绑定（这里通过设置一个Tag来进行绑定）
            val labelModel = convert2WordLayoutViewModel(it)
            labelModel.margins = listOf(dpToPx(3), dpToPx(10), dpToPx(3), dpToPx(3))
            val wordLabel = WordCardView(context, usingSubMedia)
            wordLabel.bindModel(labelModel.copy())
            repo?.let { resource ->
                wordLabel.resource = labelModel.word?.provideResources(resource)?.firstOrNull()
            }
            wordLabel.setType(1)
            wordLabel.setState(1)
            wordLabel.binding.bgContainer.setTag(key)

            wordLabel.binding.bgContainer.setTag(R.id.tag_first, position)
            wordLabel.tag = key
            wordLabel.setOnClickListener { view ->
                if (!lockClick) {
                    binding.tagCallback?.onClick(view)
                    wordLabel.playOrDownloadIfAbsent()
                }
            }
            // The key card is found by its label tag so the answer layout can tell whether a card
            // of that size would start a new line.
            val label = binding.keyLayout.findViewWithTag<View>(key)
            if (binding.tagLayout.wrapsToNewLine(label)) {
                scrollView?.let {
                    // The scroll waits for the next layout, after the new card has been placed. It
                    // moves down by one item height so the new line stays in view.
                    it.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            it.scrollBy(
                                0,
                                binding.tagLayout.defaultItemHeight
                            )
                        }
                    })

                }
            }
            binding.tagLayout.addView(wordLabel)
            notifyTagCountChanged()
        }
    }

    /**
     * Sets the key's state back to 1 and restyles it. It then finds the answer card whose
     * background container carries the same label. If more than one matches, the last one is
     * removed. If removing it drops a line, the scroll view moves up one item height first. The
     * count is reported even when no card matched.
     */
    fun removeTagItem(v: View, position: Int) {
        if (v !is CardView || v.tag == null || v.tag !is WordLabelVM) {
            return
        }
        val key = v.tag as WordLabelVM
        keysStyleWords?.let {
            it[key] = 1
            refreshStyle(position)
        }
        val tagLayout = binding.tagLayout
        var viewIndex = -1
        tagLayout.children.forEachIndexed { index, child ->
            if (child is WordCardView && key == child.binding.bgContainer.tag) {
                viewIndex = index
            }
        }
        if (viewIndex >= 0) {
            if (tagLayout.isLineReducedWithout(key)) {
                scrollView?.scrollBy(
                    0,
                    -1 * tagLayout.defaultItemHeight
                )
            }
            tagLayout.removeView(tagLayout.getChildAt(viewIndex))
        }
        notifyTagCountChanged()
    }

    fun notifyTagCountChanged() {
        tagItemsCountCallback?.let {
            it.onTagItemsCountChanged(binding.tagLayout.childCount)
        }
    }


    /**
     * Reapplies the stored state and model to the key card at position, reading the label from its
     * background container. Positions with no card, or cards without a label tag, are left as they
     * are.
     */
    fun refreshStyle(position: Int) {
        val items = keysStyleWords ?: return
        val view = binding.keyLayout.getChildAt(position)
        if (view is WordCardView) {
            val card = view.binding.bgContainer
            val tag = card.tag
            if (tag !is WordLabelVM) {
                return
            }
            if (items.containsKey(tag)) {
                val newStyle = items[tag]
                newStyle?.let {
                    view.setState(it)
                }
                view.bindModel(tag)
            }
        }
    }

    /**
     * After the next layout of the key row, the answer layout's line height becomes the first key
     * card's measured height plus 5dp. For example, 40px plus 10px at density 2 gives 50px. Both
     * layouts are shown only then.
     */
    fun updateItemHeights() {
        binding.keyLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.keyLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = binding.keyLayout.getChildAt(0).measuredHeight + dpToPx(5)
                binding.tagLayout.defaultItemHeight = height
                binding.tagLayout.show()
                binding.keyLayout.show()
            }
        })
    }

    /**
     * Answer cards whose label has no entry in key2WordLabelMap are skipped.
     */
    fun getAnswer(): List<T> {
        val answerCollection = mutableListOf<T>()
        binding.tagLayout.children.forEach {
            if (it is WordCardView) {
                val itemLayoutParam = it.binding.bgContainer.tag
                if (itemLayoutParam !is WordLabelVM) {
                    return@forEach
                }
                key2WordLabelMap[itemLayoutParam]?.let {
                    answerCollection.add(it)
                }
            }
        }

        return answerCollection
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observation resumes on reattach only if bindData has already set an owner.
        displayOwner?.let { DisplayState.display.observe(it, displayObserver) }
    }

    override fun onDetachedFromWindow() {
        DisplayState.display.removeObserver(displayObserver)
        super.onDetachedFromWindow()
    }

    fun setScrollView(scrollView: NestedScrollView) {
        this.scrollView = scrollView
    }

    fun setLineNum(num: Int) {
        binding.tagLayout.setLineNum(num)
    }

    fun setTagItemsCountChangeCallback(cb: TagItemsCountCallback) {
        tagItemsCountCallback = cb
    }

    /**
     * Receives the answer layout's child count after every add or remove.
     */
    interface TagItemsCountCallback {
        fun onTagItemsCountChanged(count: Int)
    }
}
