/*
 * Click handler that, on each tap, passes the shelf captured at construction and the tapped view
 * to HSKBookshelfView.onCancelClick.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKBookshelfView;

public final class BookshelfCTapListener implements View.OnClickListener {
    public final HSKBookshelfView shelf;

    public BookshelfCTapListener(HSKBookshelfView shelf) {
        this.shelf = shelf;
    }

    @Override
    public final void onClick(View view) {
        HSKBookshelfView.onCancelClick(shelf, view);
    }
}
