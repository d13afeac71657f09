/*
 * Click listener that passes each click to TTFeedbackActivity.handlePlay, along with the activity
 * captured at construction and the clicked view.
 */
package download;

import android.view.View;

import com.dorsara.cn.ui.lesson.teachertalk.TTFeedbackActivity;

public final class TTFeedbackPlayListener implements View.OnClickListener {
    public final TTFeedbackActivity activity;
    public TTFeedbackPlayListener(TTFeedbackActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { TTFeedbackActivity.handlePlay(this.activity, v); }
}
