/*
 * Click listener that passes each click and its view to AudioOptionsFragment's static slow-play
 * handler, together with the fragment captured at construction.
 */
package app.lesson.question;

import android.view.View;

public final class AudioSlowPlayClickDelegate implements View.OnClickListener {
    public final AudioOptionsFragment fragment;

    public AudioSlowPlayClickDelegate(AudioOptionsFragment audioOptionsFragment) {
        this.fragment = audioOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        AudioOptionsFragment.onSlowPlayClickListener(this.fragment, view);
    }
}
