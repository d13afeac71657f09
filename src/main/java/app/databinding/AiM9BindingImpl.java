package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for ai_m9. Slot 0 is the root, which carries the tag layout/ai_m9_0; the other views are
 * found by id, or by the tag binding_N (N their slot) where the layout has no id for them.
 * Variables: m9vm; setting one schedules a rebind.
 */
public class AiM9BindingImpl extends AiM9Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.ai_m9_layout, 1);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AiM9BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AiM9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM9View) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setM9vm((app.dalvalor.ui.SentenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM9vm(@Nullable app.dalvalor.ui.SentenceItemViewModel M9vm) {
        this.m9ViewModel = M9vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dalvalor.ui.SentenceItemViewModel m9vm = this.m9ViewModel;
    }
    /* flag mapping
        flag 0 (0x1L): m9vm
        flag 1 (0x2L): null
    flag mapping end*/
}
