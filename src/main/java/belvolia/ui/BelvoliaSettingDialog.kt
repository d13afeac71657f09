/*
 * Builds a full-width settings sheet at the bottom of the screen for one book id, with a switch
 * and two rows of preset daily goals. Each control starts from the value BelvoLiaManager returns.
 * Each user change is written back to BelvoLiaManager at once and reported through changeCb. The
 * dialog's anyChange flag records whether anything was written, and the dismiss listener passes
 * that flag to dismissCb, so the caller learns on close whether something changed.
 */
package belvolia.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.belvolia.manager.BelvoLiaManager
import app.databinding.BelvoLiaSettingDialogBinding
import app.ui.widget.ChoiceGroup
import app.util2.ViewUtils
import app.util2.tintSwitchColors
import com.dorsara.cn.AppResources

class BelvoliaSettingDialog : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Starts false and is only ever set to true, by the switch listener or by a goal pick that
     * differs from the current goal. It is never reset, so one change makes dismissCb receive true
     * even if the user later restores the old values.
     */
    var anyChange = false
    class BelvoliaSettingBuilder(
        val context: Context,
        val bookId: String,
        val changeCb: () -> Unit,
        val dismissCb: (Boolean) -> Unit
    ) {
        fun build(): BelvoliaSettingDialog {
            val dialog = BelvoliaSettingDialog(context, AppResources.style.CheckDialog)
            dialog.window?.setGravity(Gravity.CENTER)

            val binding: BelvoLiaSettingDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                AppResources.layout.dialog_belvolia_setting, null, false
            )
            dialog.setContentView(binding.root)

            // Gravity is set again here to BOTTOM, which replaces the CENTER set before inflation.
            // With the full width and wrapped height below, the dialog shows as a strip along the
            // bottom edge that is only as tall as its content.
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

            // 初始化并绑定
            var learnGoal = BelvoLiaManager.getLearningGoal(bookId)
            // Both goals are local vars captured by the click callbacks below, so each callback
            // compares against the last value it stored, not only the value read when the dialog
            // opened.
            var reviewGoal = BelvoLiaManager.getReviewGoal(bookId)
            binding.switchSound.isChecked = BelvoLiaManager.isWritingIncluded(bookId)
            binding.switchSound.tintSwitchColors()

            // The switch gets its stored state before this listener is attached, so setting
            // isChecked on open does not trigger a write. After that, every toggle calls
            // addLearnedBook and marks a change, including a toggle back to the original state.
            binding.switchSound.setOnCheckedChangeListener { buttonView, isChecked ->
                BelvoLiaManager.addLearnedBook(bookId,isChecked)
                dialog.anyChange = true
                changeCb()
            }

            // 学习目标：
            val list = listOf(5, 10, 15)
            val h = ViewUtils.dpToPx(43)
            binding.learnSelectView.layoutItems(
                learnGoal, list, h,
                ViewUtils.dpToPx(15),
                ViewUtils.dpToPx(20), ViewUtils.getScreenSize(context).x
            )

            ChoiceGroup<Int>().also {
                val options = ChoiceGroup.Options<Int>().apply {
                    cancelable = false
                    initVaule = learnGoal
                    // Picking the goal already in effect is ignored. Example: with learnGoal 10,
                    // tapping 10 does nothing; tapping 15 stores 15 through setDailyLearnGoal,
                    // sets anyChange and calls changeCb, and a second tap on 15 is then ignored.
                    clickCallback = { _, element ->
                        if (element != learnGoal) {
                            dialog.anyChange = true
                            learnGoal = element
                            BelvoLiaManager.setDailyLearnGoal(bookId,element)
                            changeCb()
                        }
                    }
                }
                it.bindViewHolders(options,binding.learnSelectView.views)
            }

            // 复习目标：
            val listReview = listOf(10, 20, 30)
            // Uses the same dp sizes and screen width as the learning row, here with the review
            // presets 10, 20 and 30.
            binding.reviewSelectView.layoutItems(
                reviewGoal, listReview, ViewUtils.dpToPx(43),
                ViewUtils.dpToPx(15),
                ViewUtils.dpToPx(20), ViewUtils.getScreenSize(context).x
            )

            ChoiceGroup<Int>().also {
                val options = ChoiceGroup.Options<Int>().apply {
                    cancelable = false
                    initVaule = reviewGoal
                    clickCallback = { _, element ->
                        if (element != reviewGoal) {
                            dialog.anyChange = true
                            reviewGoal = element
                            BelvoLiaManager.setDailyReviewGoal(bookId,element)
                            changeCb()
                        }
                    }
                }
                it.bindViewHolders(options,binding.reviewSelectView.views)
            }

            // Runs whenever the dialog is dismissed, including after an outside touch or a back
            // press, and hands dismissCb the flag as it stands at that moment.
            dialog.setOnDismissListener {
                dismissCb(dialog.anyChange)
            }

            return dialog
        }
    }
}
