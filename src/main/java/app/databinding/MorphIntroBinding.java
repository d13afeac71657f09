/*
 * Binds a popup content layout that has a ConstraintLayout root and three variables: intro text, a
 * morph description and a display state. setVariable routes ids 12, 28 and 9 to setters that only
 * store the value in the parent's fields. None of the setters marks a dirty bit or requests a
 * rebind, and executeBindings applies nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model2.DisplayState;

public class MorphIntroBinding extends LayoutJawordPopupContentBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MorphIntroBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the layout has no mapped children and the array holds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    public MorphIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the setters here add no bits of their own.
                mDirtyFlags = 0x8L;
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
        // Any id other than 12, 28 or 9 returns false, which reports that the variable does not
        // belong to this layout.
        if (12 == variableId) {
            // The casts throw ClassCastException if a value of another type arrives under one of
            // these ids.
            setIntro((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setMorphDes((java.lang.String) variable);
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
    public void setDisplay(@Nullable DisplayState display) {
        // Stores the value only, so hasPendingBindings is unaffected.
        this.display = display;
    }
    @Override
    public void setMorphDes(@Nullable java.lang.String morphDes) {
        this.morphDes = morphDes;
    }
    @Override
    public void setIntro(@Nullable java.lang.String intro) {
        this.intro = intro;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags; none of the three stored variables is written to a view here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
