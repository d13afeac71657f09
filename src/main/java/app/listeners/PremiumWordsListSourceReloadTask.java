/*
 * Runnable capturing one PremiumWordsListActivity; each run calls
 * StateChangeListener.reloadFromSource with it, on whatever thread executes the run.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.PremiumWordsListActivity;

public final class PremiumWordsListSourceReloadTask implements Runnable {
    public final PremiumWordsListActivity activity;

    public PremiumWordsListSourceReloadTask(PremiumWordsListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        PremiumWordsListActivity.StateChangeListener.reloadFromSource(this.activity);
    }
}
