/*
 * Click handler that, on each tap, passes the shelf captured at construction and the tapped view
 * to HSKBookshelfView.onSubTitleIconClick.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKBookshelfView;

public final class BookshelfBTapListener implements View.OnClickListener {
    public final HSKBookshelfView shelf;

    public BookshelfBTapListener(HSKBookshelfView shelf) {
        this.shelf = shelf;
    }

    @Override
    public final void onClick(View view) {
        HSKBookshelfView.onSubTitleIconClick(shelf, view);
    }
}
