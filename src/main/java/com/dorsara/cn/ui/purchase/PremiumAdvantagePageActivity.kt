/*
 * Shows the premium advantages screen: onCreate binds the layout, builds a styled title around a
 * formatted multiplier, and fills staticLayout with advantage rows chosen for the current language
 * pair. detail holds icon and text resource pairs, languageToPair maps a pair id to indexes into
 * detail, and addAdvantageItem turns each chosen pair into an inflated row. After the first layout
 * pass, the info section's minimum height is set from screen measurements. The next button hands
 * off to the discount purchase flow and then finishes this activity.
 */
package com.dorsara.cn.ui.purchase

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.util.ActivityNavigator
import app.util.CourseManager
import app.ui.widget.PremiumPurchaseNavigator
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.getColorCompat
import app.databinding.PremiumAdvantageBinding

import com.dorsara.cn.MainActivity
import com.dorsara.cn.R

class PremiumAdvantagePageActivity:MainActivity(){

    /**
     * Assigned in onCreate, and addAdvantageItem reads it, so rows can only be added after
     * setContentView has run.
     */
    private lateinit var binding:PremiumAdvantageBinding

    val detail = listOf(
        R.drawable.icon_vip_advantage_book to R.string.ad_stories,
        R.drawable.icon_vip_advantage_access to R.string.ad_courses,
        R.drawable.icon_vip_advantage_comic to R.string.ad_advanced,
        R.drawable.icon_vip_advantage_video to R.string.ad_native,
    )

    /**
     * Keys are language pair ids from CourseManager, and values are indexes into detail; for
     * example, "ja_vi" yields the access and video rows, in the order listed. An id that is
     * missing here adds no rows.
     */
    val languageToPair : Map<String,List<Int>> = mapOf(
        "ja_en"  to listOf(1, 2, 3),
        "ja_ko" to listOf(0, 1, 2, 3),
        "ja_vi" to listOf(1, 3),
        "ko_en" to listOf(1, 3),
        "ko_ja" to listOf(1, 3),
        "ko_vi" to listOf(1, 3)
    )

    fun addAdvantageItem(pair: Pair<Int, Int>) {
        val inflater = LayoutInflater.from(this)
        val layout = R.layout.layout_vip_advance_item
        // The row is inflated with no parent, so the XML root's layout params are dropped; they
        // are set explicitly below.
        val itemView = inflater.inflate(layout, null)
        itemView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val iconImageView = itemView.findViewById<ImageView>(R.id.icon)
        val describeTextView = itemView.findViewById<TextView>(R.id.describe)

        iconImageView.setImageResource(pair.first)
        describeTextView.setText(pair.second)

        binding.staticLayout.addView(itemView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_premium_advantage_page
        )
        setStatusBarHeight(binding.step)
        binding.header.setBackTintId(R.color.colorWhite)
        binding.header.setBackTintIdisAttr(false)
        binding.header.setOnBackClickListener {
            ActivityNavigator.finishActivities(this::class.java)
        }
        val text = getString(R.string.multiplier)
        val multiplier = String.format(text, "4.6")
        val modifiedMultiplier = multiplier.replace(" ", "\u00A0")
        // Word joiners between characters keep the multiplier from being broken across lines
        val substring = StringBuilder()
        // Trace for "ab": the loop appends a and a joiner, then the final append adds b, giving
        // three characters with no joiner at the end.
        for (i in 0 until modifiedMultiplier.length - 1) {
            substring.append(modifiedMultiplier[i])
            substring.append('\u2060')
        }
        substring.append(modifiedMultiplier.last())

        val titleFormat = getString(R.string.ad_title)
        val msgContent =
            String.format(titleFormat, substring)
        val spanStr = SpannableString(msgContent)
        // The offsets locate the joined multiplier inside the formatted title, so both spans cover
        // exactly that text.
        val start: Int = msgContent.indexOf(substring.toString())
        val end: Int = start + substring.length
        spanStr.setSpan(
            AbsoluteSizeSpan(30, true), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanStr.setSpan(
            ForegroundColorSpan(
                getColorCompat(
                    this,
                    R.color.colorYellow
                )
            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 替换标题文本
        binding.title.text = spanStr
        // Indexes past the end of detail are skipped by getOrNull, so they add no row.
        languageToPair[CourseManager.getLanguagePairId()]?.forEach { index ->
            detail.getOrNull(index)?.let { item ->
                addAdvantageItem(item)
            }
        }
        // Runs once after staticLayout is laid out. It sets infoLayout's minimum height to the
        // screen height minus the screen width, the status bar and three fixed dp amounts, then
        // requests a new layout of main.
        binding.staticLayout.addOnGlobalLayoutOnce {
            val systemH = ViewUtils.getScreenSize(this).x + ViewUtils.getStatusBarHeight(this)
            val bottomH = ViewUtils.getScreenSize(this).y - systemH - ViewUtils.dpToPx(40) - ViewUtils.dpToPx(20) - ViewUtils.dpToPx(48)
            binding.infoLayout.minimumHeight = bottomH
            binding.main.requestLayout()
        }

        binding.nextBtn.setOnClickListener {
            PremiumPurchaseNavigator.openDiscountPurchase()
            ActivityNavigator.finishActivities(this::class.java)
        }
    }
}
