/*
 * Runnable that, each time it runs, calls TTFeedbackActivity.runPendingAction for the activity it
 * holds and takes no other input.
 */
package download;

import com.dorsara.cn.ui.lesson.teachertalk.TTFeedbackActivity;

public final class TTFeedbackRunnable implements Runnable {
    public final TTFeedbackActivity activity;
    public TTFeedbackRunnable(TTFeedbackActivity activity) { this.activity = activity; }
    @Override public void run() { TTFeedbackActivity.runPendingAction(this.activity); }
}
