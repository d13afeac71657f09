/*
 * A full-screen drawer showing one lesson's title, stats, image and two step buttons. It slides in
 * and out sideways and passes taps to callbacks the caller sets. applyTheme sets the colors and
 * wires every click listener, so buttons do nothing until it runs. It also stores the theme code
 * that bindChapter and updateStepButtons pass to child views, so calling it first keeps those
 * views themed. bindChapter sets the lesson and makes a new download controller, and the update
 * methods re-read progress and access from that lesson. Paid lessons open the discount purchase
 * screen unless AuthManager allows them.
 */
package com.dorsara.cn.ui.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.config.PrefKeys.pickByTheme
import app.course2.ArticleItem
import app.databinding.ChapterDrawerBinding
import app.download.lesson.LessonDownloadController
import app.image2.ImageLoader
import app.ui.widget.AnimatorFactory
import app.ui.widget.PremiumPurchaseNavigator
import app.util.CourseManager
import app.util.LanguageManager
import app.util.ThemeDrawables
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.logError
import app.util2.makeInvisible
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.util.AuthManager
import kotlinx.coroutines.CoroutineScope

class ChapterDrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding: ChapterDrawerBinding

    /**
     * Set by bindChapter; hidePageIfVisible and the update methods check isInitialized and return
     * early until it is set.
     */
    lateinit var baseInfo: ArticleItem
    /**
     * Set when animatePage starts, not when the animation ends, so it reflects the target state
     * during the slide.
     */
    var isPageVisible = false
    var downloader: LessonDownloadController? = null
    /**
     * Theme code stored by applyTheme; it stays 0 until applyTheme runs.
     */
    var code = 0

    /**
     * Step states passed to updateState; 0 makes the click handler ignore taps. The defaults 1 and
     * 0 match the no-progress case in updateStepButtons.
     */
    var step1P = 1
    var step2P = 0

    val cid = CourseManager.getCurrentCourseId()
    val lang = LanguageManager.getSAppCurrentLanguage()
    val userRepository = ReadingRepository()

    var onDownloadClicked: ((ArticleItem, LessonDownloadController?) -> Unit)? = null
    var onP1Clicked: ((ArticleItem, LessonDownloadController?) -> Unit)? = null
    var onP2Clicked: ((ArticleItem, LessonDownloadController?) -> Unit)? = null
    /**
     * Fired by both the header back button and a tap on outMain; it does not hide the drawer
     * itself.
     */
    var onFinishedClicked: ((LessonDownloadController?) -> Unit)? = null


    init {
        // Inflates into this view, then moves clipLayout below the status bar by setting its top
        // margin to the status bar height.
        binding = DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            R.layout.layut_chapter_drawer,
            this,
            true
        )
        (binding.clipLayout.layoutParams as LayoutParams).topMargin =
            getStatusBarHeight(context)

        binding.mainContainer.setOnClickListener { }  // empty listener consumes clicks on the container
    }

    /**
     * A free value of 0 marks a paid lesson, which needs AuthManager.isAlwaysEnabled(); any other
     * value grants access.
     */
    private fun canAccess(): Boolean {
        return if (baseInfo.free == 0) AuthManager.isAlwaysEnabled() else true
    }

    /**
     * Returns true only when a hide was started, so the caller knows the back press was handled. A
     * failing cancel is logged so the slide-out still runs.
     */
    fun hidePageIfVisible(): Boolean {
        if(!::baseInfo.isInitialized) return false
        if (isPageVisible) {
            try {
                downloader?.cancel()
            } catch (e: Exception) {
                "runInTryCatch  ${e.message}".logError()
                e.printStackTrace()
            }
            animatePage(false)
            return true
        }
        return false
    }

    fun applyTheme(code: Int) {
        this.code = code
        binding.mainContainer.background = ThemeDrawables.createBackgroundDrawable(context, code)
        val bg1 = pickByTheme(ThemeDrawables.getBaseColor(context, code), context.getColorCompat(R.color.colorAppBackground_dark))
        binding.mainContainer.setBackgroundColor(bg1)
        binding.topBar.setBackgroundColor(ThemeDrawables.getHoloColor(context, code))
        binding.bottomBar.setBackgroundColor(ThemeDrawables.getHoloColor(context, code))
        // 30 dp plus 44 dp gives a 74 dp header gradient.
        binding.headerGradient.layoutParams.height = 30.dpToPx + 44.dpToPx
        val color_primary = pickByTheme(ThemeDrawables.getThemeColor(context, code), context.getColorCompat(R.color.colorAppBackground_dark))
        val clbg = pickByTheme(ThemeDrawables.getBaseColor(context, code), context.getColorCompat(R.color.colorAppBackground_dark))
        binding.headerGradient.setGradient(
            color_primary, color_primary,
            0.8f, 0f,
            2
        )
        binding.imgGradient.setGradient(
            clbg, clbg,
            0f, 1f,
            2
        )
        // Listeners are set here rather than in init, and each applyTheme call replaces them. Both
        // step buttons fall through to the purchase screen when the lesson is paid and access is
        // denied.
        binding.firstStep.setOnClickListener {
            if (step1P == 0) {
                return@setOnClickListener
            }
            if(!canAccess()) {
                PremiumPurchaseNavigator.openDiscountPurchase()
                return@setOnClickListener
            }
            onP1Clicked?.invoke(baseInfo, downloader)
        }
        binding.secondStep.setOnClickListener {
            if (step2P == 0) {
                return@setOnClickListener
            }
            if(!canAccess()) {
                PremiumPurchaseNavigator.openDiscountPurchase()
                return@setOnClickListener
            }
            onP2Clicked?.invoke(baseInfo, downloader)
        }
        binding.headerBar.binding.back.setOnClickListener {
            onFinishedClicked?.invoke(downloader)
        }
        binding.outMain.setOnClickListener {
            onFinishedClicked?.invoke(downloader)
        }
        // Unlike the step buttons, there is no state check here; only access decides between
        // purchase and download.
        binding.headerBar.binding.downloadBtn.setOnClickListener {
            if (!canAccess()) {
                PremiumPurchaseNavigator.openDiscountPurchase()
            } else {
                onDownloadClicked?.invoke(baseInfo, downloader)
            }
        }
    }

    /**
     * Runs a 300 ms slide between a full screen width to the right and 0. Sliding in starts
     * invisible and shows the view only when the animator starts, so it does not appear at its old
     * position first. Sliding out hides the view on end or cancel.
     */
    fun animatePage(into: Boolean) {
        isPageVisible = into
        val screenX = getScreenSize(context).x.toFloat()

        val animator = if (into) {
            AnimatorFactory.translateWithFloats(300, this, true, screenX * 1f, 0f)
        } else {
            AnimatorFactory.translateWithFloats(300, this, true, 0f, screenX * 1f)
        }
        if (into) {
            this.makeInvisible()
            animator.doOnStart {
                this@ChapterDrawerView.show()
            }
        } else {
            this.show()
            animator.doOnEnd {
                this@ChapterDrawerView.makeInvisible()
            }
            animator.doOnCancel {
                this@ChapterDrawerView.makeInvisible()
            }
        }

        animator.start()
    }

    /**
     * With access, the button is hidden only when the downloader reports the lesson as downloaded;
     * a null downloader gives null != true, so the button shows. Without access it always shows,
     * so a tap leads to purchase.
     */
    fun updateDownloadButton() {
        if (!::baseInfo.isInitialized) {
            return
        }
        if (canAccess()) {
            binding.headerBar.binding.downloadBtn.setVisibleOrGone(downloader?.isLessonDownloaded() != true)
        } else {
            binding.headerBar.binding.downloadBtn.setVisibleOrGone(true)
        }
    }

    /**
     * bind data to the widget
     */
    fun bindChapter(info: ArticleItem, scope: CoroutineScope) {
        this.baseInfo = info
        // A new controller is made on every bind, and the context must be a LifecycleOwner or this
        // cast throws.
        downloader = LessonDownloadController(context as LifecycleOwner, scope, this.baseInfo)

        binding.lessonTitle.text = baseInfo.title
        // Uses the stored theme code, so applyTheme should run before this call.
        binding.infoView.bindInfo(code, baseInfo.wc, baseInfo.duration, baseInfo.wcs, baseInfo.cc)
        ImageLoader.loadGlideOrDownload(context, binding.lessonImg, baseInfo.path, baseInfo.url)

        updateStepButtons()
        updateDownloadButton()
        binding.premiumLayout.setVisibleOrGone(!canAccess())
    }


    fun updatePremiumLayout() {
        if (!::baseInfo.isInitialized) {
            return
        }
        binding.premiumLayout.setVisibleOrGone(!canAccess())
    }

    /**
     * updates both step buttons from the saved reading progress
     */
    fun updateStepButtons() {
        if (!::baseInfo.isInitialized) {
            return
        }
        // Progress 1 gives step states 2 and 1, and progress 2 gives 2 and 2. Any other value,
        // such as 0, gives 1 and 0, which disables the quiz button.
        val prCode = userRepository.getHSKReadingProgress(id = baseInfo.lid)
        when (prCode) {
            1 -> {
                step1P = 2
                step2P = 1
            }

            2 -> {
                step1P = 2
                step2P = 2
            }

            else -> {
                step1P = 1
                step2P = 0
            }
        }
        binding.firstStep.updateState(code, R.drawable.ic_item_keypoints, R.string.btn_startstory, step1P)
        binding.secondStep.updateState(code, R.drawable.ic_pen, R.string.btn_storyquiz, step2P)
    }
}
