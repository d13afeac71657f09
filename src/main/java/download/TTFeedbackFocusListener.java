/*
 * Focus listener that forwards each gain or loss of focus, with the view and the new focus flag,
 * to TTFeedbackActivity.handleFocusChange for the held activity.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TTFeedbackActivity;

public final class TTFeedbackFocusListener implements View.OnFocusChangeListener {
    public final TTFeedbackActivity activity;
    public TTFeedbackFocusListener(TTFeedbackActivity activity) { this.activity = activity; }
    @Override public void onFocusChange(View v, boolean hasFocus) { TTFeedbackActivity.handleFocusChange(this.activity, v, hasFocus); }
}
