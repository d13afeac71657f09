/*
 * Hosts a ViewPager of character-writing pages, one for each stroke graph passed to setData. It
 * tracks which page is shown through currentIndex, which follows onPageSelected. The getters,
 * showNext/showPrevious and the finished checks all read characterViews and currentIndex. setData
 * must run before currentOne or the navigation methods, because they index straight into the page
 * list.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.adapter.ViewListPagerAdapter
import app.databinding.MultipleCharWritingBinding
import app.model2.StrokeGraph
import app.util2.ViewUtils
import belvolia.ui.CharacterWritingLayout
import com.dorsara.cn.R

/**
 * 包含多书写区域的viewpager
 */
class MutipleCharacterWritingView : FrameLayout {
    /**
     * Delegates to the two-argument constructor, so inflation happens for both.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.mutiple_char_writing_view,
            this,
            true
        )
    }

    private val binding: MultipleCharWritingBinding
    private var pagerAdapter: ViewListPagerAdapter? = null
    /**
     * Index into characterViews of the page the ViewPager last reported as selected.
     */
    private var currentIndex = 0
    private val characterViews = mutableListOf<CharacterWritingLayout>()

    var indexChangeCallback: ((Int) -> Unit)? = null

    /**
     * Applies the same level and flags to every existing page and redraws each one. Pages built by
     * a later setData do not inherit these options.
     */
    fun setDisplayOptions(
        level: Int, showAnimation: Boolean, showWater: Boolean
    ) {
        characterViews.forEach {
            it.characterView.apply {
                currentDisplayLevel = level
                initParams.showStrokeAnimation = showAnimation
                initParams.showWaterPrint = showWater
                showCurrentLevel()
            }
        }
    }

    /**
     * Throws while characterViews is empty, that is, before setData or after setData with an empty
     * list.
     */
    val currentOne: CharacterWritingView
        get() {
            return characterViews[currentIndex].characterView
        }


    val viewPagerCurrentIndex: Int
        get() {
            return currentIndex
        }

    val isFirstPage: Boolean
        get() {
            return currentIndex == 0
        }

    /**
     * With no pages, lastIndex is -1, so this is false; with one page, isFirstPage and isLastPage
     * are both true.
     */
    val isLastPage: Boolean
        get() {
            return currentIndex == characterViews.lastIndex
        }

    val isSinglePage: Boolean
        get() {
            return characterViews.size == 1
        }

    /**
     * Callers must check isLastPage first, or the lookup goes out of range. currentIndex itself
     * changes only in onPageSelected and setData.
     */
    fun showNext(): CharacterWritingView {
        val target = currentIndex + 1
        binding.viewPager.currentItem = target
        return characterViews[target].characterView
    }

    /**
     * Mirrors showNext, bounded by isFirstPage: at index 0 the target is -1 and the lookup throws.
     */
    fun showPrevious(): CharacterWritingView {
        val target = currentIndex - 1
        binding.viewPager.currentItem = target
        return characterViews[target].characterView
    }

    /**
     * Every graph gets its own 100x100dp page bound with the same options. Earlier pages are
     * dropped from the list.
     */
    fun setData(data: List<StrokeGraph>, param: CharacterWritingView.WritingOptions) {
        characterViews.clear()
        data.forEach {
            val characterWidget = CharacterWritingLayout(context).apply {
                val itemWidth = ViewUtils.dpToPx(100)
                val itemHeight = ViewUtils.dpToPx(100)
                layoutParams = LinearLayout.LayoutParams(
                    itemWidth, itemHeight
                )
                characterView.bindGraphic(it, param)

            }
            characterViews.add(characterWidget)
        }

        pagerAdapter = ViewListPagerAdapter(characterViews, 1f)
        // Keeping every page within the offscreen limit stops the ViewPager from destroying pages,
        // so writing state survives swiping away.
        binding.viewPager.offscreenPageLimit = characterViews.size
        binding.viewPager.adapter = pagerAdapter
        currentIndex = 0
        // Removes the previous setData's listener, which would otherwise also write currentIndex
        // and fire the callback.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Apart from the reset in setData, this is the only place currentIndex changes. The callback receives the new position.
            override fun onPageSelected(position: Int) {
                currentIndex = position
                indexChangeCallback?.invoke(position)
            }
        })
        // currentIndex was reset above, so it is already 0 even if this call reports no selection
        // change.
        binding.viewPager.currentItem = 0
    }

    /**
     * Returns true for an empty list; checks every page without stopping early.
     */
    fun isAllFinished(): Boolean {
        var finishedAll = true
        characterViews.forEach {
            if (!it.characterView.everFinished) {
                finishedAll = false
            }
        }
        return finishedAll
    }
    /**
     * An out-of-range index gives false instead of throwing.
     */
    fun isFinishedAt(index: Int): Boolean {
        val target = characterViews.getOrNull(index)
        return target?.characterView?.everFinished ?: false
    }

}
