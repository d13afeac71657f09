/*
 * Lottie listener that, once a composition finishes loading, passes the loaded composition
 * together with the captured LessonPassActivity to the static
 * LessonPassActivity.handleLottie2Loaded.
 */
package app.callbacks;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.dorsara.cn.ui.common.LessonPassActivity;

/**
 * Persistent binding for {@code LessonPassActivity#handleLottie2Loaded}.
 */
public final class LessonPassAnimationListener implements LottieOnCompositionLoadedListener {

    /**
     * Set once at construction; every load callback uses this activity.
     */
    public final LessonPassActivity activity;

    public LessonPassAnimationListener(LessonPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LessonPassActivity.handleLottie2Loaded(activity, composition);
    }
}
