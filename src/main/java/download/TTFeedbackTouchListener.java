/*
 * Touch listener that delegates each motion event to TTFeedbackActivity.handleTouch and returns
 * that method's result, so it alone decides whether Android treats the event as consumed.
 */
package download;

import android.view.MotionEvent;
import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TTFeedbackActivity;

public final class TTFeedbackTouchListener implements View.OnTouchListener {
    public final TTFeedbackActivity activity;
    public TTFeedbackTouchListener(TTFeedbackActivity activity) { this.activity = activity; }
    @Override public boolean onTouch(View v, MotionEvent event) { return TTFeedbackActivity.handleTouch(this.activity, v, event); }
}
