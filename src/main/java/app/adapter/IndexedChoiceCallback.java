package app.adapter;

import annotation.NonNull2;

/**
 * Reports a chosen index together with its non-null option holder.
 */
public interface IndexedChoiceCallback {
    void onIndexedChoice(int index, @NonNull2 SentenceOptionAdapter.OptionViewHolder holder);
}
