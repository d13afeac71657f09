/*
 * Lottie listener that, once a composition has loaded, passes the captured PreloadActivity and the
 * loaded composition to the static PreloadActivity.onCompositionLoaded.
 */
package app.callbacks;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.dorsara.cn.ui.common.PreloadActivity;

/**
 * Persistent binding for {@code PreloadActivity#onCompositionLoaded}.
 */
public final class PreloadCompositionListener implements LottieOnCompositionLoadedListener {

    /**
     * Set once at construction; every load callback targets this activity.
     */
    public final PreloadActivity activity;

    public PreloadCompositionListener(PreloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        PreloadActivity.onCompositionLoaded(activity, composition);
    }
}
