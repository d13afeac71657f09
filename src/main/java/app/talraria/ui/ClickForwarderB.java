package app.talraria.ui;

/**
 * Passes every click, with the held fragment, to BaseQuestionFragment.dispatchSkipClick. It keeps
 * that fragment referenced while attached.
 */
public final class ClickForwarderB implements android.view.View.OnClickListener {
    public ClickForwarderB(BaseQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        BaseQuestionFragment.dispatchSkipClick(fragment, view);
    }

    public final BaseQuestionFragment fragment;
}
