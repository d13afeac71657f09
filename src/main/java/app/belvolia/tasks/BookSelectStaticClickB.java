/*
 * Stateless click listener that forwards the clicked view to BookSelectActivity.onEmptyViewClick
 * and holds no activity.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.BookSelectActivity;

public final class BookSelectStaticClickB implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        BookSelectActivity.onEmptyViewClick(it);
    }
}
