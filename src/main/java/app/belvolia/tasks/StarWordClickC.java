/*
 * Click listener for one StarWordActivity that routes each click, with its view, to
 * StarWordActivity.onToggleHideClick.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.StarWordActivity;

public final class StarWordClickC implements View.OnClickListener {
    public final StarWordActivity activity;

    public StarWordClickC(StarWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        StarWordActivity.onToggleHideClick(this.activity, it);
    }
}
