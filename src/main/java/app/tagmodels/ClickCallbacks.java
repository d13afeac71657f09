package app.tagmodels;

import android.view.View;

/**
 * Click callbacks that the tag bindings hand to the word and tag views they build, so the screen
 * that owns the binding decides what a tap does.
 */
public final class ClickCallbacks {

    private ClickCallbacks() {
    }

    /** Told of a tap on one of the views built for a key or a tag. */
    public interface ViewCallback {
        void onClick(View view);
    }
}
