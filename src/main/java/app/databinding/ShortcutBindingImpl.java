/*
 * Binds the shortcut screen layout, whose views include a header, a heart view, a progress bar and
 * a fragment container, and accepts one variable, a lesson view model. setVm and setVariable with
 * id 44 both store the model, set dirty bit 0x1, notify property 44 and schedule a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears those bits under the
 * instance lock and reads the stored model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for activity_shortcut. Slot 0 is the root, which carries the tag
 * layout/activity_shortcut_0; the other views are found by id, or by the tag binding_N (N their
 * slot) where the layout has no id for them. Variables: vm; setting one schedules a rebind.
 */
public class ShortcutBindingImpl extends ShortcutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 6 without gaps; mapBindings is given seven so that the root has a
        // slot too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.fragment_name, 1);
        sViewsWithIds.put(AppResources.id.header, 2);
        sViewsWithIds.put(AppResources.id.heart_view, 3);
        sViewsWithIds.put(AppResources.id.progress_bar, 4);
        sViewsWithIds.put(AppResources.id.progress_mask, 5);
        sViewsWithIds.put(AppResources.id.question_container, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (com.dorsara.cn.widget.HeartView) bindings[3]
            , (com.dorsara.cn.widget.CustomProgressBar) bindings[4]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 belongs to vm, so the two cases can be told apart
            // in the snapshot.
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
        if (44 == variableId) {
            // A value under id 44 that is not a lesson view model makes this cast throw
            // ClassCastException.
            setVm((app.lesson4.LessonViewModel) variable);
        }
        else {
            // Any other id changes nothing and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable app.lesson4.LessonViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // ORing keeps a full-rebind bit that is still pending. After the constructor and one
            // setVm, with no pass in between, the flags are 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 44 are told before the rebind is requested.
        notifyPropertyChanged(44);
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
        app.lesson4.LessonViewModel vm = this.vm;
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
