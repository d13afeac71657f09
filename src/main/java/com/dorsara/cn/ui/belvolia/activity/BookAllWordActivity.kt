/*
 * Shows every word of one book: it reads a book id from the "intent_payload" extra, looks up its
 * summary through BelvoLiaManager, and closes with an error toast if either is missing. Once both
 * checks pass, the first read of binding inflates the layout, and the header, cover, intro dialog
 * and a two-page word list are set up. An AppBarLayout offset listener restyles the header as the
 * bar expands, moves through its middle range or collapses, using isMidate so the middle-range
 * styling runs once per entry. The ViewPager and the custom tabs from setupTabs each listen to the
 * other, so swiping and tapping keep them in step.
 */
package com.dorsara.cn.ui.belvolia.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import app.adapter.FragmentListPagerAdapter
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.ui.BelvoliaWordListFragment
import app.databinding.ActivityBookAllWordBinding
import app.util.ActivityNavigator
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import app.util2.showToastRes
import belvolia.ui.BookIntroDialog
import kotlin.math.abs
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BookAllWordActivity: MainActivity() {
    /**
     * setContentView runs only on the first read of binding, which in onCreate comes after both
     * early-exit checks, so a screen that closes at once never inflates its layout.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.setContentView<ActivityBookAllWordBinding>(this, AppResources.layout.activity_book_all_word)
    }
    val binding: ActivityBookAllWordBinding
        get() = bindingLazy.value
    /**
     * Kept so onDestroy can dismiss the dialog; each tap on the intro button replaces it with a
     * new one.
     */
    var introDialog: BookIntroDialog? = null

    var bookId = ""
    /**
     * True while the app bar sits between fully expanded and fully collapsed; reaching either end
     * resets it, so the middle-range styling reapplies on the next entry.
     */
    var isMidate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra and an empty string are handled the same way, by the check below.
        bookId = intent.getStringExtra("intent_payload") ?: ""
        if (bookId.isEmpty()) {
            showToastRes(AppResources.string.err_and_try)
            // The return skips all setup, so no listener or adapter is attached to a closing
            // screen.
            ActivityNavigator.instance.finishActivities(BookAllWordActivity::class.java)
            return
        }
        val resource = BelvoLiaManager
        // With no summary for the id, an error is shown and the screen closes before the layout is
        // inflated.
        val book = resource.getBookSummary(bookId) ?: run {
            showToastRes(AppResources.string.err_and_try)
            ActivityNavigator.instance.finishActivities(BookAllWordActivity::class.java)
            return
        }
        setStatusBarHeight(binding.headerStep)
        // empty listener: clicks on this view are consumed here
        binding.progressBar
            .setOnClickListener { }

        (binding.headerContainerStep.layoutParams).apply {
            // The container is status bar plus 44dp toolbar plus 15dp; e.g. a 72px status bar at
            // density 3 gives 72 + 132 + 45 = 249px, 45px taller than the toolbar set below.
            height = ViewUtils.getStatusBarHeight(this@BookAllWordActivity)+ViewUtils.dpToPx(44)+ViewUtils.dpToPx(15)
        }.let {
            binding.headerContainerStep.layoutParams = it
        }
        (binding.toolBar.layoutParams).apply {
            height = ViewUtils.getStatusBarHeight(this@BookAllWordActivity)+ViewUtils.dpToPx(44)
        }.let {
            binding.toolBar.layoutParams = it
        }
        binding.appBar
            .addOnOffsetChangedListener(object: AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(p0: AppBarLayout, p1: Int) {
                    // An offset of 0 means fully expanded: the header, title and status strip go
                    // transparent and the tab container gets the rounded white drawable.
                    if (p1 == 0) {
                        isMidate = false
                        binding.headerBar.binding.headerContainer.setBackgroundColor(0)
                        binding.headerBar.setTitleColor(0)
                        binding.headerBar.backView?.setIconTint(AppResources.color.colorAppBackground_white, false)
                        binding.headerStep.setBackgroundColor(0)
                        binding.tabLayoutContainer.setBackgroundResource(AppResources.drawable.bg_left_top_27dp_white)
                    } else if (abs(p1) >= binding.appBar.totalScrollRange) {
                        isMidate = false
                        binding.headerBar.binding.headerContainer.setBackgroundColor(this@BookAllWordActivity.resolveColorAttr((AppResources.attr.colorAppBackground)))
                        binding.headerBar.setTitleColor(this@BookAllWordActivity.resolveColorAttr(AppResources.attr.colorTextPrimary))
                        binding.headerBar.backView?.setIconTint(
                            AppResources.attr.colorTextPrimary, true
                        )


                        binding.headerStep.setBackgroundColor(this@BookAllWordActivity.resolveColorAttr((AppResources.attr.colorAppBackground)))
                        binding.tabLayoutContainer.setBackgroundColor(this@BookAllWordActivity.resolveColorAttr((AppResources.attr.colorAppBackground)))
                    } else {
                        // Only the first callback inside the middle range restyles; e.g. offsets
                        // -10, -50, -120 with a range of 300 apply the colors once, at -10.
                        if (!isMidate) {
                            isMidate = true

                            binding.headerBar.binding.headerContainer.setBackgroundColor(this@BookAllWordActivity.resolveColorAttr((AppResources.attr.colorAppBackground)))
                            binding.headerBar.setTitleColor(this@BookAllWordActivity.resolveColorAttr(AppResources.attr.colorTextPrimary))
                            binding.headerBar.backView?.setIconTint(
                                AppResources.attr.colorTextPrimary, true
                            )


                            binding.headerStep.setBackgroundColor(this@BookAllWordActivity.resolveColorAttr((AppResources.attr.colorAppBackground)))
                            binding.tabLayoutContainer.setBackgroundResource(AppResources.drawable.bg_left_top_27dp_white)
                        }
                    }
                }

            })
        binding.headerBar.apply {
            // A null title is shown as an empty string.
            setTitle(book.title ?: "")
            setBackListener {
                ActivityNavigator.instance.finishActivities(this@BookAllWordActivity.javaClass)
            }
        }

        binding.bookTitle.text = book.title
        binding.totalWords.text = String.format(getString(AppResources.string.word_number), book.wc.toString())
        // Only the first cover entry is loaded; with none, the cover view is left unchanged.
        book.requireCover(resource.getResourceRepo()).firstOrNull()?.run {
            Glide.with(this@BookAllWordActivity)
                .load(this.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.cover)
        }
        binding.introButton
            .setOnClickListener {
                // Built from the same summary on every tap, and shown only if the activity is not
                // finishing.
                introDialog = BookIntroDialog.BookIntroBuilder(this, book).build()
                if (!isFinishing)
                    introDialog?.show()
            }

        with(binding.viewPager) {
            // Page 0 gets INTENT_IS_REVIEW true and page 1 false, in the same order as the tabs
            // from setupTabs (learned, not_learned).
            adapter = FragmentListPagerAdapter(
                supportFragmentManager, listOf(
                    BelvoliaWordListFragment().apply {
                        arguments = Bundle().apply {
                            putString("intent_payload", book.id)
                            putBoolean("INTENT_IS_REVIEW", true)
                        }
                    },
                    BelvoliaWordListFragment().apply {
                        arguments = Bundle().apply {
                            putString("intent_payload", book.id)
                            putBoolean("INTENT_IS_REVIEW", false)
                        }
                    }
                )
            )
        }
        setupTabs(binding.tabLayout, layoutInflater)
        binding.viewPager.offscreenPageLimit = 3
        // Swipes select the matching tab here, while the tab listener in setupTabs moves the
        // pager.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the last dialog opened so it does not stay up after the activity is gone.
        introDialog?.dismiss()
    }

    /**
     * Builds one custom tab per label; index 0 starts bold 18dp in the primary text color and the
     * other starts regular 16dp, and the selection listener restyles labels as the selection
     * moves.
     */
    private fun setupTabs(layout: TabLayout, inflater: LayoutInflater) {
        val tabNames = listOf(AppResources.string.learned, AppResources.string.not_learned)
        for (index in tabNames.indices) {
            val tab = layout.newTab()
            // Inflated without a parent; the tab hosts the view once it is set as customView.
            val customView = inflater.inflate(AppResources.layout.belvolia_tab_layout, null)
            val value = customView.findViewById<TextView>(AppResources.id.tab_item_title)
            value.setText(tabNames[index])
            if (index == 0) {
                value.setTextColor(this.resolveColorAttr(AppResources.attr.colorTextPrimary))
                value.typeface = Typeface.DEFAULT_BOLD
                value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            } else {
                value.typeface = Typeface.DEFAULT
                value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }
            tab.customView = customView
            // The tag holds the label's string resource id.
            tab.tag = tabNames[index]
            layout.addTab(tab)
        }
        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                // The !! relies on the loop above giving every tab a custom view.
                val tabLabel = tab.customView!!.findViewById<TextView>(AppResources.id.tab_item_title)
                tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                tabLabel.setTextColor(
                    resolveColorAttr(AppResources.attr.colorTextPrimary)
                )
                tabLabel.setTypeface(Typeface.DEFAULT_BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabLabel: TextView = tab.customView!!.findViewById(AppResources.id.tab_item_title)
                tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tabLabel.setTextColor(
                    resolveColorAttr(AppResources.attr.colorTextSecondary)
                )
                tabLabel.setTypeface(Typeface.DEFAULT)
            }
        })
        // Starts on page 0, which matches the tab styled as selected above.
        binding.viewPager.currentItem = 0
    }
}
