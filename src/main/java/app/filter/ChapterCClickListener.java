/*
 * Stateless click handler: each tap only forwards the view to SortDialog.Builder.onInnerClick.
 */
package app.filter;

import android.view.View;

public final class ChapterCClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SortDialog.Builder.onInnerClick(view);
    }
}
