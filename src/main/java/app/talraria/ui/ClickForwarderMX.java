package app.talraria.ui;

/**
 * Passes every click, with the held fragment, to TalraRiaQ2Fragment.forwardClick. It keeps that
 * fragment referenced while attached.
 */
public final class ClickForwarderMX implements android.view.View.OnClickListener {
    public ClickForwarderMX(TalraRiaQ2Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        TalraRiaQ2Fragment.forwardClick(fragment, view);
    }

    public final TalraRiaQ2Fragment fragment;
}
