/*
 * Tap handler for WordAdapter rows. When no answer result is set and clicks aren't locked, it
 * records the row index as the current selection. It then plays the row's audio resource at the
 * speed read from SettingsStore.
 */
package app.adapter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.config.SettingsStore;
import app.databinding.WordAdapterFixheightItemBinding;
import app.model6.ResourceFile;

/**
 * Holds the same fields as WordItemClick but does the tap of a fixed-height row, so the holder
 * must be a WordAdapter.FixHeightHolder.
 */
public final class WordFixHeightItemClick implements View.OnClickListener {
    public final WordAdapter owner;
    public final int index;
    public final WordAdapter.BaseHolder callback;

    public WordFixHeightItemClick(WordAdapter owner, int index, WordAdapter.BaseHolder callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Both conditions must hold. A set answerRight or a true lockClick makes the tap do
        // nothing at all.
        if (this.owner.getAnswerRight().getValue() == null && !this.owner.getLockClick()) {
            MutableLiveData<Integer> curSelect = this.owner.getCurSelect();
            if (curSelect != null) {
                curSelect.setValue(this.index);
            }
            // Any other BaseHolder subtype makes this cast throw ClassCastException.
            WordAdapterFixheightItemBinding binding = ((WordAdapter.FixHeightHolder) this.callback).getBinding();
            ResourceFile res = binding.getRes();
            // Selection is set before playback, so a row with no resource or player still becomes
            // selected.
            if (res != null && binding.getPlayer() != null) {
                binding.getPlayer().playResource(res, SettingsStore.Companion.getInstance().getAudioSpeed());
            }
        }
    }
}
