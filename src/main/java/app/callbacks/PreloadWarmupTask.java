/*
 * Stateless Runnable whose run only calls the static PreloadActivity.pauseBriefly, with no
 * arguments.
 */
package app.callbacks;

import com.dorsara.cn.ui.common.PreloadActivity;

/**
 * Persistent binding for {@code PreloadActivity#pauseBriefly}.
 */
public final class PreloadWarmupTask implements Runnable {

    public PreloadWarmupTask() {
    }

    @Override
    public final void run() {
        PreloadActivity.pauseBriefly();
    }
}
