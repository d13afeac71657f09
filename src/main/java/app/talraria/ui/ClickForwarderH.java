/*
 * Routes each click, with the held fragment and the clicked view, to
 * KanaWriteDisplayFragment.forwardClick.
 */
package app.talraria.ui;

public final class ClickForwarderH implements android.view.View.OnClickListener {
    public ClickForwarderH(KanaWriteDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaWriteDisplayFragment.forwardClick(fragment, view);
    }

    /**
     * Held strongly, so the fragment stays reachable while this listener is.
     */
    public final KanaWriteDisplayFragment fragment;
}
