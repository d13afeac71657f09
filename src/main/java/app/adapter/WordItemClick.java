/*
 * Tap handler for regular WordAdapter rows. When no answer result is set and clicks aren't locked,
 * it records the row index as the current selection and plays the row's audio at the SettingsStore
 * speed.
 */
package app.adapter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.config.SettingsStore;
import app.databinding.WordAdapterItemBinding;
import app.model6.ResourceFile;

public final class WordItemClick implements View.OnClickListener {
    public final WordAdapter owner;
    public final int index;
    public final WordAdapter.BaseHolder callback;

    public WordItemClick(WordAdapter owner, int index, WordAdapter.BaseHolder callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // If answerRight has a value or lockClick is true, the tap is ignored entirely.
        if (this.owner.getAnswerRight().getValue() == null && !this.owner.getLockClick()) {
            MutableLiveData<Integer> curSelect = this.owner.getCurSelect();
            if (curSelect != null) {
                curSelect.setValue(this.index);
            }
            // Only ItemHolder rows may use this listener, since the cast fails for other
            // BaseHolder subtypes.
            WordAdapterItemBinding binding = ((WordAdapter.ItemHolder) this.callback).getBinding();
            ResourceFile res = binding.getRes();
            if (res != null && binding.getPlayer() != null) {
                binding.getPlayer().playResource(res, SettingsStore.Companion.getInstance().getAudioSpeed());
            }
        }
    }
}
