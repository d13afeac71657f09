/*
 * Click listener that routes each click and the clicked view to InputOrLabelCheckButton's static
 * icon-click dispatcher for the button it was built with.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.InputOrLabelCheckButton;

public final class InputCheckClickDelegate implements View.OnClickListener {
    public final InputOrLabelCheckButton button;

    public InputCheckClickDelegate(InputOrLabelCheckButton inputOrLabelCheckButton) {
        this.button = inputOrLabelCheckButton;
    }

    @Override
    public final void onClick(View view) {
        InputOrLabelCheckButton.dispatchIconClick(this.button, view);
    }
}
