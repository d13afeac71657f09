package app.talraria.ui;

/**
 * Passes every click, with the held fragment, to TalraRiaQ1Fragment.forwardClick. It keeps that
 * fragment referenced while attached.
 */
public final class ClickForwarderHX implements android.view.View.OnClickListener {
    public ClickForwarderHX(TalraRiaQ1Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        TalraRiaQ1Fragment.forwardClick(fragment, view);
    }

    public final TalraRiaQ1Fragment fragment;
}
