/*
 * Shows a kana item in a bottom-anchored dialog that fills the window, with left and right buttons
 * that step to neighbouring kana. The dialog holds currentTone and pair, the neighbours that
 * KanaToneHelper returns for the current course, and updateTone refreshes both. The Builder
 * inflates dialog_fiftytone_card, wires dismissal, labels both arrows from pair and puts a view
 * for the starting item into gallery_container. Each arrow click replaces that view with one for
 * the neighbour, calls updateTone and relabels the arrows from the new pair.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.data.MediaPathConfig
import app.kana.KanaItem
import app.kana.KanaToneHelper
import app.kana2.KanaNmonicsDialogView
import app.kana2.KanaWritingDisplayView
import app.util.CourseManager
import app.util2.ViewUtils
import com.dorsara.cn.R
import com.dorsara.cn.widget.RCRelativeLayout

class ToneDialog : Dialog {

    /**
     * The arrow handlers read first as the left neighbour and second as the right one. When this
     * is null, arrow clicks do nothing.
     */
    var pair: Pair<KanaItem, KanaItem>? = null
    /**
     * Both constructors assign this before calling updateTone, so it is set once construction
     * finishes.
     */
    lateinit var currentTone: KanaItem

    constructor(
        context: Context,
        themeResId: Int,
        tone: KanaItem,
    ) : super(context, themeResId) {
        this.currentTone = tone
        updateTone(tone)
    }

    constructor(
        context: Context,
        tone: KanaItem,
    ) : super(context) {
        this.currentTone = tone
        updateTone(tone)
    }

    /**
     * Runs from both constructors and from the arrow handlers, in each handler after the new view
     * has been added.
     */
    fun updateTone(tone: KanaItem) {
        currentTone = tone
        // The lookup is scoped to the current course's language pair (ja_en for ja_en_main), the
        // key the kana chart loads its lists under. The result is recomputed on every tone
        // change, so it always surrounds currentTone.
        pair = KanaToneHelper.getAdjacentTones(CourseManager.getLanguagePairId(), tone)
    }

    class Builder(
        private val context: Context,
        private val repo: MediaPathConfig,
        private val tone: KanaItem,
    ) {

        /**
         * The arrow handlers read dialog.pair at click time, not at build time, so repeated clicks
         * keep walking. For example, starting at B with pair (A, C), a next click shows C,
         * updateTone(C) fetches C's neighbours, and both labels switch to them.
         */
        fun build(): ToneDialog {
            // Full-size card for a kana; the card type depends on the helper's current mode
            fun createToneView(item: KanaItem): View {
                // The mode is checked on every call, so a mode change only affects views created
                // afterwards, such as the one built on the next arrow click.
                return if (KanaToneHelper.isMnemonicMode()) {
                    KanaNmonicsDialogView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                        bindTone(repo, item)
                    }
                } else {
                    KanaWritingDisplayView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                        bindTone(repo, item)
                    }
                }
            }

            val themeId = R.style.CheckDialog
            // instantiate the dialog with the custom Theme
            val dialog = ToneDialog(context, themeId, tone)

            // Window gravity and animation are set before the content, and match-parent attributes
            // let the outer container cover the window to catch dismiss taps.
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowSlideAnim);

            dialog.setContentView(R.layout.dialog_fiftytone_card)
            dialog.window?.let {
                val params = it.attributes
                params.width = LayoutParams.MATCH_PARENT
                params.height = LayoutParams.MATCH_PARENT
                it.attributes = params
            }
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            // Each id must exist in dialog_fiftytone_card, because the results are used below
            // without null checks.
            val closeBtn = dialog.findViewById<RCRelativeLayout>(R.id.close_btn)
            val main = dialog.findViewById<FrameLayout>(R.id.main_container)
            val outterContainer = dialog.findViewById<FrameLayout>(R.id.outter_container)
            val galleryContainer = dialog.findViewById<FrameLayout>(R.id.gallery_container)
            val leftArrowText = dialog.findViewById<TextView>(R.id.left_arrow_text)
            val rightArrowText = dialog.findViewById<TextView>(R.id.right_arrow_text)
            val nextHole = dialog.findViewById<LinearLayout>(R.id.next_btn)
            val lastHole = dialog.findViewById<LinearLayout>(R.id.last_btn)

            closeBtn.setOnClickListener { dialog.dismiss() }

            // Swallow clicks on the card so they don't reach the outer container
            main.setOnClickListener { }

            outterContainer.setOnClickListener { dialog.dismiss() }

            // The cast assumes main_container's parent is a FrameLayout, and the 44 dp top margin
            // is applied before the dialog is first laid out.
            val mainParams = main.layoutParams as FrameLayout.LayoutParams
            mainParams.topMargin = ViewUtils.dpToPx(44)

            // Each label is the neighbour's hiragana, a slash, then its katagana.
            leftArrowText.setText(dialog.pair?.first?.hiragana + "/" + dialog.pair?.first?.katagana)
            rightArrowText.setText(dialog.pair?.second?.hiragana + "/" + dialog.pair?.second?.katagana)

            // Move to the right-hand neighbour
            nextHole.setOnClickListener {
                val current = dialog.pair
                if (current != null) {
                    // The old view goes first so the container keeps one child. updateTone runs
                    // after the add, so the labels below show the neighbours of the item just
                    // displayed.
                    galleryContainer.removeAllViews()
                    val second = current.second
                    galleryContainer.addView(createToneView(second))
                    dialog.updateTone(second)
                    leftArrowText.setText(dialog.pair?.first?.hiragana + "/" + dialog.pair?.first?.katagana)
                    rightArrowText.setText(dialog.pair?.second?.hiragana + "/" + dialog.pair?.second?.katagana)
                }
            }
            // Move to the left-hand neighbour
            lastHole.setOnClickListener {
                // Same steps as the next handler, but using pair.first, the left neighbour.
                val current = dialog.pair
                if (current != null) {
                    galleryContainer.removeAllViews()
                    val first = current.first
                    galleryContainer.addView(createToneView(first))
                    dialog.updateTone(first)
                    leftArrowText.setText(dialog.pair?.first?.hiragana + "/" + dialog.pair?.first?.katagana)
                    rightArrowText.setText(dialog.pair?.second?.hiragana + "/" + dialog.pair?.second?.katagana)
                }
            }
            // add card in it
            galleryContainer.removeAllViews()
            // The starting view uses the builder's tone, which is also the dialog's currentTone,
            // so the view and the arrow labels agree.
            galleryContainer.addView(createToneView(tone))

            return dialog
        }


    }
}
