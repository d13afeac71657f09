/*
 * Builds a bottom sheet of actions for one Book: cancel, all words, or change book. Each action
 * goes through a companion function that does its work first and then dismisses the dialog, so
 * every action closes the sheet. The builder's bookId property holds the whole Book. Its access
 * check and its id are read only when the all-words row is tapped.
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
import app.databinding.DialogCharlesonBookSettingBinding
import app.model3.Book
import app.ui.widget.PremiumPurchaseNavigator
import app.util.ActivityNavigator
import com.dorsara.cn.AppResources
import com.dorsara.cn.ui.belvolia.activity.BookSelectActivity

class BookSettingDialog : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class BookSettingBuilder(val context: Context, val bookId: Book) {
        fun build(): BookSettingDialog {
            val dialog = BookSettingDialog(context, AppResources.style.CheckDialog)
            dialog.window?.setGravity(Gravity.CENTER)

            val binding: DialogCharlesonBookSettingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                AppResources.layout.dialog_belvolia_book_setting, null, false
            )
            dialog.setContentView(binding.root)

            // BOTTOM replaces the CENTER gravity set before inflation. With full width and wrapped
            // height, the dialog shows as a strip along the bottom edge that is only as tall as
            // its content.
            dialog.window!!.setGravity(Gravity.BOTTOM)
            dialog.window!!.setWindowAnimations(AppResources.style.dialogWindowSlideAnim);
            dialog.window?.apply {
                val params = this.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                this.attributes = params
            }

            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)

            binding.cancelButton.setOnClickListener {
                dismissDialog(dialog, it)
            }
            // The builder itself is passed, so applyAccess reads bookId at click time.
            binding.allWordLayout.setOnClickListener {
                applyAccess(this@BookSettingBuilder, dialog, it)
            }
            binding.changeBookLayout.setOnClickListener {
                openBookSelect(dialog, it)
            }

            return dialog
        }

        companion object {

            fun dismissDialog(dialog: BookSettingDialog, view: View) {
                dialog.dismiss()
            }

            /**
             * Chooses by bookId.requireAccess(). If it returns true, openBookAllWords is called
             * with the book's id; if false, openDiscountPurchase is called instead. The dialog is
             * dismissed in both branches, after the navigation call.
             */
            fun applyAccess(builder: BookSettingBuilder, dialog: BookSettingDialog, view: View) {
                builder.run {
                    if (bookId.requireAccess()) {
                        BelvoLiaManager.openBookAllWords(bookId.id)
                    } else {
                        PremiumPurchaseNavigator.openDiscountPurchase()
                    }
                }
                dialog.dismiss()
            }

            /**
             * Starts BookSelectActivity, passing only its class, then dismisses, so the sheet is
             * no longer showing once that activity is opened.
             */
            fun openBookSelect(dialog: BookSettingDialog, view: View) {
                ActivityNavigator.startActivityWithParams(BookSelectActivity::class.java)
                dialog.dismiss()
            }
        }
    }
}
