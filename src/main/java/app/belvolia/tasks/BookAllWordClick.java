/*
 * Stateless click listener that passes the clicked view straight to
 * BookAllWordActivity.onNoOpClick and holds no activity.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.BookAllWordActivity;

public final class BookAllWordClick implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        BookAllWordActivity.onNoOpClick(it);
    }
}
