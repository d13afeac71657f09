/*
 * Click listener bound to one BookAllWordActivity. It passes each click, with its view, to the
 * static onRelaunchClick handler.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.BookAllWordActivity;

public final class BookAllWordItemClick implements View.OnClickListener {
    public final BookAllWordActivity activity;

    public BookAllWordItemClick(BookAllWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BookAllWordActivity.onRelaunchClick(this.activity, it);
    }
}
