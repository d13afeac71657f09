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
import app.adapter.ListFragmentPagerAdapter
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.ui.BelvoliaWordListFragment
import app.databinding.ActivityBookAllWordBinding
import app.util.ActivityNavigator
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.showToastRes
import belvolia.ui.BookIntroDialog
import kotlin.math.abs
import p.j_2

class BookAllWordActivity: MainActivity() {
    /**
     * setContentView runs on the first read of binding, so the early returns in onCreate leave the
     * layout uninflated.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.setContentView<ActivityBookAllWordBinding>(this, AppResources.layout.activity_book_all_word)
    }
    val binding: ActivityBookAllWordBinding
        get() = bindingLazy.value
    var introDialog: BookIntroDialog? = null

    var bookId = ""
    var isMidate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty payload shows an error and closes the screen before anything is
        // bound.
        bookId = intent.getStringExtra("intent_payload") ?: ""
        if (bookId.isEmpty()) {
            showToastRes(AppResources.string.err_and_try)
            ActivityNavigator.instance.finishActivities(BookAllWordActivity::class.java)
            return
        }
        val resource = BelvoLiaManager
        // With no summary for the id, setup stops here before the layout is inflated.
        val book = resource.getBookSummary(bookId) ?: return
        setStatusBarHeight(binding.v)
        // empty listener: clicks on this view are consumed here
        binding.z
            .setOnClickListener { }

        (binding.u.layoutParams).apply {
            // Status bar plus 59 dp, e.g. at density 2 with a 48 px status bar: 48 + 88 + 30 = 166
            // px.
            height = ViewUtils.getStatusBarHeight(this@BookAllWordActivity)+ViewUtils.dpToPx(44)+ViewUtils.dpToPx(15)
        }.let {
            binding.u.layoutParams = it
        }
        (binding.D.layoutParams).apply {
            // 15 dp shorter than u, matching status bar plus the 44 dp bar.
            height = ViewUtils.getStatusBarHeight(this@BookAllWordActivity)+ViewUtils.dpToPx(44)
        }.let {
            binding.D.layoutParams = it
        }
        binding.c
            .addOnOffsetChangedListener(object: AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(p0: AppBarLayout, p1: Int) {
                    // Offset 0 means fully expanded: the bars become transparent over the cover.
                    if (p1 == 0) {
                        isMidate = false
                        binding.t.binding.u.setBackgroundColor(0)
                        binding.t.setTitleColor(0)
                        binding.t.backView?.setIconTint(AppResources.color.colorAppBackground_white, false)
                        binding.v.setBackgroundColor(0)
                        binding.C.setBackgroundResource(AppResources.drawable.bg_left_top_27dp_white)
                    } else if (abs(p1) >= binding.c.totalScrollRange) {
                        isMidate = false
                        binding.t.binding.u.setBackgroundColor(this@BookAllWordActivity.getColorCompat((AppResources.attr.colorAppBackground)))
                        binding.t.setTitleColor(this@BookAllWordActivity.getColorCompat(AppResources.attr.colorTextPrimary))
                        binding.t.backView?.setIconTint(
                            AppResources.attr.colorTextPrimary, true
                        )


                        binding.v.setBackgroundColor(this@BookAllWordActivity.getColorCompat((AppResources.attr.colorAppBackground)))
                        binding.C.setBackgroundColor(this@BookAllWordActivity.getColorCompat((AppResources.attr.colorAppBackground)))
                    } else {
                        // The listener fires on every scroll step, so isMidate applies the
                        // in-between colors once per entry into that range. Both ends reset it so
                        // the next entry applies them again.
                        if (!isMidate) {
                            isMidate = true

                            binding.t.binding.u.setBackgroundColor(this@BookAllWordActivity.getColorCompat((AppResources.attr.colorAppBackground)))
                            binding.t.setTitleColor(this@BookAllWordActivity.getColorCompat(AppResources.attr.colorTextPrimary))
                            binding.t.backView?.setIconTint(
                                AppResources.attr.colorTextPrimary, true
                            )


                            binding.v.setBackgroundColor(this@BookAllWordActivity.getColorCompat((AppResources.attr.colorAppBackground)))
                            // Differs from the collapsed state only in keeping the rounded
                            // drawable on C.
                            binding.C.setBackgroundResource(AppResources.drawable.bg_left_top_27dp_white)
                        }
                    }
                }

            })
        binding.t.apply {
            setTitle(book.title ?: "")
            setOnItemClick {
                ActivityNavigator.instance.finishActivities(this@BookAllWordActivity.javaClass)
            }
        }

        binding.e.text = book.title
        binding.E.text = String.format(getString(AppResources.string.word_number), book.wc.toString())
        book.requireCover(resource.resourceRepo).firstOrNull()?.run {
            Glide.with(this@BookAllWordActivity)
                .load(this.url)
                .z(j_2.a)
                .into(binding.r)
        }
        binding.w
            .setOnClickListener {
                // Each click builds a new dialog, and only the latest is kept for dismissal in
                // onDestroy.
                introDialog = BookIntroDialog.Builder(this, book).build()
                // Skipped while the activity is finishing, since a dialog cannot be shown on a
                // closing window.
                if (!isFinishing)
                    introDialog?.show()
            }

        with(binding.A) {
            // Page order must match tabNames: the review page sits under "learned" at index 0 and
            // the other under "not_learned".
            adapter = ListFragmentPagerAdapter(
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
        setupTabs(binding.B, layoutInflater)
        // 3 exceeds the two pages, so both stay alive while switching.
        binding.A.offscreenPageLimit = 3
        // Swipes update the tab here, and onTabSelected moves the pager back the other way.
        binding.A.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.B))
    }

    override fun onDestroy() {
        super.onDestroy()
        introDialog?.dismiss()
    }

    private fun setupTabs(layout: TabLayout, inflater: LayoutInflater) {
        val tabNames = listOf(AppResources.string.learned, AppResources.string.not_learned)
        for (index in tabNames.indices) {
            val tab = layout.newTab()
            val customView = inflater.inflate(AppResources.layout.belvolia_tab_layout, null)
            val value = customView.findViewById<TextView>(AppResources.id.tab_item_title)
            value.setText(tabNames[index])
            // Tab 0 is styled as selected up front because the first tab added becomes the
            // selected one, and no onTabSelected call applies this style for it.
            if (index == 0) {
                value.setTextColor(this.getColorCompat(AppResources.attr.colorTextPrimary))
                value.typeface = Typeface.DEFAULT_BOLD
                value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            } else {
                value.typeface = Typeface.DEFAULT
                value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }
            tab.customView = customView
            // The tag holds the string resource id, not the text.
            tab.tag = tabNames[index]
            layout.addTab(tab)
        }
        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.A.currentItem = tab.position
                // Every tab is given a custom view in the loop above, so the non-null assertion
                // holds.
                val tabLabel = tab.customView!!.findViewById<TextView>(AppResources.id.tab_item_title)
                tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                tabLabel.setTextColor(
                    getColorCompat(AppResources.attr.colorTextPrimary)
                )
                tabLabel.setTypeface(Typeface.DEFAULT_BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabLabel: TextView = tab.customView!!.findViewById(AppResources.id.tab_item_title)
                tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tabLabel.setTextColor(
                    getColorCompat(AppResources.attr.colorTextSecondary)
                )
                tabLabel.setTypeface(Typeface.DEFAULT)
            }
        })
        binding.A.currentItem = 0
    }
}
