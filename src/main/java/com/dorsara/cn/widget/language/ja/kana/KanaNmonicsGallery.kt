/*
 * Builds a horizontally paged gallery of KanaNmonicsView pages, one page per pronunciation entry,
 * inside the ViewPager from the inflated binding. setData stores the media config, the entry list
 * and the flag, then calls updatePages, which rebuilds the adapter from scratch. Page sizes come
 * from the height recorded in onSizeChanged, so data should be set after layout has reported a
 * height; before that the height is 0 and the content height becomes 0 minus 70dp. With several
 * entries, a page listener moves the selected background to whichever page is current.
 */
package com.dorsara.cn.widget.language.ja.kana

import app.adapter.ViewListPagerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.dorsara.cn.R
import app.data.MediaPathConfig
import app.databinding.KanaMnemonicsGalleryBinding
import app.kana.KanaItem
import app.kana2.KanaNmonicsView
import app.util2.ViewUtils

class KanaNmonicsGallery : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_kana_nmonics_gallery, this, true)
        clipChildren = false
    }

    val binding: KanaMnemonicsGalleryBinding

    private var viewHeight = 0
    private var repo: MediaPathConfig? = null
    private var hiragana = true
    private var kanaList: List<KanaItem.PronunciationRef> = emptyList()
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    fun updatePages() {
        // A single entry gets a full-width page with 30dp on each side and no selection styling or
        // page listener.
        if (kanaList.size == 1) {
            val sWidth = ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(30) * 2
            val viewHeight = viewHeight - ViewUtils.dpToPx(70)
            kanaList.firstOrNull()?.let {
                val kanaNmonicsView = KanaNmonicsView(context)
                kanaNmonicsView.setContentSize(sWidth, viewHeight)
                // Margins and formula binding happen only when a media config is present;
                // otherwise the page is added with only its size set.
                repo?.let { _repo ->
                    kanaNmonicsView.setContentMargins(ViewUtils.dpToPx(30),  ViewUtils.dpToPx(30))
                    kanaNmonicsView.bindFormula(it.fileName, it.formula, _repo)
                }
                binding.viewPager.adapter = ViewListPagerAdapter(listOf(kanaNmonicsView))
            }

        } else {
            // Several pages are narrower than the screen by 95dp so that neighbours show at the
            // edges. An empty list also takes this branch and yields an adapter with no pages.
            val sWidth = ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(95)
            val viewHeight = viewHeight - ViewUtils.dpToPx(70)
            val viewList = mutableListOf<KanaNmonicsView>()
            kanaList.forEachIndexed { index, it ->
                val kanaNmonicsView = KanaNmonicsView(context)
                kanaNmonicsView.setBgSelected(false)
                // The first page gets a 30dp leading margin and starts selected, since
                // onPageSelected does not fire for the initial position.
                if (index == 0) {
                    kanaNmonicsView.setContentMargins(ViewUtils.dpToPx(30), 0)
                    kanaNmonicsView.setBgSelected(true)
                } else if (index == kanaList.lastIndex) {
                    kanaNmonicsView.setContentMargins(0, ViewUtils.dpToPx(30))
                }
                kanaNmonicsView.setContentSize(sWidth, viewHeight)
                repo?.let { _repo -> kanaNmonicsView.bindFormula(it.fileName, it.formula, _repo) }

                // Tapping a page scrolls the pager to it, animated.
                kanaNmonicsView.setOnClickListener { binding.viewPager.setCurrentItem(index, true) }
                viewList.add(kanaNmonicsView)
            }
            // The width factor is the page width plus 30dp, as a share of the screen. For example,
            // on a 1080px screen at density 3: sWidth = 1080 - 285 = 795, and (795 + 90) / 1080 ≈
            // 0.82.
            binding.viewPager.adapter = ViewListPagerAdapter(viewList, ((sWidth + ViewUtils.dpToPx(30)) * 1f)/ViewUtils.getScreenSize(context).x)
            binding.viewPager.pageMargin = ViewUtils.dpToPx(20)

            // The previous listener is removed first so that repeated updatePages calls do not
            // stack listeners that still point at an older viewList.
            pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Only the page whose index equals the selected position keeps the selected
                    // background.
                    viewList.forEachIndexed { index, view ->
                        if (view is KanaNmonicsView) {
                            view.setBgSelected(index == position)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            }.also { pageChangeListener = it })
        }

    }

    @Suppress("null")
    fun checkSaveFromParent() {
        binding.viewPager.isSaveFromParentEnabled
    }

    fun setData(repo: MediaPathConfig, kana: List<KanaItem.PronunciationRef>, isHira: Boolean) {

        this.repo = repo
        hiragana = isHira
        kanaList = kana
        updatePages()
    }

    /**
     * Only records the height; existing pages are not resized until updatePages or setData runs
     * again.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != viewHeight) {
            viewHeight = h
        }

    }
}
