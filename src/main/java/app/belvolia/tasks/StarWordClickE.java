/*
 * Click listener for one StarWordActivity that routes each click, with its view, to
 * StarWordActivity.onPracticeSettingClick.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.StarWordActivity;

public final class StarWordClickE implements View.OnClickListener {
    public final StarWordActivity activity;

    public StarWordClickE(StarWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        StarWordActivity.onPracticeSettingClick(this.activity, it);
    }
}
