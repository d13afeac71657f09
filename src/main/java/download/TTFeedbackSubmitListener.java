/*
 * Click listener that hands each click to TTFeedbackActivity.handleSubmit, passing the activity
 * given at construction and the clicked view.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TTFeedbackActivity;

public final class TTFeedbackSubmitListener implements View.OnClickListener {
    public final TTFeedbackActivity activity;
    public TTFeedbackSubmitListener(TTFeedbackActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { TTFeedbackActivity.handleSubmit(this.activity, v); }
}
