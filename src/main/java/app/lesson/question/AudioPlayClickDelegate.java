/*
 * Click listener that forwards each click, with the clicked view, to AudioOptionsFragment's static
 * play-icon handler for the fragment it holds.
 */
package app.lesson.question;

import android.view.View;

public final class AudioPlayClickDelegate implements View.OnClickListener {
    public final AudioOptionsFragment fragment;

    public AudioPlayClickDelegate(AudioOptionsFragment audioOptionsFragment) {
        this.fragment = audioOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        AudioOptionsFragment.onPlayIconClickListener(this.fragment, view);
    }
}
