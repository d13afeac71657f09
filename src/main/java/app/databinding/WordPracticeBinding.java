/*
 * Binds an item view whose card, word layout and text views follow two MatchItemState values,
 * state and trans, set through setVariable or the setters. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then reads the LiveData inside each value,
 * re-registers observers on them and pushes margins, word config and texts to the views through
 * BindingAdapters. When an observed LiveData changes, onFieldChange sets the bit for that source,
 * so the next pass rewrites only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model5.CellLayout;
import app.model5.WordViewModel;

public class WordPracticeBinding extends MatchingBigAnswerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Only the two layouts without expressions are looked up by id, at slots 5 and 6; slots 0
        // to 4 are the views carrying expressions, found through their layout tags.
        viewIds = new SparseIntArray();
        viewIds.put(com.dorsara.cn.R.id.normal_mode_layout, 5);
        viewIds.put(com.dorsara.cn.R.id.single_layout, 6);
    }

    public WordPracticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public WordPracticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three LiveData registration slots, used as local fields 0, 1 and 2 below.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.AutoSizeWordLayout) bindings[2]
            );
        // The views holding expressions were found by their tags; those tags are cleared once
        // mapping is done.
        this.card.setTag(null);
        this.leftTextLayout.setTag(null);
        this.singleText.setTag(null);
        this.transLayout.setTag(null);
        this.wordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so all three update groups run.
                mDirtyFlags = 0x20L;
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
        // 39 and 43 are the ids for state and trans; a value of another type throws
        // ClassCastException, and unknown ids return false.
        if (39 == variableId) {
            setState((com.dorsara.cn.widget.MatchingItemView.MatchItemState) variable);
        }
        else if (43 == variableId) {
            setTrans((com.dorsara.cn.widget.MatchingItemView.MatchItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.dorsara.cn.widget.MatchingItemView.MatchItemState State) {
        this.mstate = State;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x29 and 0x2a, so a new state rereads both its model and its
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTrans(@Nullable com.dorsara.cn.widget.MatchingItemView.MatchItemState Trans) {
        this.mtrans = Trans;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x34, so a new trans rewrites singleText and
            // transLayout and leaves the card alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for state.model, 1 for
        // state.text, 2 for trans.text.
        switch (localFieldId) {
            case 0 :
                return onStateModelChanged((androidx.lifecycle.MutableLiveData<CellLayout>) object, fieldId);
            case 1 :
                return onStateTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTransTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStateModelChanged(androidx.lifecycle.MutableLiveData<CellLayout> State, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false, which requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Trans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateText = null;
        com.dorsara.cn.widget.MatchingItemView.MatchItemState state = this.mstate;
        CellLayout stateModelValue = null;
        androidx.lifecycle.LiveData<CellLayout> stateModel = null;
        androidx.lifecycle.LiveData<java.lang.String> stateText1 = null;
        WordViewModel configVM = null;
        java.util.List<java.lang.Integer> margins = null;
        java.lang.String trans = null;
        com.dorsara.cn.widget.MatchingItemView.MatchItemState trans1 = this.mtrans;
        androidx.lifecycle.LiveData<java.lang.String> transText = null;

        // 0x29 covers state.model, state and invalidate-all. For example, a model LiveData update
        // sets 0x1, and 0x1 & 0x29 is 0x1, so this block runs, while 0x1 & 0x2a and 0x1 & 0x34 are
        // both 0.
        if ((dirtyFlags & 0x29L) != 0) {



                if (state != null) {
                    // read state.model
                    stateModel = state.getModel();
                }
                // Re-registers local field 0 on the current model LiveData; when state is null
                // this passes null and drops the old observer.
                updateLiveDataRegistration(0, stateModel);


                if (stateModel != null) {
                    // read state.model.getValue()
                    stateModelValue = stateModel.getValue();
                }


                // Without a model value, configVM and margins stay null and null is passed to the
                // adapters below.
                if (stateModelValue != null) {
                    // read state.model.getValue().wordVM
                    configVM = stateModelValue.getWordVM();
                    // read state.model.getValue().margins
                    margins = stateModelValue.getMargins();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {



                if (state != null) {
                    // read state.text
                    stateText1 = state.getText();
                }
                updateLiveDataRegistration(1, stateText1);


                if (stateText1 != null) {
                    // read state.text.getValue()
                    stateText = stateText1.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (trans1 != null) {
                    // read trans.text
                    transText = trans1.getText();
                }
                updateLiveDataRegistration(2, transText);


                if (transText != null) {
                    // read trans.text.getValue()
                    trans = transText.getValue();
                }
        }
        // All reads finish before any view is written, and each group of views is written only
        // when its mask matched.
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapters.bindMargins(this.card, margins);
            BindingAdapters.bindWordConfig(this.wordLayout, configVM);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            BindingAdapters.bindMatchText(this.leftTextLayout, stateText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.bindMatchText(this.singleText, trans);
            BindingAdapters.bindMatchText(this.transLayout, trans);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.model
        flag 1 (0x2L): state.text
        flag 2 (0x4L): trans.text
        flag 3 (0x8L): state
        flag 4 (0x10L): trans
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
