/*
 * Builds a bottom, full-width dialog of three toggles for the meaning, pronunciation and writing
 * practice modes. The saved selection is read from UserDataRepository as a comma-separated string,
 * split into a LinkedHashSet and held in a Ref.ObjectRef. The toggle callbacks change that set in
 * place and ModeSaveListener reads it at dismissal, so the stored value is written once per
 * dismissal, not per click. Every toggle refuses to drop the last remaining mode.
 */
package belvolia.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.PracticeSettingBinding
import app.kp.UserDataRepository
import com.dorsara.cn.R
import entity4.UserStuff
import kotlin.jvm.internal.Ref

class PracticeSettingDialog : Dialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    class PracticeSettingBuilder(private val context: Context) {

        companion object {
            /**
             * Joins the set in its insertion order, e.g. {"m","w"} is stored as "m,w"; the dialog
             * argument is not read.
             */
            fun saveModeSetting(
                currentMode: Ref.ObjectRef<MutableSet<String>>,
                di: DialogInterface?,
            ) {
                UserDataRepository().setStuff(
                    UserStuff(
                        "BELVOLIA_PRACTICE_MODE",
                        currentMode.element.joinToString(",")
                    )
                )
            }
        }


        fun build(): PracticeSettingDialog {
            val dialog = PracticeSettingDialog(context, R.style.CheckDialog)
            dialog.window?.setGravity(Gravity.CENTER)
            DataBindingUtil.inflate<PracticeSettingBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_practice_setting,
                null,
                false
            ).apply {
                dialog.setContentView(root)
                // Bottom gravity replaces the center gravity set before inflation; window
                // animations come from dialogWindowSlideAnim.
                dialog.window!!.setGravity(Gravity.BOTTOM)
                dialog.window!!.setWindowAnimations(R.style.dialogWindowSlideAnim)

                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.window?.apply {
                    val attrs = attributes
                    attrs.width = WindowManager.LayoutParams.MATCH_PARENT
                    attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
                    attributes = attrs
                }

                // With nothing stored, the default "m,p,w" makes all three modes start selected.
                val data = UserDataRepository().getStuff("BELVOLIA_PRACTICE_MODE")?.stringValue()
                    ?: "m,p,w"

                val list = data.split(",")

                // LinkedHashSet keeps the stored order and drops duplicates, e.g. "m,m,p" becomes
                // {m,p}; the Ref lets the callbacks and ModeSaveListener share and change one set.
                val modeRef = Ref.ObjectRef<MutableSet<String>>().apply {
                    element = LinkedHashSet(list)
                }

                // Initial check state comes from the parsed list; checking adds the key, and
                // adding an existing key leaves the set unchanged.
                meaning.bindStand("m", context.getString(R.string.starred_meaning), list.contains("m")) { mode, checked ->
                    if (checked) {
                        modeRef.element.add(mode)
                    } else {
                        // At least one mode must stay selected. Unchecking the last one leaves the
                        // set unchanged and toggles the box back on.
                        if (modeRef.element.size > 1) {
                            modeRef.element.remove(mode)
                        } else {
                            meaning.toggleChecked()
                        }
                    }
                }
                // Same rule as meaning for key "p": it can be removed only while another mode
                // remains.
                pron.bindStand("p", context.getString(R.string.starred_pronunciation), list.contains("p")) { mode, checked ->
                    if (checked) {
                        modeRef.element.add(mode)
                    } else {
                        if (modeRef.element.size > 1) {
                            modeRef.element.remove(mode)
                        } else {
                            pron.toggleChecked()
                        }
                    }
                }
                // Same rule for key "w".
                writing.bindStand("w", context.getString(R.string.starred_writing), list.contains("w")) { mode, checked ->
                    if (checked) {
                        modeRef.element.add(mode)
                    } else {
                        if (modeRef.element.size > 1) {
                            modeRef.element.remove(mode)
                        } else {
                            writing.toggleChecked()
                        }
                    }
                }
                // Any dismissal, whether outside touch, back or code, saves the current set.
                dialog.setOnDismissListener(ModeSaveListener(modeRef))
            }

            return dialog

        }


    }


}
