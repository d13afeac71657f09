/*
 * Builds a bottom-anchored dialog that fills the window and shows one KoreanLetter, either as a
 * full-height detail card or as a wrap-content list view. The Builder keeps the context, media
 * path config and letter. buildCompact creates the dialog with the CheckDialog theme and inflates
 * dialog_40tone_card. It then wires the dismiss paths (close button, outer container, touch
 * outside, back) and puts one view into gallery_container.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import app.ui.listeners.KoFcDetailView
import app.ui.listeners.KoNomonicsDialog
import app.data.MediaPathConfig
import app.util2.ViewUtils
import com.dorsara.cn.R
import com.dorsara.cn.widget.RCRelativeLayout

class FortyToneDialog : Dialog {
    constructor(
        context: Context,
        themeResId: Int,
        tone: KoreanLetter,
    ) : super(context, themeResId) {
    }

    constructor(
        context: Context,
        tone: KoreanLetter,
    ) : super(context) {
    }

    /**
     * Every call to buildCompact makes a new dialog and new child views from the same repo and
     * letter.
     */
    class Builder(
        private val context: Context,
        private val repo: MediaPathConfig,
        private val tone: KoreanLetter,
    ) {

        /**
         * showList decides two things. When true, the main container becomes wrap-content and
         * holds the list view. When false, the main container keeps its layout height, gets a 44
         * dp top margin and holds the card view.
         */
        fun buildCompact(
            showList: Boolean,
        ): FortyToneDialog {
            // Full-size card for a letter
            fun createLetterCard(letter: KoreanLetter): View {
                val card = KoFcDetailView(context)
                card.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                card.bind(repo, letter)
                return card
            }

            // Wrap-content variant for a letter
            fun createLetterList(letter: KoreanLetter): View {
                val list = KoNomonicsDialog(context)
                list.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                list.bind(repo, letter)
                return list
            }

            val themeId = R.style.CheckDialog
            // instantiate the dialog with the custom Theme
            val dialog = FortyToneDialog(context, themeId, tone)

            // Gravity and animation go on the window before the content is set. The attributes
            // then force match-parent in both directions, so the outer container spans the window
            // and can catch dismiss taps.
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowSlideAnim);

            dialog.setContentView(R.layout.dialog_40tone_card)
            dialog.window?.let {
                val params = it.attributes
                params.width = LayoutParams.MATCH_PARENT
                params.height = LayoutParams.MATCH_PARENT
                it.attributes = params
            }
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            // These lookups only work after setContentView. Each id must exist in
            // dialog_40tone_card, because the calls below use the results without null checks.
            val closeBtn = dialog.findViewById<RCRelativeLayout>(R.id.close_btn)
            val main = dialog.findViewById<FrameLayout>(R.id.main_container)
            val outterContainer = dialog.findViewById<FrameLayout>(R.id.outter_container)
            val galleryContainer = dialog.findViewById<FrameLayout>(R.id.gallery_container)
            closeBtn.setOnClickListener { dialog.dismiss() }

            // Swallow clicks on the card so they don't reach the outer container
            main.setOnClickListener { }

            outterContainer.setOnClickListener { dialog.dismiss() }

            if (showList) {
                // The cast assumes main_container sits in a FrameLayout. The params are changed in
                // place before the dialog is shown, so the first layout picks them up.
                val mainParams = main.layoutParams as FrameLayout.LayoutParams
                mainParams.height = LayoutParams.WRAP_CONTENT
            } else {
                val mainParams = main.layoutParams as FrameLayout.LayoutParams
                mainParams.topMargin = ViewUtils.dpToPx(44)
            }

            // add card in it
            galleryContainer.removeAllViews()
            // Clearing first leaves gallery_container with exactly this one child.
            galleryContainer.addView(if (showList) createLetterList(tone) else createLetterCard(tone))

            return dialog
        }
    }
}
