/*
 * Runnable that keeps one PreloadActivity and, on run, passes it to the static
 * PreloadActivity.runClearCache.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.PreloadActivity;

/**
 * Persistent binding for {@code PreloadActivity#runClearCache}.
 */
public final class PreloadVersionTask implements Runnable {

    public final PreloadActivity activity;

    public PreloadVersionTask(PreloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PreloadActivity.runClearCache(activity);
    }
}
