/*
 * Binds a finish screen to two variables, a button state and a list adapter, each with its own
 * dirty bit so that a change to one updates only its own view. setButtonState and setAdapter store
 * the value, raise their bit and request a rebind. executeBindings snapshots and clears the bits,
 * then hands the state to the lesson button and the adapter to the RecyclerView through
 * BindingAdapters. The views listed in VIEW_ID_MAP are exposed as fields but never written by this
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.view.LetterFinishAdapter;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public class FinishLessonBinding extends PrivadorFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bit 0x1 is the button state, 0x2 the adapter and 0x4 a full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id maps to its slot in the bindings array, so the guideline lands in slot 3 and the
        // image in slot 4 for the casts in the constructor.
        VIEW_ID_MAP.put(AppResources.id.status_bar_guide, 3);
        VIEW_ID_MAP.put(AppResources.id.zenigame, 4);
        VIEW_ID_MAP.put(AppResources.id.c_title, 5);
        VIEW_ID_MAP.put(AppResources.id.finish_list_title, 6);
    }

    public FinishLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the two tagged views take 0 to 2, and the four id-mapped views
        // take 3 to 6.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP)
        );
    }

    public FinishLessonBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (LessonButton) bindings[2],
            (YSTextview) bindings[5],
            (YSTextview) bindings[6],
            (RecyclerView) bindings[1],
            (Guideline) bindings[3],
            (AppCompatImageView) bindings[4]
        );
        // Clears the tags mapBindings used to find the button, the root and the list.
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 1 are the ids for buttonState and adapter; a value of the wrong type fails at the
        // cast with ClassCastException.
        if (6 == variableId) {
            setButtonState((ExerciseStep) variable);
        }
        else if (1 == variableId) {
            setAdapter((LetterFinishAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(@Nullable ExerciseStep buttonState) {
        this.mButtonState = buttonState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable LetterFinishAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter that runs during the pass
        // raises its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseStep buttonState = this.mButtonState;
        LetterFinishAdapter adapter = this.mAdapter;
        // 0x5 is the state bit plus the refresh bit. With flags 0x2 after only setAdapter, 0x2 &
        // 0x5 is zero, so the button is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            app.databinding.BindingAdapters.bindQuestionButtonState(this.button, buttonState);
        }
        // 0x6 pairs the adapter bit with the refresh bit, so a full refresh passes both the state
        // and the adapter again.
        if ((dirtyFlags & 0x6L) != 0) {
            app.databinding.BindingAdapters.bindAdapter(this.rv, adapter);
        }
    }
}
