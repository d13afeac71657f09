/*
 * Routes each click, with the held fragment and the clicked view, to
 * KanaMatchFragment.forwardClick.
 */
package app.talraria.ui;

public final class ClickForwarderQ implements android.view.View.OnClickListener {
    public ClickForwarderQ(KanaMatchFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaMatchFragment.forwardClick(fragment, view);
    }

    /**
     * Held strongly while this listener is reachable.
     */
    public final KanaMatchFragment fragment;
}
