/*
 * Routes each click, with the held fragment and the clicked view, to KanaQ6Fragment.onNextClicked.
 */
package app.talraria.ui;

public final class ClickForwarderZ implements android.view.View.OnClickListener {
    public ClickForwarderZ(KanaQ6Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaQ6Fragment.onNextClicked(fragment, view);
    }

    /**
     * Held strongly while this listener is reachable.
     */
    public final KanaQ6Fragment fragment;
}
