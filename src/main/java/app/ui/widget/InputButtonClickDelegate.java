/*
 * Click listener that routes each click and the clicked view to InputOrLabelCheckButton's static
 * input-click dispatcher for the button it was built with.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.InputOrLabelCheckButton;

public final class InputButtonClickDelegate implements View.OnClickListener {
    public final InputOrLabelCheckButton button;

    public InputButtonClickDelegate(InputOrLabelCheckButton inputOrLabelCheckButton) {
        this.button = inputOrLabelCheckButton;
    }

    @Override
    public final void onClick(View view) {
        InputOrLabelCheckButton.dispatchInputClick(this.button, view);
    }
}
