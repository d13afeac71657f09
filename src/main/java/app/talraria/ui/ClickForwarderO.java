/*
 * Routes each click, with the held fragment and the clicked view, to
 * KanaWriteFragment.dispatchResetClick.
 */
package app.talraria.ui;

public final class ClickForwarderO implements android.view.View.OnClickListener {
    public ClickForwarderO(KanaWriteFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaWriteFragment.dispatchResetClick(fragment, view);
    }

    /**
     * Held strongly while this listener is reachable.
     */
    public final KanaWriteFragment fragment;
}
