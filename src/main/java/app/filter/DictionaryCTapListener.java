/*
 * Click handler that, on each tap, passes its captured CategoryFilterDialog and the tapped view to
 * CategoryFilterDialogFactory.onCancelClick.
 */
package app.filter;

import android.view.View;

public final class DictionaryCTapListener implements View.OnClickListener {
    public final CategoryFilterDialog host;

    public DictionaryCTapListener(CategoryFilterDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CategoryFilterDialog.CategoryFilterDialogFactory.onCancelClick(host, view);
    }
}
