/*
 * Routes each click, with the held fragment and the clicked view, to
 * KanaWriteFragment.dispatchWordAudioClick.
 */
package app.talraria.ui;

public final class ClickForwarderOA implements android.view.View.OnClickListener {
    public ClickForwarderOA(KanaWriteFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaWriteFragment.dispatchWordAudioClick(fragment, view);
    }

    /**
     * Held strongly while this listener is reachable.
     */
    public final KanaWriteFragment fragment;
}
