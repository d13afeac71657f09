/*
 * Generic RecyclerView adapter that keeps its items in one list and inflates every row from the
 * single layout given by getLayoutID; subclasses fill rows in bindItem and react in onItemClick.
 * onCreateViewHolder inflates the layout into a BaseViewHolder and runs the onViewHolderCreated
 * hook. onBindViewHolder calls bindItem and then attaches a row click handler. That handler calls
 * the external listener, records checkedPosition while retain is true, calls onItemClick and
 * redraws every row. Mutators change the list and call refresh, but most do nothing until setDatas
 * has created the list.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base Recycler Adapter 为列表提供基本功能
 * ViewHolder HolderBinder一体化,减少开发者代码量
 */
public abstract class BaseListAdapter<E> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Null until setDatas creates it; while null, getItemCount reports 0 and addItem, replaceAll,
     * removeItem and addAll do nothing.
     */
    public List<E> datas;

    public OnItemClickListener itemClickListener;  //列表item 点击事件
    public OnItemLongClickListener itemLongClickListener;  //列表item 长按事件

    public Context context;

    public static final int NO_POSITION = -1;

    /**
     * Set by the row click handler to the clicked position, only while retain is true; NO_POSITION
     * (-1) means no row has been chosen.
     */
    public int checkedPosition = NO_POSITION;

    //单选 多选 标识 默认单选
    public boolean multiSelect = false;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * When true, a click stores its position in checkedPosition; reset sets it to false.
     */
    public boolean retain = true;

    public void addItem(E item) {
        if (datas != null) {
            datas.add(item);
            refresh();
        }
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutID(), parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(itemView);
        // Runs once per new holder, before any binding, for one-time setup; it is empty by
        // default.
        onViewHolderCreated(viewHolder);
        return viewHolder;
    }

    public void onViewHolderCreated(BaseViewHolder holder) {
    }

    // 绑定ViewHolder View的数据
    public abstract void bindItem(BaseViewHolder holder, int position);

    public final void bindClickListener(final BaseViewHolder holder,
                                        final int position) {
        // A new listener replaces the previous one on every bind and reports the position captured
        // at that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, v, holder);
                }
                // The order is external listener, then checkedPosition, then the onItemClick hook,
                // then notifyDataSetChanged, so each row rebinds after the selection has changed.
                if (isRetain(BaseListAdapter.this)) {
                    checkedPosition = position;
                }
                onItemClick(holder, position);
                notifyDataSetChanged();
            }
        });
    }

    public void refresh() {
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindItem(holder, position);
        // This runs after bindItem, so it replaces any click listener that bindItem set on
        // itemView.
        bindClickListener(holder, position);
    }

    // 为ViewHolder提供具体的布局ID
    public abstract int getLayoutID();

    @Override
    public int getItemCount() {
        if (datas == null) return 0;
        return datas.size();
    }

    public void replaceAll(List<E> list) {
        if (datas != null) {
            datas.clear();
            datas.addAll(list);
            refresh();
        }
    }

    public void removeItem(int position) {
        // A position past the end is ignored rather than removed; in a 5-item list the last index
        // is 4, so position 5 is skipped.
        if (datas != null &&
                position <= datas.size() - 1) {
            datas.remove(position);
            refresh();
        }
    }

    public void addAll(List<E> list) {
        if (datas != null) {
            datas.addAll(list);
            refresh();
        }
    }

    public E getItem(int position) {
        // Returns null instead of throwing for an empty or null list, or for any position outside
        // 0 to size-1, such as -1 or size.
        if (isNotEmpty(datas) &&
                position >= 0 && position < datas.size()) return datas.get(position);
        return null;
    }

    public void clearDatas() {
        // datas must be non-null here; the RecyclerView is not notified, so call refresh for the
        // view to update.
        datas.clear();
    }


    public void removeItems(List<E> items) {
        if (isNotEmpty(items)) {
            // removeAll drops every element equal to any element of items, duplicates included; a
            // null or empty items list skips the redraw.
            datas.removeAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * @return 列表数据
     */
    public List<E> getDatas() {
        return datas;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, BaseViewHolder holder);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View v, BaseViewHolder holder);
    }

    public abstract void onItemClick(BaseViewHolder holder, int position);

    public abstract void onItemLongClick(BaseViewHolder holder, int position);

    /**
     * Reads the retain flag of the given adapter; the row click handler uses it to decide whether
     * to record the position.
     */
    public static boolean isRetain(BaseListAdapter adapter) {
        return adapter.retain;
    }

    public abstract void onPositionChanged(int position);


    /**
     * Stops click positions from being recorded and detaches both external listeners; the list
     * contents stay as they are.
     */
    public void reset() {
        setRetain(false);
        clearListeners();
    }

    public void clearListeners() {
        itemClickListener = null;
        itemLongClickListener = null;
    }

    public void setDatas(List<E> list) {
        // Creates the list on the first call and copies the items into it, so the caller's list
        // object is not kept.
        if (datas == null) datas = new ArrayList<>();
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setRetain(boolean retain) {
        this.retain = retain;
    }

    /**
     * Returns false for both null and a size of 0.
     */
    public <T> boolean isNotEmpty(Collection<T> collection) {
        return collection != null && collection.size() != 0;
    }

}
