/*
 * Binds a layout of a root and three text views, and accepts two variables by numeric id: a word
 * model and a display state. setVariable routes each id to its setter, which only stores the
 * reference in a field. The dirty flag still starts pending through invalidateAll. The rebind pass
 * clears it without reading either stored value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model2.DisplayState;
import app.model5.WordViewModel;

public class PronunciationBindingImpl extends WordTestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.pron, 1);
        viewsWithIds.put(AppResources.id.text, 2);
        viewsWithIds.put(AppResources.id.romaji, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public PronunciationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public PronunciationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed in slot order 1, 3, 2, following the superclass parameters
        // rather than the id table.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending value here is 0x4 rather than 0x1. Because it is nonzero,
                // hasPendingBindings still returns true.
                mDirtyFlags = 0x4L;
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
        // Id 27 selects the model and id 9 selects the display. Any other id leaves variableSet
        // false, which tells the caller the variable was not taken. A non-null value of the wrong
        // type for a matched id throws ClassCastException at the cast.
        if (27 == variableId) {
            setModel((WordViewModel) variable);
        }
        else if (9 == variableId) {
            setDisplay((DisplayState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WordViewModel Model) {
        // Stores the reference only. It neither changes mDirtyFlags nor requests a rebind.
        this.mModel = Model;
    }
    @Override
    public void setDisplay(@Nullable DisplayState Display) {
        this.mDisplay = Display;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
