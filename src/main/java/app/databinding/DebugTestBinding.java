/*
 * Turns an inflated debug screen layout into a concrete binding: the static table gives each id'd
 * view a slot, mapBindings fills an array of those slots from the view tree, and the constructor
 * casts each slot and passes it to the parent class. With no variables or observed fields, binding
 * reduces to a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;

public class DebugTestBinding extends ActivityDebugBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource id to slot index, using slots 1 to 26; slot 0 is kept for the root view,
        // which is why mapBindings below asks for 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.mainlayout, 1);
        sViewsWithIds.put(AppResources.id.inputlayout, 2);
        sViewsWithIds.put(AppResources.id.main, 3);
        sViewsWithIds.put(AppResources.id.gotoTest, 4);
        sViewsWithIds.put(AppResources.id.gradient_bg, 5);
        sViewsWithIds.put(AppResources.id.picb, 6);
        sViewsWithIds.put(AppResources.id.pic, 7);
        sViewsWithIds.put(AppResources.id.trans_button, 8);
        sViewsWithIds.put(AppResources.id.test_button, 9);
        sViewsWithIds.put(AppResources.id.test2, 10);
        sViewsWithIds.put(AppResources.id.test3, 11);
        sViewsWithIds.put(AppResources.id.select_all, 12);
        sViewsWithIds.put(AppResources.id.clear_all, 13);
        sViewsWithIds.put(AppResources.id.aifinish, 14);
        sViewsWithIds.put(AppResources.id.unlock_topic, 15);
        sViewsWithIds.put(AppResources.id.unlock_topic_kana, 16);
        sViewsWithIds.put(AppResources.id.change_debug_mode, 17);
        sViewsWithIds.put(AppResources.id.bug1, 18);
        sViewsWithIds.put(AppResources.id.bug2, 19);
        sViewsWithIds.put(AppResources.id.bug3, 20);
        sViewsWithIds.put(AppResources.id.bug4, 21);
        sViewsWithIds.put(AppResources.id.bug5, 22);
        sViewsWithIds.put(AppResources.id.bug6, 23);
        sViewsWithIds.put(AppResources.id.bug7, 24);
        sViewsWithIds.put(AppResources.id.bug8, 25);
        sViewsWithIds.put(AppResources.id.rv, 26);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public DebugTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A view absent from the tree leaves its slot null, and that null passes through the casts
        // below unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public DebugTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 1, the
        // mainlayout view, is cast to ConstraintLayout and passed sixteenth after the zero. A view
        // of another runtime type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[4]
            , (com.dorsara.cn.widget.GradientLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (RecyclerView) bindings[26]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            );
        // Slot 0 is the root; its tag is cleared after mapping, and setRootTag then ties this
        // binding to root.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, since field initializers execute right
        // after the parent constructor returns, so this replaces all-ones with 1 and requests a
        // rebind.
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

    /**
     * Ignores the id and the value and reports success for every variable.
     */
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
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
