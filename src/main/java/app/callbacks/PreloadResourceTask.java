/*
 * Runnable that keeps one PreloadActivity and, when run, passes it to the static
 * PreloadActivity.goToAccountSelect.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.PreloadActivity;

/**
 * Persistent binding for {@code PreloadActivity#goToAccountSelect}.
 */
public final class PreloadResourceTask implements Runnable {

    public final PreloadActivity activity;

    public PreloadResourceTask(PreloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PreloadActivity.goToAccountSelect(activity);
    }
}
