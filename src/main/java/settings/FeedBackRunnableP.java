/*
 * Runnable that calls FeedBackActivity.focusInput on the activity stored at construction. Whoever
 * posts it decides the thread and the timing.
 */
package settings;

import com.dorsara.cn.ui.settings.FeedBackActivity;

public final class FeedBackRunnableP implements Runnable {
    public final FeedBackActivity activity;

    public FeedBackRunnableP(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FeedBackActivity.focusInput(this.activity);
    }
}
