/*
 * Connects StateLabelText to TabAdapter.TabItem: showing, or initialising as selected, calls
 * select(); hiding, or initialising as unselected, calls unselect(). No state or animation is
 * added.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import app.adapter.TabAdapter
import com.dorsara.cn.widget.StateLabelText

class LabelTabItem : StateLabelText, TabAdapter.TabItem {
    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet?) : super(context, set)

    override fun onShow() {
        select()
    }

    override fun onHide() {
        unselect()
    }

    override fun init(selected: Boolean) {
        if (selected) {
            select()
        } else {
            unselect()
        }
    }

    override fun unselect() {
        super.unselect()
    }
}
