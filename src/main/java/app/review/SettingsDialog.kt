package app.review

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.doOnDetach
import androidx.core.widget.NestedScrollView
import app.config.SettingsStore
import app.util2.addOnGlobalLayoutOnce
import app.util2.dp
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.show
import com.dorsara.cn.R

/**
 * A Dialog that carries state for its dismiss listener. Only the nested builders below create and
 * configure it, and each builder gives it a different set of sections.
 */
class SettingsDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)
    /**
     * Passed to dismissExtraCallback when a SettingsDialogBuilder dialog is dismissed. It starts
     * false and neither builder sets it, so a caller must set it before dismissal for true to be
     * delivered.
     */
    var payload = false
    /**
     * SettingsDialogBuilder.create sets this to the WordLevelPanel it built, or leaves it null
     * when WORD_FILTER is absent from the flags. PlaylistDialogBuilder never sets it.
     */
    var wordFilterModule: WordLevelPanel? = null
    /**
     * SettingsDialogBuilder's dismiss listener invokes this with payload, after all the save
     * calls. The playlist dialog's dismiss listener is empty, so there this is never called.
     */
    var dismissExtraCallback:((Boolean) -> Unit)? = null


    companion object {

        /**
         * Each flag is a distinct power of two, so callers combine them with or; for example,
         * LANGUAGE or REVIEW gives 1 + 32 = 33. Declaration order here has no effect: addSections
         * fixes the on-screen order.
         */
        const val AUDIO_SPEED = 1 shl 1
        const val FLASH_CARD = 1 shl 3
        const val EFFECT = 1 shl 2
        const val LANGUAGE = 1 shl 0
        const val AUTO_AUDIO = 1 shl 4
        const val REVIEW = 1 shl 5
        const val STORY_REVIEW = 1 shl 6
        const val AI_REVIEW_COUNT = 1 shl 8
        const val WORD_FILTER = 1 shl 7

        /**
         * The divider is 2 raw pixels high, not 2 dp, and full width, with the theme's
         * colorDivider. Its params are LinearLayout ones, so the parent must be a LinearLayout for
         * the top margin to apply.
         */
        fun createDivider(context: Context, topMargin: Int = 0.dp): View {
            val view = View(context)
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2)
            layoutParams.topMargin = topMargin
            view.setBackgroundColor(context.resolveColorAttr(R.attr.colorDivider))
            view.layoutParams = layoutParams
            return view
        }
    }

    /**
     * flags picks which sections appear. The section fields are filled by addSections, and create
     * reads them to wire up saving on dismiss.
     */
    class SettingsDialogBuilder constructor(
        private val flags: Int,
        private val context: Context
    ) {
        private var contentContainer: LinearLayout? = null
        private var wordFilterSection: WordLevelPanel? = null
        private var languageSection: LanguageDisplayPanel? = null
        private var audioSpeedSection: AudioSpeedPanel? = null
        private var reviewSection: ReviewTypeChooser? = null
        private var flashCardSection: FlashCardDisplayPanel? = null
        private var aiReviewCountSection: AiReviewCountModule? = null
        private var effectSection: SoundEffectToggle? = null
        private var autoAudioSection: AutoAudioPanel? = null
        private var storyReviewSection: ReviewTypeChooser? = null


        /**
         * The window attributes are read, changed to full width and wrap-content height, then
         * assigned back. Assigning them back is what applies the change to the window.
         */
        fun create(): SettingsDialog {
            val dialog = SettingsDialog(context, R.style.CheckDialog)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowSlideAnim);
            dialog.setContentView(R.layout.dialog_settings)

            dialog.window?.run {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            // A tap anywhere on the outer container, outside the inner sheet, dismisses the
            // dialog.
            dialog.findViewById<View>(R.id.whole_container).setOnClickListener { dialog.dismiss() }
            val innerContainer = dialog.findViewById<View>(R.id.inner_container)
            val arrow = dialog.findViewById<ImageView>(R.id.arrow)
            // consume clicks so they don't reach the outer container and dismiss the dialog
            innerContainer.setOnClickListener { }
            // Tapping the header area also dismisses, through the same dismiss path and so the
            // same saving.
            dialog.findViewById<View>(R.id.header_trans).setOnClickAction {
                dialog.dismiss()
            }
            // This must be assigned before addSections runs, because addSections does nothing
            // while contentContainer is null.
            contentContainer = dialog.findViewById(R.id.content_container)
            val scrollView = dialog.findViewById<NestedScrollView>(R.id.scroll_view)
            addSections()
            // This is copied only after addSections, so it holds the built panel, or null if
            // WORD_FILTER was not requested.
            dialog.wordFilterModule = wordFilterSection
            // Only sections that were built are saved; null ones are skipped by the safe calls. No
            // save call is made here for the word filter, auto audio, audio speed or effect
            // sections. The extra callback runs after all the saves.
            dialog.setOnDismissListener {
                languageSection?.saveSelection()
                flashCardSection?.saveSelection()
                reviewSection?.saveSelection()
                storyReviewSection?.saveSelection()
                aiReviewCountSection?.saveSettings()
                dialog.dismissExtraCallback?.invoke(dialog.payload)
            }
            // This runs once after the first layout, when measured heights are available. If
            // contentContainer were null, 30dp stands in for its height. Example: a 400dp scroll
            // view holding 600dp of content shows the arrow.
            innerContainer.addOnGlobalLayoutOnce {
                // content overflows the scroll view: show a bouncing arrow until the user scrolls
                if (scrollView.measuredHeight < (contentContainer?.measuredHeight ?: 30.dp)) {
                    arrow.show()
                    // The arrow moves down 15dp and back over 1000 ms and repeats forever, until
                    // it is cancelled below.
                    val disX = PropertyValuesHolder.ofFloat(
                        View.TRANSLATION_Y,
                        0f,
                        15.dp.toFloat(),
                        0f
                    )
                    val arrowAnimator = ObjectAnimator.ofPropertyValuesHolder(arrow, disX).apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        start()
                    }
                    // Without this cancel, the infinite animator would keep running after the
                    // dialog's views detach.
                    arrow.doOnDetach { arrowAnimator.cancel() }
                    // The first scroll of any amount stops the animation and hides the arrow for
                    // good. This replaces any scroll listener already on scrollView.
                    scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                        arrowAnimator.cancel()
                        arrow.hide()
                    })
                }
            }
            return dialog
        }

        /**
         * Sections are appended in a fixed order, whatever bits are set: language, word filter,
         * flash card, auto audio, audio speed, effect, review, story review, AI review count. The
         * expression `flags and X > 0` parses as `(flags and X) > 0`, so it is true exactly when
         * that bit is set. The language and flash card blocks add no divider here, while the
         * others add one after their view.
         */
        fun addSections() {
            contentContainer?.let { container ->
                if (flags and LANGUAGE > 0) {
                    LanguageDisplayPanel().also {
                        it.buildView(context, container)
                        languageSection = it
                    }

                }
                // The word filter panel is kept so create can expose it through wordFilterModule.
                if (flags and WORD_FILTER > 0) {
                    WordLevelPanel().also {
                        it.buildView(context, container)
                        container.addView(createDivider(context))
                        wordFilterSection = it
                    }
                }
                if (flags and FLASH_CARD > 0) {
                    FlashCardDisplayPanel().also {
                        it.buildView(context, container)
                        flashCardSection = it
                    }

                }
                if (flags and AUTO_AUDIO > 0) {
                    AutoAudioPanel().also {
                        it.inflateView(context, container)
                        autoAudioSection = it
                        container.addView(createDivider(context))
                    }

                }
                if (flags and AUDIO_SPEED > 0) {
                    // The field is assigned on the line just before, so the following `!!` cannot
                    // throw.
                    audioSpeedSection = AudioSpeedPanel()
                    audioSpeedSection!!.inflateView(context, container)
                    container.addView(
                        createDivider(
                            context
                        )
                    )
                }
                if (flags and EFFECT > 0) {
                    effectSection = SoundEffectToggle()

                    effectSection!!.inflate(context, container)
                    container.addView(
                        createDivider(
                            context
                        )
                    )
                }
                if (flags and REVIEW > 0) {
                    // The review and story review choosers are separate instances, built with 1
                    // and 2 respectively. Each saves its own selection on dismiss.
                    reviewSection = ReviewTypeChooser(1)
                    reviewSection!!.buildView(
                        context,
                        container
                    )
                    container.addView(
                        createDivider(
                            context
                        )
                    )

                }
                if (flags and STORY_REVIEW > 0) {
                    storyReviewSection = ReviewTypeChooser(2)
                    storyReviewSection!!.buildView(
                        context,
                        container
                    )
                    container.addView(
                        createDivider(
                            context
                        )
                    )

                }
                if (flags and AI_REVIEW_COUNT > 0) {
                    aiReviewCountSection = AiReviewCountModule()
                    aiReviewCountSection!!.inflate(context, container)
                    container.addView(
                        createDivider(
                            context
                        )
                    )

                }
            }

        }
    }

    /**
     * This builds the same bottom sheet as SettingsDialogBuilder, with the same dismiss taps and
     * overflow arrow, but with a fixed list of playlist controls and no flags.
     */
    class PlaylistDialogBuilder constructor(
        private val context: Context
    ) {
        private var contentContainer: LinearLayout? = null


        fun create(): SettingsDialog {
            val dialog = SettingsDialog(context, R.style.CheckDialog)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowSlideAnim);
            dialog.setContentView(R.layout.dialog_settings)
            dialog.window?.run {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            dialog.findViewById<View>(R.id.whole_container).setOnClickListener {
                dialog.dismiss()
            }
            val innerContainer = dialog.findViewById<View>(R.id.inner_container)
            val arrow = dialog.findViewById<ImageView>(R.id.arrow)
            // consume clicks so they don't reach the outer container and dismiss the dialog
            innerContainer.setOnClickListener { }
            dialog.findViewById<View>(R.id.header_trans).setOnClickAction {
                dialog.dismiss()
            }
            contentContainer = dialog.findViewById(R.id.content_container)
            val scrollView = dialog.findViewById<NestedScrollView>(R.id.scroll_view)
            // Each toggle gets a getter and setter on SettingsStore.getInstance(), so it reads and
            // writes that store directly.
            contentContainer?.let { container ->
                ToggleSwitchPanel(
                    R.string.shuffle_order,
                    { SettingsStore.getInstance().walkManPlayListRandomed },
                    { SettingsStore.getInstance().walkManPlayListRandomed = it }
                ).inflateView(context, container)
                // Every control in this list is followed by its own divider, including the last
                // one.
                container.addView(createDivider(context))
                ToggleSwitchPanel(
                    R.string.config_loop,
                    { SettingsStore.getInstance().walkManPlayListLoop },
                    { SettingsStore.getInstance().walkManPlayListLoop = it }
                ).inflateView(context, container)
                container.addView(createDivider(context))
                ToggleSwitchPanel(
                    R.string.config_play_trans,
                    { SettingsStore.getInstance().walkManPlayTrans },
                    { SettingsStore.getInstance().walkManPlayTrans = it }
                ).inflateView(context, container)
                container.addView(createDivider(context))
                // The AudioSpeedGrid and RepeatTimesModule instances are not kept, so no save step
                // for them can run at dismissal here.
                AudioSpeedGrid().inflate(context, container)
                container.addView(createDivider(context))
                RepeatTimesModule().inflate(context, container)
                container.addView(createDivider(context))
            }

            // This empty listener means dismissExtraCallback and payload are never used for this
            // dialog.
            dialog.setOnDismissListener { }
            innerContainer.addOnGlobalLayoutOnce {
                // content overflows the scroll view: show a bouncing arrow until the user scrolls
                if (scrollView.measuredHeight < (contentContainer?.measuredHeight ?: 30.dp)) {
                    arrow.show()
                    val disX = PropertyValuesHolder.ofFloat(
                        View.TRANSLATION_Y,
                        0f,
                        15.dp.toFloat(),
                        0f
                    )
                    val arrowAnimator = ObjectAnimator.ofPropertyValuesHolder(arrow, disX).apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        start()
                    }
                    arrow.doOnDetach { arrowAnimator.cancel() }
                    scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                        arrowAnimator.cancel()
                        arrow.hide()
                    })
                }
            }
            return dialog
        }
    }
}
