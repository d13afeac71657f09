/*
 * Contract for applying a loaded result of type R to a target that exposes its view, its possibly
 * null drawable and a drawable setter.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface Transition2<R> {

    interface TransitionTarget {

        @Nullable
        Drawable getDrawable();

        View getView();

        void setDrawable(Drawable drawable);
    }

    boolean transition(R current, TransitionTarget adapter);
}
