/*
 * Tap handler for a square word option. Unless an answer is already recorded, it stores the row
 * index as the current selection. In audio mode it then loads the row's resource into its
 * autioplay view and starts it through playOrDownloadIfAbsent at the configured speed.
 */
package app.adapter;

import android.view.View;

import app.config.SettingsStore;

public final class SquareWordItemClick implements View.OnClickListener {
    public final SquareWordAdapter owner;
    public final int index;
    public final SquareWordAdapter.SquareWordViewHolder callback;

    public SquareWordItemClick(
            SquareWordAdapter owner, int index, SquareWordAdapter.SquareWordViewHolder callback
    ) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Any non-null answerRight value ends selection and playback for this adapter.
        if (this.owner.getAnswerRight().getValue() != null) {
            return;
        }
        if (this.owner.getCurSelect() != null) {
            this.owner.getCurSelect().setValue(this.index);
        }
        // Without audio mode or a resource, the tap only changes the selection.
        if (this.owner.getAudioMode() && this.callback.getBinding().getRes() != null) {
            this.callback.getBinding().autioplay.setResource(this.callback.getBinding().getRes());
            this.callback.getBinding().autioplay.playOrDownloadIfAbsent(SettingsStore.Companion.getInstance().getAudioSpeed());
        }
    }
}
