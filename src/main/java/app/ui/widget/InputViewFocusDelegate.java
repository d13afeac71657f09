/*
 * Focus listener that forwards each focus gain or loss, with the view, to InputView's static focus
 * dispatcher for the captured InputView.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.InputView;

public final class InputViewFocusDelegate implements View.OnFocusChangeListener {
    public final InputView inputView;

    public InputViewFocusDelegate(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InputView.dispatchFocusChange(this.inputView, view, z);
    }
}
