/*
 * Click listener that sends every click on its view, with the activity given at construction, to
 * the static TTFeedbackActivity.handleClick.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TTFeedbackActivity;

public final class TTFeedbackClickListener implements View.OnClickListener {
    public final TTFeedbackActivity activity;
    public TTFeedbackClickListener(TTFeedbackActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { TTFeedbackActivity.handleClick(this.activity, v); }
}
