/*
 * Runnable that keeps one PreloadActivity and, when run, passes it to the static
 * PreloadActivity.goToCourseSelect.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.PreloadActivity;

/**
 * Persistent binding for {@code PreloadActivity#goToCourseSelect}.
 */
public final class PreloadFinishTask implements Runnable {

    public final PreloadActivity activity;

    public PreloadFinishTask(PreloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PreloadActivity.goToCourseSelect(activity);
    }
}
