/*
 * Focus listener that forwards the view and hasFocus flag, with the stored FeedBackActivity, to
 * FeedBackActivity.onInputFocusChange. It is called both when focus is gained and when it is lost.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.FeedBackActivity;

public final class FeedBackFocusChangeListener implements View.OnFocusChangeListener {
    public final FeedBackActivity activity;

    public FeedBackFocusChangeListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        FeedBackActivity.onInputFocusChange(this.activity, view, hasFocus);
    }
}
