/*
 * Binds one input index to a MutipleInputView: every focus gain or loss calls
 * MutipleInputView.onInputFocusChange with the view, that fixed index, the changed view and
 * hasFocus.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.MutipleInputView;

public final class MutipleInputFocusListener implements View.OnFocusChangeListener {
    public final MutipleInputView inputView;
    public final int index;

    public MutipleInputFocusListener(MutipleInputView mutipleInputView, int index) {
        this.inputView = mutipleInputView;
        this.index = index;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MutipleInputView.onInputFocusChange(this.inputView, this.index, view, hasFocus);
    }
}
