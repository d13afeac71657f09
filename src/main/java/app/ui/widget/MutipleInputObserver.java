/*
 * Forwards each observed Integer to MutipleInputView.onFocusIndexChanged for the stored input
 * view; a value of another type throws ClassCastException at the cast.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import com.dorsara.cn.widget.MutipleInputView;

public final class MutipleInputObserver implements Observer {
    public final MutipleInputView inputView;

    public MutipleInputObserver(MutipleInputView mutipleInputView) {
        this.inputView = mutipleInputView;
    }

    @Override
    public final void onChanged(Object value) {
        MutipleInputView.onFocusIndexChanged(this.inputView, (Integer) value);
    }
}
