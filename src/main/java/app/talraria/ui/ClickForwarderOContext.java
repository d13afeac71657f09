/*
 * Hands each click to KanaWriteFragment.dispatchDialogClick along with the held fragment and the
 * Context captured at construction.
 */
package app.talraria.ui;

public final class ClickForwarderOContext implements android.view.View.OnClickListener {
    public ClickForwarderOContext(KanaWriteFragment fragment, android.content.Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaWriteFragment.dispatchDialogClick(fragment, context, view);
    }

    /**
     * Both fields are held strongly, so the fragment and Context stay reachable as long as this
     * listener does.
     */
    public final KanaWriteFragment fragment;
    public final android.content.Context context;
}
