/*
 * Forwards each click to the static WordChoiceFragment.bridgeCloseClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayK1 implements View.OnClickListener {
    public final WordChoiceFragment owner;

    public ClickRelayK1(WordChoiceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordChoiceFragment.bridgeCloseClick(owner, view);
    }
}
