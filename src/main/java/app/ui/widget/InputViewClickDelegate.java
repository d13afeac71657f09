/*
 * Click listener that forwards each click to InputView's static eye-click dispatcher, along with
 * the captured InputView.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.InputView;

public final class InputViewClickDelegate implements View.OnClickListener {
    public final InputView inputView;

    public InputViewClickDelegate(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public final void onClick(View view) {
        InputView.dispatchEyeClick(this.inputView, view);
    }
}
