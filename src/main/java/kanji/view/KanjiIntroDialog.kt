/*
 * Builds a full-width modal that shows one kanji entry. The builder inflates the layout and sizes
 * the window, then wires taps so that the close button or a tap outside the inner container
 * dismisses the dialog. Finally it binds the entry and media config into the intro view and widens
 * that view. createDialog returns the dialog without showing it, so the caller still has to call
 * show.
 */
package kanji.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.data.MediaPathConfig
import app.databinding.KanjiIntroDialogBinding
import app.model5.MnemonicEntry
import app.util2.dpToPx
import app.util2.getScreenSize
import com.dorsara.cn.R
import com.dorsara.cn.widget.jaKanji.JAKanjiIntroView

class KanjiIntroDialog : Dialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class KanjiIntroDialogBuilder(
        private val context: Context,
        private val kanji: MnemonicEntry,
        private val repo: MediaPathConfig
    ) {
        fun createDialog(): KanjiIntroDialog {
            return KanjiIntroDialog(context, R.style.CheckDialog).apply {
                val binding = DataBindingUtil.inflate<KanjiIntroDialogBinding>(
                    LayoutInflater.from(this@KanjiIntroDialogBuilder.context),
                    R.layout.layout_kanji_intro_dialog,
                    null,
                    false
                )

                setContentView(binding.root)

                val dialogWindow = window
                // The width comes from the screen size in pixels and the height fills the window,
                // so the outer container spans the screen and receives the taps that dismiss the
                // dialog.
                val lp = dialogWindow!!.attributes.apply {
                    width = this@KanjiIntroDialogBuilder.context.getScreenSize().x
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }

                window?.attributes = lp
                setCanceledOnTouchOutside(true)
                setCancelable(true)

                binding.closeButton.setOnClickListener {
                    dismiss()
                }
                binding.mainContainer.setOnClickListener {
                    // consumes the click so it does not reach the outer container
                }
                binding.outerContainer.setOnClickListener {
                    dismiss()
                }
                binding.introView.bindKanji(kanji, repo)
                binding.introView.setFullWidth()


            }
        }

    }


}

/** Full screen width less a 20dp margin on each side, as KanjiPagerView.setFullWidth sizes its card. */
private fun JAKanjiIntroView.setFullWidth() {
    // The cast requires the view to already carry margin layout params from its parent. At a
    // density of 3, 20dp is 60px, so a 1080px screen gives 60px margins and a 960px width.
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.marginStart = 20.dpToPx
    lp.marginEnd = 20.dpToPx
    lp.width = context.getScreenSize().x - 40.dpToPx
}
