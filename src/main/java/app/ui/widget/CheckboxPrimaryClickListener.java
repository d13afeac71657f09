/*
 * Passes each click, with the clicked view and the checkbox captured at construction, to the
 * static YsCheckboxView.onPrimaryClick.
 */
package app.ui.widget;

import android.view.View;

public final class CheckboxPrimaryClickListener implements View.OnClickListener {
    public final YsCheckboxView checkboxView;

    public CheckboxPrimaryClickListener(YsCheckboxView ysCheckboxView) {
        this.checkboxView = ysCheckboxView;
    }

    @Override
    public final void onClick(View view) {
        YsCheckboxView.onPrimaryClick(this.checkboxView, view);
    }
}
