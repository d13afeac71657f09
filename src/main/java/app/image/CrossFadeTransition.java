/*
 * Fades from the drawable the target currently shows to the new one by putting both in a
 * TransitionDrawable, starting it for the configured duration and installing it on the target.
 */
package app.image;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements Transition2<Drawable> {

    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, TransitionTarget target) {

        Drawable previous = target.getDrawable();
        // With no current drawable, a transparent ColorDrawable becomes the first layer, so the
        // new image fades in from empty.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {
                previous,
                current,
        });
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        target.setDrawable(transitionDrawable);

        // Returns true in every case, after the target's drawable has been replaced.
        return true;
    }
}
