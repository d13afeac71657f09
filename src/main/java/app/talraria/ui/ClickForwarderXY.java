/*
 * Routes each click, with the held fragment and the clicked view, to KanaQ5Fragment.onNextClicked.
 */
package app.talraria.ui;

public final class ClickForwarderXY implements android.view.View.OnClickListener {
    public ClickForwarderXY(KanaQ5Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaQ5Fragment.onNextClicked(fragment, view);
    }

    /**
     * Held strongly while this listener is reachable.
     */
    public final KanaQ5Fragment fragment;
}
