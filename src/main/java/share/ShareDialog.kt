/*
 * Shows a full-screen, dimmed sheet with a bitmap snapshot of a share card and a button that
 * shares that card's saved file. The builder creates the dialog and sizes its window to the screen
 * width. It then loads the snapshot into one of two preview images and wires up the dismiss and
 * share actions.
 */
package share

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.DialogShareBinding
import app.util.ShareHelper
import app.util2.ViewUtils
import app.util2.show
import com.bumptech.glide.Glide
import com.dorsara.cn.AppResources
import account.ShareData

class ShareDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class ShareDialogBuilder(private val context: Context, private val preview: ShareCard, private val saveClick: View.OnClickListener) {

        // showWideScreen selects the extended preview area. In either case the card must be a
        // laid-out ViewGroup, because the snapshot is taken here through captureBitmap.
        fun createDialog(showWideScreen: Boolean = false): ShareDialog? {
            val dialog = ShareDialog(context, AppResources.style.CheckDialog)
            val binding: DialogShareBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.dialog_share, null, false)
            dialog.setContentView(binding.root)

            dialog.window?.setWindowAnimations(AppResources.style.dialogWindowSlideAnim)
            dialog.window?.setDimAmount(0.9f)
            dialog.setCanceledOnTouchOutside(true)
            // The window attributes are edited and then assigned back so that the screen width and
            // MATCH_PARENT height take effect.
            val window: Window = dialog.window!!
            val wl: WindowManager.LayoutParams = window.attributes
            wl.width = ViewUtils.getScreenSize(context).x
            wl.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = wl

            if (showWideScreen) {
                if (preview is ViewGroup) {
                    binding.extendPreview.show()
                    Glide.with(context).load(preview.captureBitmap()).into(binding.previewContainer2)
                }
            } else {
                if (preview is ViewGroup) {
                    Glide.with(context).load(preview.captureBitmap()).into(binding.previewContainer)
                }
            }

            binding.outerContainer.setOnClickListener {
                dialog.dismiss()
            }

            // An empty listener still marks the preview clickable, so taps on it are consumed
            // there and do not reach an enclosing clickable container.
            binding.previewContainer.setOnClickListener {

            }

            binding.previewContainer2.setOnClickListener {

            }

            binding.header.setBackTintIdisAttr(false)
            binding.header.setBackTintId(AppResources.color.colorWhite)
            binding.header.setOnBackClickListener {
                dialog.dismiss()
            }


            // Shares whatever file is currently at the card's path. This dialog never writes that
            // file, so saveImage must already have run for the current content.
            binding.shareButton.setOnClickListener {
                ShareHelper.share(context, ShareData(null, null, preview.getLocalFilePath(), "Share"))
            }

            return dialog
        }

    }

}
