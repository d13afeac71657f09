/*
 * Focus listener bound to one field position of a MutiplePlainInputView. Every focus change passes
 * the view, the stored index, the field and the new focus state to its static handler.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.MutiplePlainInputView;

public final class PlainInputFocusDelegate implements View.OnFocusChangeListener {
    public final MutiplePlainInputView inputView;
    public final int index;

    public PlainInputFocusDelegate(MutiplePlainInputView mutiplePlainInputView, int index) {
        this.inputView = mutiplePlainInputView;
        this.index = index;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MutiplePlainInputView.handleFocusChange(this.inputView, this.index, view, hasFocus);
    }
}
