/*
 * Connects the views of an inflated layout to a data-binding object. mapBindings fills a five-slot
 * array: slot 0 is the root, and slots 1 to 4 come from sViewsWithIds. The second constructor
 * passes those views to the superclass, tags the root and requests a first rebind. setVariable
 * sends two variable ids to setRes and setPlayer, which only store the value. executeBindings
 * writes nothing to the views; it only clears mDirtyFlags, which hasPendingBindings reads under
 * the same lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import app.model6.ResourceFile;

public class AudioItemBinding extends PrivaDorCellBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view resource ids and values are slots in the bindings array; slot 0 is not
        // listed because the constructor casts it as the root ConstraintLayout.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.content_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.fist_line, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.privador, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.romaji, 4);
    }

    public AudioItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 5 is the highest mapped slot (4) plus one; a smaller size would leave no room
        // for a mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AudioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ids in sViewsWithIds are passed in alphabetical order, not slot order, with the root
        // slot 0 placed fourth; a cast throws ClassCastException if the inflated view in that slot
        // has another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super() returns, so this replaces the
        // all-ones mDirtyFlags with 0x4 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Neither res nor player is read here, so clearing the flags is the whole binding
            // pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses bit 0x4 rather than the 0x1 used by the other bindings in this
                // package; setRes and setPlayer set no bit of their own.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, so this returns true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 36 is res, 32 is player
        if (36 == variableId) {
            setRes((ResourceFile) variable);
        }
        else if (32 == variableId) {
            setPlayer((com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer) variable);
        }
        else {
            // For any other id, false tells the caller that this binding does not hold that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRes(@Nullable ResourceFile res) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.res = res;
    }
    @Override
    public void setPlayer(@Nullable com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
