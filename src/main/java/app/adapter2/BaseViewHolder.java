/*
 * Row holder that caches child views by ID in a SparseArray, so getView calls findViewById only on
 * the first lookup of each ID and returns the cached view after that.
 */
package app.adapter2;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder基类 用来持有 Layout文件中的View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    //已查找过的子View缓存
    public SparseArray<View> views;

    public BaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    // 只有View被第一次调用的时候调用findViewByID,然后缓存起来
    public View getView(int viewID) {
        View view = views.get(viewID);
        // An ID with no view gives null, which is also stored; because a stored null reads the
        // same as a miss, that lookup repeats on every call.
        if (view == null) {
            view = itemView.findViewById(viewID);
            views.put(viewID, view);

        }
        return view;
    }

}
