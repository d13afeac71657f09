/*
 * Routes each click, with the held fragment and the clicked view, to
 * KanaWriteFragment.dispatchRetryClick.
 */
package app.talraria.ui;

public final class ClickForwarderOZ implements android.view.View.OnClickListener {
    public ClickForwarderOZ(KanaWriteFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaWriteFragment.dispatchRetryClick(fragment, view);
    }

    /**
     * Held strongly while this listener is reachable.
     */
    public final KanaWriteFragment fragment;
}
