/*
 * Routes each click, with the held fragment and the clicked view, to KanaS1Fragment.forwardClick.
 */
package app.talraria.ui;

public final class ClickForwarderF implements android.view.View.OnClickListener {
    public ClickForwarderF(KanaS1Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaS1Fragment.forwardClick(fragment, view);
    }

    /**
     * Held strongly while this listener is reachable.
     */
    public final KanaS1Fragment fragment;
}
