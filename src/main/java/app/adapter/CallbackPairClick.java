/*
 * Click listener that keeps a GrammarOptions value and a GrammarViewHolder and forwards both, with
 * the tapped view, to GrammarAdapter.onOptionClick.
 */
package app.adapter;

import android.view.View;

public final class CallbackPairClick implements View.OnClickListener {
    public final GrammarAdapter.GrammarOptions callback;
    public final GrammarAdapter.GrammarViewHolder secondCallback;

    public CallbackPairClick(GrammarAdapter.GrammarOptions callback, GrammarAdapter.GrammarViewHolder secondCallback) {
        this.callback = callback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final void onClick(View v) {
        // Arguments go in field order, options first and holder second, matching the onOptionClick
        // signature.
        GrammarAdapter.onOptionClick(this.callback, this.secondCallback, v);
    }
}
