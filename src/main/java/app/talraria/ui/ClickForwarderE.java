package app.talraria.ui;

/**
 * Passes every click, with the held fragment, to TalraRiaQ10Fragment.forwardClick. It keeps that
 * fragment referenced while attached.
 */
public final class ClickForwarderE implements android.view.View.OnClickListener {
    public ClickForwarderE(TalraRiaQ10Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        TalraRiaQ10Fragment.forwardClick(fragment, view);
    }

    public final TalraRiaQ10Fragment fragment;
}
