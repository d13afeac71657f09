/*
 * Click listener for one StarWordActivity that routes each click, with its view, to
 * StarWordActivity.onTranslateClick.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.StarWordActivity;

public final class StarWordClickF implements View.OnClickListener {
    public final StarWordActivity activity;

    public StarWordClickF(StarWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        StarWordActivity.onTranslateClick(this.activity, it);
    }
}
