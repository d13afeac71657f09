/*
 * Builds popup views for words and shows them as Balloon tooltips anchored to a view.
 * createWordView and createDetailView inflate a popup layout and insert a view chosen by the
 * word's runtime type, while createContentPopup wraps any given view the same way. showBubble
 * measures the content, checks whether it fits below the anchor, and shows it above or below.
 * currentBubble holds the balloon on screen, and an earlier one is dismissed before the next is
 * built; bubbleData is shared LiveData that markBubbleDismissed updates.
 */
package app.image2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ja.word.WordBubbleView
import app.ja.word.WordDetailView
import app.ja.word.WordReadingBubble
import app.ja.word.WordReadingBubble2
import app.model2.Word
import app.model5.Word as GeneralWord
import app.model5.JapaneseWord
import app.config.PrefKeys.pickByTheme
import app.util2.ViewUtils
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.dorsara.cn.R

object PopupManager {
    /** This object itself, for callers that reach it as PopupManager.instance. */
    @JvmField val instance = this

    /**
     * Observers are notified when markBubbleDismissed assigns the value again; setting value must
     * happen on the main thread.
     */
    var bubbleData: MutableLiveData<BubbleData> = MutableLiveData()
    /**
     * Stays set after its balloon is dismissed, which is why dismissCurrent checks isShowing
     * first.
     */
    var currentBubble: Balloon? = null

    fun dismissCurrent() {
        currentBubble?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun createContentPopup(context: Context, contentView: View): View {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.layout_popup_view, null
        )
        // The popup spans the parent's width, while its content container is capped below.
        layout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val constraintSet = ConstraintSet()
        val popupMainContainer: ConstraintLayout = layout.findViewById(R.id.main_container)
        val popupContentContainer: FrameLayout = layout.findViewById(R.id.content_container)
        popupContentContainer.setBackgroundResource(R.drawable.bg_popup_content_holo)
        popupContentContainer.addView(
            contentView,
        )

        // 设置其他属性
        val maxPopupContentContainerWidth: Int

        val width = ViewUtils.getScreenSize(context).x
        // The content container's maximum width is 84% of the screen width, e.g. 907 px on a 1080
        // px screen; the ConstraintSet must be cloned from the container, changed and applied back
        // for the cap to take effect.
        maxPopupContentContainerWidth = (width * 0.84f).toInt()

        // 将修改应用到约束布局
        constraintSet.clone(popupMainContainer)
        constraintSet.constrainMaxWidth(R.id.content_container, maxPopupContentContainerWidth)
        constraintSet.applyTo(popupMainContainer)

        return layout
    }

    fun createWordView(context: Context, word: Word, position: Int = 0): View {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.layout_popup_view, null
        )
        layout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val constraintSet = ConstraintSet()
        val popupMainContainer: ConstraintLayout = layout.findViewById(R.id.main_container)
        val popupContentContainer: FrameLayout = layout.findViewById(R.id.content_container)
        popupContentContainer.addView(
            createWordItemView(context, word, position),
        )

        // 设置其他属性
        val maxPopupContentContainerWidth: Int

        val width = ViewUtils.getScreenSize(context).x
        // Word popups are capped narrower, at 70% of the screen width, e.g. 756 px on a 1080 px
        // screen.
        maxPopupContentContainerWidth = (width * 0.7f).toInt()

