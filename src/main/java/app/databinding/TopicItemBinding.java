/*
 * Binds a fourteen-slot layout for a topic row under a FrameLayout root. The row has a content
 * area with a title, an icon, a background, select and expand buttons, vip_icon and an expand
 * area. mapBindings places the root at 0 and the thirteen ids from viewIdMap at 1 to 13. The array
 * constructor casts the thirteen child slots for the superclass and keeps slot 0 as rootLayout.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TopicItemBinding extends KpGrammarsInTopicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // view ids mapped to their index in the bindings array
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dorsara.cn.AppResources.id.first_item_coner, 1);
        // The view with id main sits in slot 2 as a FrameLayout, so it is a different view from
        // the root in slot 0 that becomes rootLayout.
        viewIdMap.put(com.dorsara.cn.AppResources.id.main, 2);
        viewIdMap.put(com.dorsara.cn.AppResources.id.content_layout, 3);
        viewIdMap.put(com.dorsara.cn.AppResources.id.topic_layout, 4);
        viewIdMap.put(com.dorsara.cn.AppResources.id.icon, 5);
        viewIdMap.put(com.dorsara.cn.AppResources.id.topic_bg, 6);
        viewIdMap.put(com.dorsara.cn.AppResources.id.topic_icon, 7);
        viewIdMap.put(com.dorsara.cn.AppResources.id.icon_layout, 8);
        viewIdMap.put(com.dorsara.cn.AppResources.id.topic_select, 9);
        viewIdMap.put(com.dorsara.cn.AppResources.id.topic_expand, 10);
        viewIdMap.put(com.dorsara.cn.AppResources.id.vip_icon, 11);
        viewIdMap.put(com.dorsara.cn.AppResources.id.topic_title, 12);
        viewIdMap.put(com.dorsara.cn.AppResources.id.expand_layout, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public TopicItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: thirteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    public TopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order starts with content_layout from slot 3 and then expand_layout from
        // slot 13, so each cast depends on the id-to-index pairing in viewIdMap.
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
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag is set to 1 and a rebind requested, so the binding starts with work pending.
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
            // No variable is declared, so any id yields true without effect.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only zeroes the flag; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
