/*
 * Click listener that keeps a one-argument callback and a ChoiceItem and forwards both, with the
 * tapped view, to SimpleChooseAdapter.handleChoiceClick, which decides what the tap does.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackClick implements View.OnClickListener {
    public final Function1 function;
    public final SimpleChooseAdapter.ChoiceItem callback;

    public FunctionCallbackClick(Function1 function, SimpleChooseAdapter.ChoiceItem callback) {
        this.function = function;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        SimpleChooseAdapter.handleChoiceClick(this.function, this.callback, v);
    }
}
