/*
 * Builds an explanatory page entirely in code rather than from layout rows. onCreate binds the
 * layout, wires the back button and then appends views into binding.contentContainer: one main
 * title, then a section title, body paragraph and image for each InfoItem in PAGE, and a spacer
 * after the last item. Each add* helper creates one view, gives it LinearLayout params and appends
 * it, so the order of the calls is the order on screen. All helpers write through binding, so they
 * may run only after onCreate has assigned it.
 */
package com.dorsara.cn.ui.review

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import app.databinding.MasteryInfoBinding
import app.model6.FontStyle
import app.util.ActivityNavigator
import app.util.TimeProvider
import app.util2.ViewUtils
import app.util2.newTextView
import app.util2.resolveColorAttr

class MasteryInfoActivity : MainActivity() {
    /**
     * Assigned in onCreate; any helper called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MasteryInfoBinding

    /**
     * One block of the page: a heading, a paragraph, and a drawable resource id shown under the
     * paragraph.
     */
    class InfoItem(
        val title: String,
        val info: String,
        val drawableId: Int
    )

    class InfoSection(
        val mainTitle: String,
        val infos: List<InfoItem>
    )

    companion object {
        /**
         * Static content for the page; onCreate renders the three items in list order.
         */
        val PAGE = InfoSection(
            mainTitle = "AI复习系统",
            infos = listOf(
                InfoItem(
                    title = "什么是掌握度？",
                    info = "基于“艾宾浩斯遗忘曲线”科学理论，我们设计了更加智能的“掌握度”的概念。掌握度能实时反映你对一个知识点（单词、语法）的熟悉程度。掌握度在0到100%之间，值越大说明对一个知识点掌握得越好。",
                    drawableId = AppResources.drawable.mastery_info_1
                ),
                InfoItem(
                    title = "掌握度有什么用？",
                    info = "小语大师APP会根据你对每个知识点的掌握度，智能地安排复习时间和复习量，做到“比你更懂你！”，让你“学了忘不掉！”",
                    drawableId = AppResources.drawable.mastery_info_2
                ),
                InfoItem(
                    title = "如何复习？",
                    info = "很简单喽！你只要每天完成APP首页的复习任务就可以啦~",
                    drawableId = AppResources.drawable.mastery_info_3
                )
            )
        )
    }

    /**
     * Adds empty height at the end of the content so the last image does not sit against the
     * bottom edge; onCreate calls it only once, after the final item.
     */
    private fun addSpacer() {
        val view = View(this)
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(60))
        binding.contentContainer.addView(view)
    }

    private fun addImage(drawableId: Int) {
        // The image width is a fraction of the screen width: on a 1080px-wide phone 1080 * 0.48 =
        // 518.4, truncated to 518px; tablets use 0.38.
        val rate = if (TimeProvider.isTablet(this)) 0.38f else 0.48f
        val imageView = AppCompatImageView(this)
        imageView.layoutParams = LinearLayout.LayoutParams(
            (ViewUtils.getScreenSize(this).x * rate).toInt(),
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = ViewUtils.dpToPx(15)
            leftMargin = ViewUtils.dpToPx(20)
            rightMargin = ViewUtils.dpToPx(20)
        }
        // With a fixed width and wrap_content height, this makes the height follow the drawable's
        // aspect ratio.
        imageView.adjustViewBounds = true
        imageView.setImageResource(drawableId)
        binding.contentContainer.addView(imageView)
    }

    private fun addBodyText(text: String) {
        val body = newTextView()
        body.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.LEFT
            topMargin = ViewUtils.dpToPx(20)
            leftMargin = ViewUtils.dpToPx(20)
            rightMargin = ViewUtils.dpToPx(20)
        }
        body.text = text
        // DIP units do not follow the system font-scale setting, unlike SP.
        body.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // Adds 1px and multiplies line height by 1.2.
        body.setLineSpacing(1f, 1.2f)
        body.setTextColor(resolveColorAttr(AppResources.attr.colorTextSecondary))

        binding.contentContainer.addView(body)
    }

    private fun addMainTitle(text: String) {
        val mainTitle = newTextView()
        mainTitle.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The title needs extra top clearance: 30dp + status bar height + 44dp. For example,
            // at density 3 with a 72px status bar this is 90 + 72 + 132 = 294px.
            topMargin = ViewUtils.dpToPx(30) + ViewUtils.getStatusBarHeight(this@MasteryInfoActivity) + ViewUtils.dpToPx(44)
            leftMargin = ViewUtils.dpToPx(20)
            rightMargin = ViewUtils.dpToPx(20)
            gravity = Gravity.LEFT
        }
        mainTitle.text = text
        FontStyle.BoldFont().applyTo(mainTitle)
        mainTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        mainTitle.setTextColor(resolveColorAttr(AppResources.attr.colorTextPrimary))
        binding.contentContainer.addView(mainTitle)
    }

    private fun addSectionTitle(text: String) {
        // A 28dp-high row that holds the decorative icon and the section heading.
        val rl = RelativeLayout(this)
        rl.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            ViewUtils.dpToPx(28)
        ).apply {
            topMargin = ViewUtils.dpToPx(45)
            leftMargin = ViewUtils.dpToPx(20)
            rightMargin = ViewUtils.dpToPx(20)
        }
        //左边的装饰符
        val decor = AppCompatImageView(this)
        // The icon is square and matches the row's 28dp height.
        val decorParams = RelativeLayout.LayoutParams(
            ViewUtils.dpToPx(28),
            ViewUtils.dpToPx(28)
        )
        decor.layoutParams = decorParams
        decor.setImageResource(AppResources.drawable.ic_kp_title_decor)
        rl.addView(decor)

        val sectionTitle = newTextView()
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        sectionTitle.gravity = Gravity.LEFT
        layoutParams.marginStart = ViewUtils.dpToPx(5)
        // Pins the heading to the bottom of the 28dp row.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        sectionTitle.layoutParams = layoutParams
        sectionTitle.text = text
        FontStyle.BoldFont().applyTo(sectionTitle)
        sectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        sectionTitle.setTextColor(resolveColorAttr(AppResources.attr.colorTextPrimary))

        rl.addView(sectionTitle)
        binding.contentContainer.addView(rl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, AppResources.layout.activity_mastery_info)
        // Closes activities of this class through ActivityNavigator instead of calling finish()
        // directly.
        binding.backBtn.setOnClickListener {
            ActivityNavigator.finishActivities(javaClass)
        }
        setStatusBarHeight(binding.headerstep)
        val items = PAGE
        addMainTitle(items.mainTitle)

        // The three views are added per item as heading, paragraph, image.
        items.infos.forEachIndexed { index, infoItem ->
            addSectionTitle(infoItem.title)
            addBodyText(infoItem.info)
            addImage(infoItem.drawableId)
            // This compares against PAGE.infos, which is the same list as items, so the spacer
            // follows only the final item; with an empty list no spacer is added.
            if (index == PAGE.infos.lastIndex) {
                addSpacer()
            }
        }
    }

}
