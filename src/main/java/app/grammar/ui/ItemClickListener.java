/*
 * Click listener that forwards each click to ImageSelectView.SelectAdapter.bindClick, passing the
 * adapter and item binding captured at construction plus the clicked view.
 */
package app.grammar.ui;

import android.view.View;

import app.databinding.AiImageSelectBinding;

public final class ItemClickListener implements View.OnClickListener {
    public final ImageSelectView.SelectAdapter adapter;
    public final AiImageSelectBinding binding;

    public ItemClickListener(ImageSelectView.SelectAdapter adapter, AiImageSelectBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ImageSelectView.SelectAdapter.bindClick(this.adapter, this.binding, view);
    }
}
