/*
 * Click handler bound to one StrokeGraph and a Function1 callback. Each tap passes both, plus the
 * tapped view, to DisplayCharacterView.Companion.invokeCallback rather than calling the callback
 * directly.
 */
package belvolia.ui;

import android.view.View;

import app.model2.StrokeGraph;
import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final StrokeGraph item;

    public CallbackClickListener(Function1 callback, StrokeGraph item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        DisplayCharacterView.Companion.invokeCallback(callback, item, view);
    }
}
