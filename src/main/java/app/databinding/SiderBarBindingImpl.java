/*
 * Maps the views of a grammar item row into the parent binding's typed fields: two side bars, a
 * content container, an icon layout, a mastery label, collect and delete buttons and a title. The
 * root view at slot 0 becomes the parent's mainContainer. There are no variables, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class SiderBarBindingImpl extends KpGrammarItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are found by id. The root at slot 0 is not in this map, and it is the one
        // view whose tag is cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.sider_bar, 1);
        sViewsWithIds.put(AppResources.id.content_sider_bar, 2);
        sViewsWithIds.put(AppResources.id.content_container, 3);
        sViewsWithIds.put(AppResources.id.icon_layout, 4);
        sViewsWithIds.put(AppResources.id.mastery_label, 5);
        sViewsWithIds.put(AppResources.id.collect, 6);
        sViewsWithIds.put(AppResources.id.delete, 7);
        sViewsWithIds.put(AppResources.id.grammar_title, 8);
    }

    public SiderBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SiderBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not the slot order. For example, collect at slot 6
        // comes first, and the root at slot 0 is seventh and becomes mainContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The root was found by its tag rather than an id, so that tag is cleared here.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass after setting flag 0x1.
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
        // Every id is accepted because the layout has no variables.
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
            // Clears the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
