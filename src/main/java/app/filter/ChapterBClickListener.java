/*
 * Stateless click handler: each tap only forwards the view to SortDialog.Builder.onLoadingClick.
 */
package app.filter;

import android.view.View;

public final class ChapterBClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SortDialog.Builder.onLoadingClick(view);
    }
}
