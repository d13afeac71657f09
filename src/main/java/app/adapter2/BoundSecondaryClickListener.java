/*
 * Click listener that holds a ChoiceAdapter and one of its ChoiceItem values and passes both, with
 * the clicked view, to the static ChoiceAdapter.onItemClick.
 */
package app.adapter2;

import android.view.View;

public final class BoundSecondaryClickListener implements View.OnClickListener {
    public BoundSecondaryClickListener(ChoiceAdapter host, ChoiceAdapter.ChoiceItem listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        ChoiceAdapter.onItemClick(host, listener, v);
    }

    public final ChoiceAdapter host;
    public final ChoiceAdapter.ChoiceItem listener;
}
