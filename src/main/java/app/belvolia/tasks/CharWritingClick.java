/*
 * Click listener bound to a CharWritingActivity. It forwards each click, with its view, to the
 * static onFeedbackClick handler.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.CharWritingActivity;

public final class CharWritingClick implements View.OnClickListener {
    public final CharWritingActivity activity;

    public CharWritingClick(CharWritingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CharWritingActivity.onFeedbackClick(this.activity, it);
    }
}
