/*
 * Persists the shared practice-mode set on dismissal by passing the reference to
 * PracticeSettingBuilder.saveModeSetting.
 */
package belvolia.ui

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class ModeSaveListener(val modeRef: Ref.ObjectRef<MutableSet<String>>): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        PracticeSettingDialog.PracticeSettingBuilder.saveModeSetting(modeRef, dialog)
    }
}
