/*
 * Binds a layout whose root view is itself the JAGrammarCard handed to AiM4Binding, and accepts
 * one variable, a LessonCardState, under id 21. setVariable routes that id to setM4vm, which only
 * stores the value. executeBindings writes nothing to the card and just clears the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GrammarCardBinding extends AiM4Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map and a one-slot array, mapBindings only places the root at slot 0, and
        // that root is the card.
        sViewsWithIds = null;
    }

    public GrammarCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public GrammarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.ui.lesson.dalvaLor.layout.JAGrammarCard) bindings[0]
            );
        // jaGrammarCard is the root, so this clears the root's binding tag before setRootTag
        // attaches the binding.
        this.jaGrammarCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another non-null type throws ClassCastException in the cast. Null passes the
        // cast and clears the stored state.
        if (21 == variableId) {
            setM4vm((app.dalvalor.ui.LessonCardState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM4vm(@Nullable app.dalvalor.ui.LessonCardState M4vm) {
        // No dirty bit is set and no rebind is requested, so a new state does not schedule
        // executeBindings.
        this.m4ViewModel = M4vm;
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
