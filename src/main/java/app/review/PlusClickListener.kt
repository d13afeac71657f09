/*
 * Forwards a tap on the plus icon to RepeatTimesModule, holding the count IntRef shared with the
 * minus listener.
 */
package app.review

import android.view.View
import app.databinding.WmRepeatTimeModuleBinding
import kotlin.jvm.internal.Ref

class PlusClickListener(
    private val times: Ref.IntRef,
    private val binding: WmRepeatTimeModuleBinding,
    private val module: RepeatTimesModule
) : View.OnClickListener {
    override fun onClick(view: View) {
        RepeatTimesModule.onPlusClick(times, binding, module, view)
    }
}
