/*
 * Sends each click to the static YsCheckboxView.onSecondaryClick, along with the checkbox captured
 * at construction and the clicked view.
 */
package app.ui.widget;

import android.view.View;

public final class CheckboxSecondaryClickListener implements View.OnClickListener {
    public final YsCheckboxView checkboxView;

    public CheckboxSecondaryClickListener(YsCheckboxView ysCheckboxView) {
        this.checkboxView = ysCheckboxView;
    }

    @Override
    public final void onClick(View view) {
        YsCheckboxView.onSecondaryClick(this.checkboxView, view);
    }
}
