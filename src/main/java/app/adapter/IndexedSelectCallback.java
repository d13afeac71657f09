package app.adapter;

import annotation.NonNull2;

/**
 * Reports a selected index together with its non-null option holder.
 */
public interface IndexedSelectCallback {
    void onIndexedSelect(int index, @NonNull2 OptionAdapter.OptionViewHolder holder);
}
