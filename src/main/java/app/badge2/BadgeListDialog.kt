/*
 * Builds a bottom-anchored, full-screen dialog that shows each level of one badge as a page in a
 * horizontally paged strip, with the selected page at full size and its neighbours scaled down.
 * The level number on each page is its index plus one, and it counts as earned when it is at most
 * the badge's current level. Page selection swaps the buttons and the earned-date and requirement
 * texts. Scroll-state changes start or stop a rotating, scaling glow behind earned pages. The
 * listeners and the share button share two local variables, the selected index and a flag that
 * records whether the glow's scale was already reversed.
 */
package app.badge2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.adapter.ViewListPagerAdapter
import app.badge.Badge
import app.databinding.DialogBadgeListBinding
import app.ui.widget.AnimatorFactory
import app.util.BadgeManager
import app.util.DateHelper
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.makeInvisible
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.ui.badge.BadgeView

class BadgeListDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    constructor(context: Context) : this(context, 0)

    /**
     * Holds the context and badge for one dialog; each call to createDialog builds a new dialog
     * with its own views and animators.
     */
    class BadgeDialogBuilder(private val context: Context, private val badge: Badge) {

        // 创建对话框
        fun createDialog(): BadgeListDialog {
            val dialog = BadgeListDialog(context, R.style.CheckDialog)

            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.dialogWindowSlideAnim)
            }

            val binding = DataBindingUtil.inflate<DialogBadgeListBinding>(
                LayoutInflater.from(context), R.layout.dialog_badge_list, null, false
            )
            // The window is stretched to full screen after the content is set, so the outer
            // container covers the whole display and can catch taps around the card.
            dialog.setContentView(binding.root)
            dialog.window?.let { window ->
                window.attributes = window.attributes.apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)

            binding.closeBtn.setOnClickListener {
                dialog.dismiss()
            }
            // The empty listener consumes taps on the card so they do not fall through to the
            // outer container, which dismisses the dialog.
            binding.mainContainer.setOnClickListener { }
            binding.outterContainer.setOnClickListener {
                dialog.dismiss()
            }

            (binding.mainContainer.layoutParams as FrameLayout.LayoutParams).topMargin =
                ViewUtils.dpToPx(44)

            binding.bilingbiling.imageTintList = ColorStateList.valueOf(
                ViewUtils.withAlpha(
                    context.getColorCompat(R.color.colorYellow), 0.3f
                )
            )


            // The highest key in lvRequire is the page count. For example, keys {1, 3, 5} give 5
            // pages, one for each level from 1 to 5. The map must not be empty, because last()
            // throws on an empty list.
            val total = badge.config.lvRequire.keys.sorted().last()

            val currentLevel = badge.currentLevel




            // Level 0 means nothing is earned. The glow is made invisible rather than gone, so it
            // keeps its space in the layout.
            if (currentLevel == 0) {
                binding.bilingbiling.makeInvisible()
            } else {
                binding.bilingbiling.show()
            }


            val dataList = arrayListOf<BadgeView>()

            // 为每个等级创建徽章视图
            for (i in 1..total) {
                val badgeView = BadgeView(context)
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.gravity = Gravity.CENTER
                badgeView.layoutParams = lp
                badgeView.setBadgeLevel(badge, i, i <= currentLevel)
                // The tag holds the zero-based page index, one less than the level the view shows.
                badgeView.tag = i - 1
                badgeView.setOnClickListener {
                    // Tapping a page scrolls the pager to that page.
                    binding.rvv.setCurrentItem(i - 1, true)
                }

                dataList.add(badgeView)
            }
            binding.badgeName.setText(badge.config.titleRes)
            binding.rvv.adapter = ViewListPagerAdapter(dataList, 1f)

            val lp = binding.rvv.layoutParams as ConstraintLayout.LayoutParams

            lp.height = (ViewUtils.getScreenSize(context).x * 0.48f).toInt()

            // The side padding lets neighbouring pages peek in at each edge, because clipToPadding
            // is off. For example, a width of 1000 px gives a padding of 260 and a page width of
            // 480, so the ratio is 260 / 480 ≈ 0.54. ViewPager measures a page's transform
            // position from the left padding edge, so the centred page reports this ratio instead
            // of 0.
            val sidePadding = (ViewUtils.getScreenSize(context).x * 0.26f).toInt()
            val pageOffsetRatio =
                sidePadding * 1.0f / ((ViewUtils.getScreenSize(context).x) - 2 * sidePadding)

            binding.rvv.clipToPadding = false
            binding.rvv.setPadding(sidePadding, 0, sidePadding, 0)
            binding.rvv.pageMargin = ViewUtils.dpToPx(0)
            binding.rvv.offscreenPageLimit = 1

            // Updated in onPageSelected and read by the attach listener, the scroll-state handler
            // and the share button.
            var currentIndex = 0

            // 设置页面变换-缩放
            binding.rvv.setPageTransformer(true, ScaleTransformer(pageOffsetRatio))

            val scaleAnimator = AnimatorFactory.scaleWithFloats(
                700, binding.bilingbiling, true, true, 0f, 1f
            )

            val rotationAnimator = ObjectAnimator.ofFloat(
                binding.bilingbiling, View.ROTATION, 0f, 360f
            ).apply {
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 10000L
            }

            // True once the glow's scale animation has been played backwards, so it is not
            // reversed a second time while the glow is already hidden.
            var reversed = false

            if (currentLevel != 0) {
                rotationAnimator.start()
            }

            // Stops the infinite rotation while the dialog is off screen and resumes it on reshow.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Rotation resumes only if the selected page is an earned level.
                    if (currentLevel != 0 && currentIndex + 1 <= currentLevel && !rotationAnimator.isRunning) {
                        rotationAnimator.start()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    rotationAnimator.cancel()
                }
            })

            binding.rvv.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    currentIndex = position
                    if (position + 1 <= currentLevel) {
                        binding.notEarnBtn.hide()
                        binding.shareButton.show()
                        binding.badgeGotAt.show()
                        // gotAt is keyed by level and stores seconds, so the value is multiplied
                        // by 1000 to get milliseconds. A missing entry formats as 0 ms.
                        binding.badgeGotAt.text = DateHelper.formatMillis(timeMillis = (badge.gotAt[position + 1] ?: 0L) * 1000
                        )
                        binding.badgeRequire.text =
                            badge.config.getHighlightRequireTxt(context, position + 1)
                        // The max-level tip is shown only on the last page, where the level equals
                        // total.
                        binding.maxLevelTip.setVisibleOrGone(position + 1 == total)
                    } else {
                        binding.maxLevelTip.setVisibleOrGone(false)
                        binding.notEarnBtn.show()
                        binding.shareButton.hide()
                        binding.badgeGotAt.hide()
                        binding.badgeRequire.text =
                            badge.config.getHighlightRequireTxtIncludeProgress(
                                context, position + 1, badge.currentProgress
                            )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (currentLevel ==0 ) {
                        return
                    }
                    // On an earned page, going idle shows the glow again: the flag is cleared,
                    // then rotation and scale-in restart. On an unearned page, the glow is stopped
                    // and scaled out once.
                    when (state) {
                        ViewPager.SCROLL_STATE_IDLE -> {
                            if (currentIndex + 1 <= currentLevel) {
                                reversed = false
                                rotationAnimator.start()
                                scaleAnimator.start()
                            } else {
                                if (rotationAnimator.isRunning) {
                                    rotationAnimator.cancel()
                                    rotationAnimator.end()
                                }
                                if (!reversed) {
                                    reversed = true
                                    scaleAnimator.reverse()
                                }
                            }
                        }

                        else -> {
                            if (rotationAnimator.isRunning) {
                                rotationAnimator.cancel()
                                rotationAnimator.end()
                            }
                            if (scaleAnimator.isRunning.not()) {
                                if (!reversed) {
                                    reversed = true
                                    scaleAnimator.reverse()
                                }
                            }
                        }
                    }
                }
            })

            // The dialog opens on the highest earned level, so level 3 opens at index 2, or on the
            // first page if nothing is earned.
            binding.rvv.currentItem = if (currentLevel > 0) currentLevel - 1 else 0
            // The pager does not report the page it already shows to onPageSelected, so index 0
            // (level 0 or 1) gets its texts here. Higher levels move the pager away from index 0,
            // which triggers the listener.
            if (currentLevel == 0) {
                binding.maxLevelTip.setVisibleOrGone(false)
                binding.notEarnBtn.show()
                binding.shareButton.hide()
                binding.badgeGotAt.hide()
                binding.badgeRequire.text =
                    badge.config.getHighlightRequireTxtIncludeProgress(context, 1, badge.currentProgress)
            } else if (currentLevel == 1) {
                binding.notEarnBtn.hide()
                binding.shareButton.show()
                binding.badgeGotAt.show()
                binding.badgeGotAt.text =
                    DateHelper.formatMillis(timeMillis = (badge.gotAt[1] ?: 0L) * 1000)
                binding.badgeRequire.text = badge.config.getHighlightRequireTxt(context, 1)
                binding.maxLevelTip.setVisibleOrGone(1 == total)

            }
            binding.shareButton.setOnClickListener {
                // Shares the level of the page currently selected, not the badge's current level.
                BadgeManager.badgeShareEvent.value = BadgeManager.BadgeFilter(
                    false,
                    badge,
                    currentIndex + 1
                )
            }

            return dialog
        }

        // Scales pages by their distance from the centre. realPosition moves the centred page back
        // to 0, and pages one full page away or more stay at MIN_SCALE.
        class ScaleTransformer(
            private val pageOffsetRatio: Float
        ) : ViewPager.PageTransformer {

            private val MIN_SCALE = 0.625f // 最小缩放比例

            override fun transformPage(page: View, position: Float) {
                // position: 页面相对于中央位置的偏移量
                // position=0 表示当前页面, 负值表示左侧页面, 正值表示右侧页面

                val realPosition = position - pageOffsetRatio
                when {
                    realPosition < -1 -> { // 左侧远端页面
                        page.scaleX = MIN_SCALE
                        page.scaleY = MIN_SCALE
                    }

                    realPosition <= 1 -> { // 中间页面及两侧渐变页面
                        // 根据realPosition计算缩放比例
                        // 中央页面(realPosition=0)为1.0, 两侧页面随偏移量增大而减小
                        val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(realPosition))

                        page.scaleX = scaleFactor
                        page.scaleY = scaleFactor
                    }

                    else -> { // 右侧远端页面
                        page.scaleX = MIN_SCALE
                        page.scaleY = MIN_SCALE
                    }
                }
            }
        }

    }
}
