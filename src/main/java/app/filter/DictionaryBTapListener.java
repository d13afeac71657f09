/*
 * Click handler that, on each tap, passes its captured CategoryFilterDialog and the tapped view to
 * CategoryFilterDialogFactory.onCloseClick.
 */
package app.filter;

import android.view.View;

public final class DictionaryBTapListener implements View.OnClickListener {
    public final CategoryFilterDialog host;

    public DictionaryBTapListener(CategoryFilterDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CategoryFilterDialog.CategoryFilterDialogFactory.onCloseClick(host, view);
    }
}
