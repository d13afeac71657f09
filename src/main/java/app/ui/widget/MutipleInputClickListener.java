/*
 * Binds one input index to a MutipleInputView: each click calls MutipleInputView.onInputClick with
 * the view, that fixed index and the clicked view.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.MutipleInputView;

public final class MutipleInputClickListener implements View.OnClickListener {
    public final MutipleInputView inputView;
    public final int index;

    public MutipleInputClickListener(MutipleInputView mutipleInputView, int index) {
        this.inputView = mutipleInputView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MutipleInputView.onInputClick(this.inputView, this.index, view);
    }
}
