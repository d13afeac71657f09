/*
 * Forwards a tap on the minus icon to RepeatTimesModule. It shares one IntRef with the plus
 * listener, so both act on the same count.
 */
package app.review

import android.view.View
import app.databinding.WmRepeatTimeModuleBinding
import kotlin.jvm.internal.Ref

class MinusClickListener(
    private val times: Ref.IntRef,
    private val binding: WmRepeatTimeModuleBinding,
    private val module: RepeatTimesModule
) : View.OnClickListener {
    override fun onClick(view: View) {
        RepeatTimesModule.onMinusClick(times, binding, module, view)
    }
}
