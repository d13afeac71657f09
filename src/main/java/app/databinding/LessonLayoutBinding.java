/*
 * Binds a three-text word layout to a WordViewModel and a DisplayState, recording what changed as
 * bits in mDirtyFlags so a pass redoes only the affected work. Setters and LiveData callbacks OR
 * bits in and request a rebind. executeBindings then takes and clears the flags, reads the model
 * and display, re-registers observers on the display LiveData and on entries 0 to 2 of
 * eachComponentVM, and hands the values to BindingAdapters. Entry 0 feeds the pronunciation view,
 * entry 1 feeds text and entry 2 feeds romaji; the display integer goes to all three.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import app.model2.DisplayState;
import app.model5.DisplayText;
import app.model5.WordViewModel;

public class LessonLayoutBinding extends app.databinding.WordBinding {

    /**
     * Both are null because the layout has no includes and no id-only views, so mapBindings fills
     * its array from tagged views alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LessonLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots. Slot 0 is the root ConstraintLayout, and slots 1 to 3
        // are the YSTextview instances the next constructor casts by position and hands to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LessonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the local field count, one slot for each LiveData registered in
        // executeBindings (slots 0 to 3).
        super(bindingComponent, root, 4
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping. setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        this.pronunciation.setTag(null);
        this.romaji.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x50, 0x52, 0x54, 0x58,
                // 0x73, 0x75, 0x79, 0x7f), so this single bit forces every read and every adapter
                // call. Assigning it also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or LiveData change until the next executeBindings sets the field
        // back to zero.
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
        // 27 and 9 are the ids that setModel and setDisplay announce. Any other id returns false,
        // telling the caller the variable does not belong to this layout; a value of the wrong
        // type fails the cast.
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
        // The model is stored before bit 0x10 is set so the next pass reads the new reference.
        // 0x10 sits in mask 0x50, which reapplies sizes, paddings and margins. It also sits in
        // 0x73, 0x75 and 0x79, so all three component LiveData are fetched and registered again.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplay(@Nullable DisplayState Display) {
        // 0x20 appears only in 0x7f, 0x73, 0x75 and 0x79. A new DisplayState therefore
        // re-registers its LiveData and reruns the three bindWordDisplay calls. It does not touch
        // sizes, margins or bindComponentText.
        this.display = Display;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 is the display LiveData,
        // and 1, 2 and 3 are component entries 1, 0 and 2. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onDisplayChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onComponentVm1Changed((MutableLiveData<DisplayText>) object, fieldId);
            case 2 :
                return onComponentVm0Changed((MutableLiveData<DisplayText>) object, fieldId);
            case 3 :
                return onComponentVm2Changed((MutableLiveData<DisplayText>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0. Any other id returns false and leaves the
     * flags as they were.
     */
    private boolean onDisplayChanged(MutableLiveData<java.lang.Integer> Display, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onComponentVm1Changed(MutableLiveData<DisplayText> ComponentVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onComponentVm0Changed(MutableLiveData<DisplayText> ComponentVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onComponentVm2Changed(MutableLiveData<DisplayText> ComponentVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DisplayText model1 = null;
        WordViewModel model = this.model;
        java.util.List<java.lang.Integer> modelPaddings5 = null;
        java.util.List<java.lang.Integer> modelMarginsGetTypePronunciation10 = null;
        java.util.List<java.lang.Integer> modelMarginsGetTypeRomaji12 = null;
        java.util.List<java.lang.Integer> modelMarginsGetTypeText14 = null;
        int modelMinWidth6 = 0;
        DisplayText modelEachComponentVMGetPronunciation16 = null;
        androidx.lifecycle.MutableLiveData<DisplayText> ModelEachComponentVmGetPronunciation171 = null;
        androidx.lifecycle.MutableLiveData<DisplayText> model2 = null;
        androidx.lifecycle.MutableLiveData<DisplayText> ModelEachComponentVmGetText181 = null;
        DisplayState display = this.display;
        DisplayText modelEachComponentVMGetText3 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> displayDisplay2 = null;
        java.util.Map<java.lang.Integer, java.util.List<java.lang.Integer>> modelMargins4 = null;
        java.util.List<androidx.lifecycle.MutableLiveData<DisplayText>> modelEachComponentVM = null;
        int displayDisplayUnboxed9 = 0;
        int modelMinHeight7 = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Sizes and margins are reread only for a new model or a full invalidate. The margins
            // map is keyed 0 for pronunciation, 1 for text and 2 for romaji. With a null model the
            // sizes stay 0 and the lists stay null.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (model != null) {
                        // read model.paddings
                        modelPaddings5 = model.getPaddings();
                        // read model.minHeight
                        modelMinHeight7 = model.getMinHeight();
                        // read model.margins
                        modelMargins4 = model.getMargins();
                        // read model.minWidth
                        modelMinWidth6 = model.getMinWidth();
                    }


                    if (modelMargins4 != null) {
                        // read model.margins.get(1)
                        modelMarginsGetTypeText14 = modelMargins4.get(1);
                        // read model.margins.get(2)
                        modelMarginsGetTypeRomaji12 = modelMargins4.get(2);
                        // read model.margins.get(0)
                        modelMarginsGetTypePronunciation10 = modelMargins4.get(0);
                    }
            }
            // Read on every pass because the component blocks below can run for a LiveData change
            // alone and still need the list.
            if (model != null) {
                // read model.eachComponentVM
                modelEachComponentVM = model.getEachComponentVM();
            }
            if (display != null) {
                // read display.display
                displayDisplay2 = display.getDisplay();
            }


            // Runs on every pass, even with null, so switching to a different DisplayState drops
            // the old observer in slot 0 and observes the new LiveData.
            updateLiveDataRegistration(0, displayDisplay2);


            // safeUnbox yields 0 for a null Integer, so an unset display value reaches
            // bindWordDisplay as 0.
            if (displayDisplay2 != null) {
                // read display.display.getValue()
                displayDisplayUnboxed9 = androidx.databinding.ViewDataBinding.safeUnbox(displayDisplay2.getValue());
            }


            // 0x73 is 0x40, 0x20, 0x10, 0x2 and 0x1. Entry 1 is re-fetched for a new model, a new
            // display, a display value change or its own change, because bindWordDisplay for text
            // needs it together with the display value. getFromList gives null past the end of the
            // list, so a short list leaves the view with null.
            if ((dirtyFlags & 0x73L) != 0) {
                    if (modelEachComponentVM != null) {
                        // read model.eachComponentVM.get(1)
                        ModelEachComponentVmGetText181 = androidx.databinding.ViewDataBinding.getFromList(modelEachComponentVM, 1);
                    }


                    updateLiveDataRegistration(1, ModelEachComponentVmGetText181);


                    if (ModelEachComponentVmGetText181 != null) {
                        // read model.eachComponentVM.get(1).getValue()
                        modelEachComponentVMGetText3 = ModelEachComponentVmGetText181.getValue();
                    }
            }
            // Same pattern for entry 0, which uses slot 2 and bit 0x4 and feeds the pronunciation
            // view.
            if ((dirtyFlags & 0x75L) != 0) {
                    if (modelEachComponentVM != null) {
                        // read model.eachComponentVM.get(0)
                        ModelEachComponentVmGetPronunciation171 = androidx.databinding.ViewDataBinding.getFromList(modelEachComponentVM, 0);
                    }


                    updateLiveDataRegistration(2, ModelEachComponentVmGetPronunciation171);


                    if (ModelEachComponentVmGetPronunciation171 != null) {
                        // read model.eachComponentVM.get(0).getValue()
                        modelEachComponentVMGetPronunciation16 = ModelEachComponentVmGetPronunciation171.getValue();
                    }
            }
            // Entry 2 uses slot 3 and bit 0x8 and feeds the romaji view.
            if ((dirtyFlags & 0x79L) != 0) {
                    if (modelEachComponentVM != null) {
                        // read model.eachComponentVM.get(2)
                        model2 = androidx.databinding.ViewDataBinding.getFromList(modelEachComponentVM, 2);
                    }


                    updateLiveDataRegistration(3, model2);


                    if (model2 != null) {
                        // read model.eachComponentVM.get(2).getValue()
                        model1 = model2.getValue();
                    }
            }
        }
        // Layout values are applied with whatever was read, including 0 sizes and null lists when
        // the model is null.
        if ((dirtyFlags & 0x50L) != 0) {

            app.databinding.BindingAdapters.bindConstraintMinWidth(this.rootLayout, modelMinWidth6);
            app.databinding.BindingAdapters.bindConstraintMinHeight(this.rootLayout, modelMinHeight7);
            app.databinding.BindingAdapters.bindPaddings(this.rootLayout, modelPaddings5);
            app.databinding.BindingAdapters.bindMargins(this.pronunciation, modelMarginsGetTypePronunciation10);
            app.databinding.BindingAdapters.bindMargins(this.romaji, modelMarginsGetTypeRomaji12);
            app.databinding.BindingAdapters.bindMargins(this.text, modelMarginsGetTypeText14);
        }
        // 0x54 leaves out the display bits, so text content is reapplied only for a new model, an
        // invalidate or entry 0's own change. The 0x75 call below adds the display bits. The
        // romaji and text pairs split the same way with bits 0x8 and 0x2.
        if ((dirtyFlags & 0x54L) != 0) {

            app.databinding.BindingAdapters.bindComponentText(this.pronunciation, modelEachComponentVMGetPronunciation16);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            app.databinding.BindingAdapters.bindWordDisplay(this.pronunciation, modelEachComponentVMGetPronunciation16, displayDisplayUnboxed9);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            app.databinding.BindingAdapters.bindComponentText(this.romaji, model1);
        }
        if ((dirtyFlags & 0x79L) != 0) {

            app.databinding.BindingAdapters.bindWordDisplay(this.romaji, model1, displayDisplayUnboxed9);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            app.databinding.BindingAdapters.bindComponentText(this.text, modelEachComponentVMGetText3);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            app.databinding.BindingAdapters.bindWordDisplay(this.text, modelEachComponentVMGetText3, displayDisplayUnboxed9);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): display.display
        flag 1 (0x2L): model.eachComponentVM.get(1)
        flag 2 (0x4L): model.eachComponentVM.get(0)
        flag 3 (0x8L): model.eachComponentVM.get(2)
        flag 4 (0x10L): model
        flag 5 (0x20L): display
        flag 6 (0x40L): null
    flag mapping end*/
}
