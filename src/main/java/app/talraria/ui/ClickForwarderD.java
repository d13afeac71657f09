package app.talraria.ui;

/**
 * Passes every click, with the held fragment, to TalraRia9Fragment.onViewClick. It keeps that
 * fragment referenced.
 */
public final class ClickForwarderD implements android.view.View.OnClickListener {
    public ClickForwarderD(TalraRia9Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        TalraRia9Fragment.onViewClick(fragment, view);
    }

    public final TalraRia9Fragment fragment;
}
