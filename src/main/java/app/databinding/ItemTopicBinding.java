/*
 * Binds a topic item layout with a FrameLayout root and thirteen id-mapped views (containers,
 * icons, select and expand buttons, a title and a VIP icon), with no variables or observed fields.
 * mapBindings fills a fourteen-slot array using the numbers in sViewsWithIds. The array
 * constructor hands all thirteen views to KpWordsInTopicBinding and keeps the root, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTopicBinding extends KpWordsInTopicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 13 are positions in the mapBindings array, with 0 reserved for the
        // root. A new id needs the next free number and a matching increase of the array length
        // below.
        sViewsWithIds.put(com.dorsara.cn.R.id.first_item_coner, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.main, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.content_layout, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_layout, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.icon, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_bg, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_icon, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.icon_layout, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_select, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_expand, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.vip_icon, 11);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_title, 12);
        sViewsWithIds.put(com.dorsara.cn.R.id.expand_layout, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemTopicBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemTopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: content_layout
        // is slot 3, expand_layout slot 13, first_item_coner slot 1, and so on through vip_icon at
        // slot 11. Each cast must match the widget type in the layout, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // Slot 0 is the root, which is not passed up and is held here as rootLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
