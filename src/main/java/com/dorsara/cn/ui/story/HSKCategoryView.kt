/*
 * Shows one titled horizontal section that can be bound as a lesson category, a recently read row
 * or a recommended pager. bindCategory and setRecentlyRead size the lesson cards so that about 2.5
 * cards, or 3.5 on tablets, fit across the screen. Header taps go to subTitleClickCb with the
 * category id, or with an empty string for the other two roles. setRecommand fills a pager with
 * pages of two lessons each and keeps them in recommendViews so that releaseRecommendViews can
 * reset their cards. onClickCb and onRemoveCb are captured when adapters and pages are built, so
 * they must be set before binding.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsara.cn.R
import app.course2.Lesson
import app.databinding.HskCategoryBinding
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util.TimeProvider
import app.filter.HskRecommendView
import app.filter.LessonCategoryAdapter
import app.adapter.ViewListPagerAdapter
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import app.util2.show
import kotlin.math.roundToInt

class HSKCategoryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {
    private val binding: HskCategoryBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_hsk_category_view, this, true
        )
    /**
     * Receives the category id from bindCategory's header, and an empty string from the recently
     * read and recommend headers.
     */
    var subTitleClickCb: ((String) -> Unit)? = null
    var onClickCb: ((Lesson?) -> Unit)? = null
    var onRemoveCb: ((Lesson) -> Unit)? = null
    /**
     * Used only by setRecentlyRead, so that its adapter and header are set up once.
     */
    var isInit = false
    /**
     * Filled by setRecommand and cleared at the start of each call.
     */
    var recommendViews: MutableList<HskRecommendView> = mutableListOf()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // These decorations are added once here. Each addItemDecoration call stacks another one,
        // so the bind methods do not add them again.
        binding.recyclerView.addItemDecoration(EdgeSpacing(ViewUtils.dpToPx(15), false, false))
        binding.recyclerView.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(15), false))
    }

    private fun invokeCategoryIconCallback(categoryId: String, view: View) {
        subTitleClickCb?.invoke(categoryId)
    }

    private fun invokeCategoryMoreCallback(categoryId: String, view: View) {
        subTitleClickCb?.invoke(categoryId)
    }

    private fun invokeRecentReadCallback(view: View) {
        subTitleClickCb?.invoke("")
    }

    private fun invokeRecentReadMoreCallback(view: View) {
        subTitleClickCb?.invoke("")
    }

    private fun invokeRecommendCallback(view: View) {
        subTitleClickCb?.invoke("")
    }

    /**
     * Builds a new adapter on every call, so callback changes are picked up on the next bind.
     */
    fun bindCategory(categoryId: String, iconName: String, title: String, data: List<Lesson>) {

        binding.titleView.bindIconAndTitle(iconName, title)
        val isTab = TimeProvider.instance.isTablet(context)
        // For example, on a 1080px phone where 15dp is 45px, the width is (1080 - 3*45) / 2.5 =
        // 378px. That shows two whole cards and half of a third. Tablets subtract four gutters and
        // divide by 3.5.
        val calculateWidht: Float = (ViewUtils.getScreenSize(context).x -
                (if (isTab) 4 else 3) * ViewUtils.dpToPx(15)) * 1f / (if (isTab) 3.5f else 2.5f)

        binding.recyclerView.adapter = LessonCategoryAdapter(
            initMargin = 0,
            fixedWidth = calculateWidht.roundToInt(),
            using3p4 = false,
            onClickCb = onClickCb,
            onRemoveClickCb = onRemoveCb
        ).apply {
            this.setItems(data)
        }
        binding.subTitle.setText(R.string.more)
        binding.subTitleIcon.setImageResource(R.drawable.ic_arrow_in_item_left)
        binding.subTitleIcon.imageTintList =
            ColorStateList.valueOf(context.resolveColorAttr(R.attr.colorTextSecondary))
        // Turning the left-pointing arrow 180 degrees makes it point right.
        binding.subTitleIcon.rotation = 180f
        binding.subTitle.setOnClickListener { invokeCategoryMoreCallback(categoryId, it) }
        binding.subTitleIcon.setOnClickListener { invokeCategoryIconCallback(categoryId, it) }


    }

    /**
     * Does nothing while no adapter has been set.
     */
    fun refreshAdapter() {
        (binding.recyclerView.adapter as LessonCategoryAdapter?)?.notifyDataSetChanged()
    }

    fun releaseRecommendViews() {
        recommendViews.forEach {
            it.resetCards()
        }
    }

    fun setRecentlyRead(data: List<Lesson>) {
        binding.titleView.setIconAndTitleRes(R.drawable.ic_history, R.string.story_recentread)
        // Only the first call builds the adapter and the header. Later calls swap items only, so
        // callbacks assigned after the first call are not used.
        if (!isInit) {
            isInit = true
            val isTab = TimeProvider.instance.isTablet(context)
            val calculateWidht: Float = (ViewUtils.getScreenSize(context).x -
                    (if (isTab) 4 else 3) * ViewUtils.dpToPx(15)) * 1f / (if (isTab) 3.5f else 2.5f)

            binding.recyclerView.adapter = LessonCategoryAdapter(
                initMargin = 0,
                fixedWidth = calculateWidht.roundToInt(),
                using3p4 = false,
                onClickCb = onClickCb,
                onRemoveClickCb = onRemoveCb
            ).apply {
                this.setItems(data)
            }
            binding.subTitle.setText(R.string.more)
            binding.subTitleIcon.setImageResource(R.drawable.ic_arrow_in_item_left)
            binding.subTitleIcon.rotation = 180f
            binding.subTitleIcon.imageTintList =
                ColorStateList.valueOf(context.resolveColorAttr(R.attr.colorTextSecondary))
            binding.subTitle.setOnClickListener { invokeRecentReadMoreCallback(it) }
            binding.subTitleIcon.setOnClickListener { invokeRecentReadCallback(it) }
        } else {
            (binding.recyclerView.adapter as LessonCategoryAdapter).setItems(data)
        }
    }

    fun setRecommand(data: List<Lesson>) {

        // Clearing first means releaseRecommendViews only touches the pages built by this call.
        recommendViews.clear()
        binding.titleView.setIconAndTitleRes(R.drawable.ic_hsk_recommended, R.string.story_recommend)

        binding.pager.show()

        binding.subTitleIcon.setImageResource(R.drawable.ic_refresh_recommend)
        binding.subTitleIcon.imageTintList =
            ColorStateList.valueOf(context.resolveColorAttr(R.attr.colorTextSecondary))
        binding.subTitleIcon.setOnClickListener { invokeRecommendCallback(it) }

        // One pager page per pair of lessons
        val viewList = data.chunked(2).mapIndexed { index, lessons ->
            val itemView = HskRecommendView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // The position argument is ignored; only the lesson is forwarded to onClickCb.
                bindLessons(index, lessons.first(), lessons.getOrNull(1)) { position, info ->
                    onClickCb?.invoke(info)
                }
                // The first page gets 15dp on the left and 7dp on the right, and every later page
                // gets 7dp left and 15dp right.
                val left = if (index == 0) ViewUtils.dpToPx(15) else  ViewUtils.dpToPx(7)
                val right = if (index == 0) ViewUtils.dpToPx(7) else  ViewUtils.dpToPx(15)
                setMargins(left, right)
            }
            itemView
        }
        recommendViews.addAll(viewList)

        // The second argument is the screen width minus 67dp, as a fraction of the screen width.
        // For example, it is (1080 - 201) / 1080 ≈ 0.81 when 67dp is 201px.
        binding.pager.adapter = ViewListPagerAdapter(
            viewList, (ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(15 + 52)) *
                    1f / ViewUtils.getScreenSize(context).x
        )
        // Lets pages draw into the pager's padding area instead of being clipped at it.
        binding.pager.clipToPadding = false
        binding.pager.pageMargin = ViewUtils.dpToPx(0)
        // Keeps one page on each side of the current page attached.
        binding.pager.offscreenPageLimit = 1
        // Every rebind returns the pager to its first page.
        binding.pager.currentItem = 0

    }

}
