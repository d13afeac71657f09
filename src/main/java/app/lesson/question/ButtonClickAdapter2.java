/*
 * Forwards each click to the static AudioOptionsFragment.onNextClickListener, passing the fragment
 * held since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ButtonClickAdapter2 implements View.OnClickListener {
    public final AudioOptionsFragment owner;

    public ButtonClickAdapter2(AudioOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AudioOptionsFragment.onNextClickListener(owner, view);
    }
}
