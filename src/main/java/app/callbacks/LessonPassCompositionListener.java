/*
 * Lottie listener that, when a composition has loaded, forwards the captured LessonPassActivity
 * and that composition to the static LessonPassActivity.handleLottie1Loaded.
 */
package app.callbacks;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.dorsara.cn.ui.common.LessonPassActivity;

/**
 * Persistent binding for {@code LessonPassActivity#handleLottie1Loaded}.
 */
public final class LessonPassCompositionListener implements LottieOnCompositionLoadedListener {

    /**
     * Assigned in the constructor and never changed, so each load callback reaches this activity.
     */
    public final LessonPassActivity activity;

    public LessonPassCompositionListener(LessonPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LessonPassActivity.handleLottie1Loaded(activity, composition);
    }
}
