/*
 * Tap handler for a fixed-height kana option. Unless an answer result is already set, it stores
 * the row index as the current selection and plays the row's audio resource at the speed read from
 * SettingsStore.
 */
package app.adapter;

import android.view.View;

import app.config.SettingsStore;
import app.model6.ResourceFile;

public final class KanaFixHeightItemClick implements View.OnClickListener {
    public final KanaFixHeightOptionAdapter owner;
    public final int index;
    public final KanaFixHeightOptionAdapter.KanaFixHeightOptionViewHolder callback;

    public KanaFixHeightItemClick(
            KanaFixHeightOptionAdapter owner, int index, KanaFixHeightOptionAdapter.KanaFixHeightOptionViewHolder callback
    ) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Any non-null answerRight value makes the tap do nothing, with no selection change and no
        // audio.
        if (this.owner.getAnswerRight().getValue() != null) {
            return;
        }
        if (this.owner.getCurSelect() != null) {
            this.owner.getCurSelect().setValue(this.index);
        }
        ResourceFile res = this.callback.getBinding().getRes();
        // Playback needs both a resource and a player on the binding. If either is null, the
        // selection set above still stands.
        if (res != null && this.callback.getBinding().getPlayer() != null) {
            this.callback.getBinding().getPlayer().playResource(res, SettingsStore.Companion.getInstance().getAudioSpeed());
        }
    }
}
