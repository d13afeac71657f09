/*
 * Routes each click, with the held fragment and the clicked view, to
 * KanaWriteFragment.dispatchStartClick.
 */
package app.talraria.ui;

public final class ClickForwarderOX implements android.view.View.OnClickListener {
    public ClickForwarderOX(KanaWriteFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaWriteFragment.dispatchStartClick(fragment, view);
    }

    /**
     * Held strongly while this listener is reachable.
     */
    public final KanaWriteFragment fragment;
}
