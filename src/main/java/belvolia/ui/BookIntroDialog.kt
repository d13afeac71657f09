/*
 * Builds a full-screen dialog that shows one Book's cover, title and intro text. It closes when
 * its main container is tapped, or when cancelled by the back key or an outside touch.
 */
package belvolia.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.databinding.BookIntroDialogBinding
import app.model3.Book
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorsara.cn.AppResources

class BookIntroDialog : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class BookIntroBuilder(val context: Context, val info: Book) {
        fun build(): BookIntroDialog {
            val dialog = BookIntroDialog(context, AppResources.style.CheckDialog)
            dialog.window?.setGravity(Gravity.CENTER)

            val binding: BookIntroDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                AppResources.layout.dialog_book_intro, null, false
            )
            dialog.setContentView(binding.root)

            // Both dimensions are MATCH_PARENT, so the dialog window fills the screen rather than
            // wrapping its content.
            dialog.window?.apply {
                val params = this.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                this.attributes = params
            }

            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)

            // 绑定子项目点击事件:
            binding.mainContainer.setOnClickListener {
                dismissDialog(dialog, it)
            }

            // 填充数据
            info.requireCover(BelvoLiaManager.getResourceRepo()).firstOrNull()
                ?.let { bookResource ->
                    Glide.with(context).load(bookResource.url).diskCacheStrategy(
                        DiskCacheStrategy.ALL).into(binding.cover)
                }
            binding.intro.text = info.intro
            binding.title.text = info.title

            return dialog
        }

        companion object {
            fun dismissDialog(dialog: BookIntroDialog, view: View) {
                dialog.dismiss()
            }
        }
    }
}
