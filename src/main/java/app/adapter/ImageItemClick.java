/*
 * Click listener for an image option that writes its fixed index into the adapter's
 * current-selection LiveData.
 */
package app.adapter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public final class ImageItemClick implements View.OnClickListener {
    public final ImageAdapter owner;
    public final int index;

    public ImageItemClick(ImageAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Once answerRight holds any value, taps no longer change the selection.
        if (this.owner.getAnswerRight().getValue() != null) {
            return;
        }
        MutableLiveData<Integer> curSelect = this.owner.getCurSelect();
        // getCurSelect may return null, and then the tap changes nothing.
        if (curSelect != null) {
            curSelect.setValue(this.index);
        }
    }
}
