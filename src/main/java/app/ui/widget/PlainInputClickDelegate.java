/*
 * Click listener bound to one field position of a MutiplePlainInputView. Each click passes the
 * view, that stored index and the clicked view to its static click handler.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.MutiplePlainInputView;

public final class PlainInputClickDelegate implements View.OnClickListener {
    public final MutiplePlainInputView inputView;
    public final int index;

    public PlainInputClickDelegate(MutiplePlainInputView mutiplePlainInputView, int index) {
        this.inputView = mutiplePlainInputView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MutiplePlainInputView.handleClick(this.inputView, this.index, view);
    }
}
