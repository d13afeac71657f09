/*
 * Touch listener that delegates to FeedBackActivity.onContentTouch and returns its result.
 * Returning true consumes the event, so the view's own onTouchEvent is then skipped.
 */
package settings;

import android.view.MotionEvent;
import android.view.View;

import com.dorsara.cn.ui.settings.FeedBackActivity;

public final class FeedBackTouchListener implements View.OnTouchListener {
    public final FeedBackActivity activity;

    public FeedBackTouchListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return FeedBackActivity.onContentTouch(this.activity, view, motionEvent);
    }
}
