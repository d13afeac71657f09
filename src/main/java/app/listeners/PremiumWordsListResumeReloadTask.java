/*
 * Runnable capturing one PremiumWordsListActivity; each run calls
 * StateChangeListener.reloadOnResume with it, on whatever thread executes the run.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.PremiumWordsListActivity;

public final class PremiumWordsListResumeReloadTask implements Runnable {
    public final PremiumWordsListActivity activity;

    public PremiumWordsListResumeReloadTask(PremiumWordsListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        PremiumWordsListActivity.StateChangeListener.reloadOnResume(this.activity);
    }
}
