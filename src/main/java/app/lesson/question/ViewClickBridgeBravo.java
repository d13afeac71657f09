/*
 * Click listener that forwards each click, with the clicked view, to T38IntroFragment.onIntroClick
 * for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeBravo implements View.OnClickListener {
    public final T38IntroFragment owner;
    public ViewClickBridgeBravo(T38IntroFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { T38IntroFragment.onIntroClick(owner, v); }
}
