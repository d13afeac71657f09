/*
 * Stateless click handler that forwards each tapped view to
 * CategoryFilterDialogFactory.ignoreClick.
 */
package app.filter;

import android.view.View;

public final class DictionaryEClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CategoryFilterDialog.CategoryFilterDialogFactory.ignoreClick(view);
    }
}
