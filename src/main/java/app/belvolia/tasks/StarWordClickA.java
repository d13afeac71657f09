/*
 * Click listener for one StarWordActivity that routes each click, with its view, to
 * StarWordActivity.onHelpClick.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.StarWordActivity;

public final class StarWordClickA implements View.OnClickListener {
    public final StarWordActivity activity;

    public StarWordClickA(StarWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        StarWordActivity.onHelpClick(this.activity, it);
    }
}
