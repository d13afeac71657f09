/*
 * Callback taking a row index and its non-null sentence option holder.
 */
package app.adapter;

import androidx.annotation.NonNull;

public interface IndexedChoiceCallback {
    void onIndexedChoice(int index, @NonNull SentenceOptionAdapter.OptionViewHolder holder);
}