        // 将修改应用到约束布局
        constraintSet.clone(popupMainContainer)
        constraintSet.constrainMaxWidth(R.id.content_container, maxPopupContentContainerWidth)
        constraintSet.applyTo(popupMainContainer)
        return layout
    }

    fun createDetailView(
        context: Context,
        w: Word,
        function: ((String, String, Boolean) -> Unit)?
    ): View {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.layout_popup_view_2, null
        )
        val maxPopupContentContainerWidth = ViewUtils.getScreenSize(context).x
        // The detail popup uses a second layout whose width is fixed to the full screen width
        // instead of a constraint cap.
        layout.layoutParams = FrameLayout.LayoutParams(maxPopupContentContainerWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        val popupContentContainer: FrameLayout = layout.findViewById(R.id.content_container)
        popupContentContainer.addView(
            createDetailItemView(context, w, function),
        )
        return layout
    }

    fun createWordItemView(
        context: Context,
        word: Word,
        position: Int = 0,
    ): View {
        // A word flagged as new grammar gets an empty 70x50 dp placeholder view. Other words are
        // checked against JapaneseWord before GeneralWord, and any other type throws.
        if (word.isNewGrammar) {
            val item = View(context)
            val layoutWidth = ViewUtils.dpToPx(70)
            val layoutHeight = ViewUtils.dpToPx(50)
            val layoutParams = FrameLayout.LayoutParams(layoutWidth, layoutHeight)
            item.layoutParams = layoutParams
            return item
        } else if (word is JapaneseWord) {
            val bubble = WordBubbleView(context)
            bubble.bindWord(word, position)
            return bubble
        } else if (word is GeneralWord) {
            val bubble2 = WordDetailView(context)
            bubble2.bind(word, position)
            return bubble2
        } else {
            throw Exception("not our support word type")
        }
    }


    fun createDetailItemView(
        context: Context,
        word: Word,
        function: ((String, String, Boolean) -> Unit)?
    ): View {
        // JapaneseWord gets WordReadingBubble and GeneralWord gets WordReadingBubble2; both
        // receive the callback, which may be null.
        if (word is JapaneseWord) {
            val bubble0 = WordReadingBubble(context)
            bubble0.bindWord(word, function)
            return bubble0
        } else if (word is GeneralWord) {
            val bubble0 = WordReadingBubble2(context)
            bubble0.bind(word, function)
            return bubble0
        } else {
            throw Exception("not our support word type")
        }
    }


    fun markBubbleDismissed() {
        // Sets the flag on the current value and assigns the same object back so observers fire;
        // nothing happens when no value is set.
        bubbleData.value?.let {
            (it as BubbleData).isDismiss = true
            bubbleData.value = it
        }
    }

    fun showBubble(
        context: Context,
        archor: View,
        contentView: View,
        arrowRes: Int = pickByTheme(R.drawable.ic_popup_arrow, R.drawable.ic_popup_arrow_dark),
        cb: () -> Unit,
    ) {
        // 获取气泡内容的高度
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // Measuring with UNSPECIFIED gives the content's natural height before it is attached to
        // any window.
        val contentHeight = contentView.measuredHeight

        // 获取气泡锚点view的高度和位置
        val anchorHeight = archor.measuredHeight
        val location = IntArray(2)
        archor.getLocationOnScreen(location)
        // 获取可见区域的底部位置
        val display = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(display)
        // Free space below the anchor, minus content height and a 30 dp margin, decides placement:
        // with bottom 2000, anchor top 1700, anchor height 50, content 200 and 30 dp = 90 px,
        // 2000-1700-50-200-90 = -40, which is below -2, so the balloon opens above with its arrow
        // at the bottom.
        val screenHeight = display.bottom

        // 判断气泡是否会被遮蔽
        val isPopupCovered = screenHeight - location[1] - anchorHeight - contentHeight - ViewUtils.dpToPx(30) < -2

        // dismiss当前的bubble
        currentBubble?.dismiss()
        // The previous balloon is dismissed first so only one stays on screen.
        val builder = Balloon.Builder(context)
        builder.setArrowSize(15)
        builder.setArrowAlignAnchorPaddingRatio(0f)
        if (isPopupCovered) {
            builder.setArrowOrientation(ArrowOrientation.BOTTOM)
        } else {
            builder.setArrowOrientation(ArrowOrientation.TOP)
        }
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        // Replaces the 0f ratio set earlier, since the builder keeps the last value given.
        builder.setArrowAlignAnchorPaddingRatio(0.5f)
        builder.setArrowAlignAnchorPadding(ViewUtils.dpToPx(7))
        builder.setLayout(contentView)
        builder.setArrowDrawableResource(arrowRes)
        builder.setBackgroundColor(Color.TRANSPARENT)
        builder.setElevation(0)
        builder.setAlpha(1.0f)
        builder.setCornerRadius(0.0f)
        builder.setBalloonAnimation(BalloonAnimation.FADE)
        builder.setFocusable(false)
        builder.setDismissWhenTouchOutside(true)
        builder.setDismissWhenClicked(true)
        // cb runs whenever this balloon closes, including on an outside touch, a click on it, or
        // the dismissal at the start of the next showBubble call.
        builder.setOnBalloonDismissListener {
            cb()
        }
        // The context must be both an Activity and a LifecycleOwner, or one of the casts throws.
        builder.setLifecycleOwner(context as LifecycleOwner)

        currentBubble = builder.build()
        if (isPopupCovered) {
            // showAlignTop puts the balloon above the anchor, matching the bottom-facing arrow
            // chosen earlier.
            currentBubble?.showAlignTop(archor)
        } else {
            currentBubble?.showAlignBottom(archor)
        }

    }

}
