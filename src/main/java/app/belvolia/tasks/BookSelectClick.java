/*
 * Click listener for one BookSelectActivity that forwards each click, with its view, to the static
 * onHeaderBackClick handler.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.BookSelectActivity;

public final class BookSelectClick implements View.OnClickListener {
    public final BookSelectActivity activity;

    public BookSelectClick(BookSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BookSelectActivity.onHeaderBackClick(this.activity, it);
    }
}
