/*
 * Routes each click, with the held fragment and the clicked view, to KanaQ4Fragment.onNextClicked.
 */
package app.talraria.ui;

public final class ClickForwarderTX implements android.view.View.OnClickListener {
    public ClickForwarderTX(KanaQ4Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaQ4Fragment.onNextClicked(fragment, view);
    }

    /**
     * Held strongly while this listener is reachable.
     */
    public final KanaQ4Fragment fragment;
}
