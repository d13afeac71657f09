/*
 * Callback receiving a row index and that row's non-null OptionAdapter holder.
 */
package app.adapter;

import androidx.annotation.NonNull;

public interface IndexedSelectCallback {
    void onIndexedSelect(int index, @NonNull OptionAdapter.OptionViewHolder holder);
}
