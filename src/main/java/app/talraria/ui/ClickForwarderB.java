package app.talraria.ui;

/**
 * Passes every click to the held fragment's dispatchSkipClick. It keeps that fragment referenced
 * while attached.
 */
public final class ClickForwarderB implements android.view.View.OnClickListener {
    public ClickForwarderB(BaseQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        fragment.dispatchSkipClick(view);
    }

    public final BaseQuestionFragment fragment;
}
