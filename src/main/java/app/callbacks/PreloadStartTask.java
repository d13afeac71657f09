/*
 * Runnable that keeps one PreloadActivity and, on run, passes it to the static
 * PreloadActivity.goToHome.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.PreloadActivity;

/**
 * Persistent binding for {@code PreloadActivity#goToHome}.
 */
public final class PreloadStartTask implements Runnable {

    public final PreloadActivity activity;

    public PreloadStartTask(PreloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PreloadActivity.goToHome(activity);
    }
}
