/*
 * Click listener for one StarWordActivity that routes each click, with its view, to
 * StarWordActivity.onSortClick.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.StarWordActivity;

public final class StarWordClickD implements View.OnClickListener {
    public final StarWordActivity activity;

    public StarWordClickD(StarWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        StarWordActivity.onSortClick(this.activity, it);
    }
}
