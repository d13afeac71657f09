/*
 * Routes each click, with the held fragment and the clicked view, to the static
 * KanaQuestionFragment.dispatchSkipClick.
 */
package app.talraria.ui;

public final class ClickForwarderBG implements android.view.View.OnClickListener {
    public ClickForwarderBG(KanaQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaQuestionFragment.dispatchSkipClick(fragment, view);
    }

    /**
     * Held strongly, so the fragment stays reachable while this listener is.
     */
    public final KanaQuestionFragment fragment;
}
