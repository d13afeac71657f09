/*
 * Binds a word cell of three YSTextview views (pron, text, romaji) inside a ConstraintLayout to a
 * WordViewModel and a DisplayState. It observes four LiveData: display.display as local field 0,
 * and entries 1, 0 and 2 of model.eachComponentVM as fields 1, 2 and 3. A setter call or a
 * LiveData change sets a dirty bit and requests a rebind. executeBindings re-reads only what the
 * bits require, re-registers the observers, and calls BindingAdapters for size, paddings, margins,
 * component text and auto-size display.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.widget.YSTextview;

import java.util.List;
import java.util.Map;
import app.model2.DisplayState;
import app.model5.DisplayText;
import app.model5.WordViewModel;

public class ComponentSpacingBinding extends LayoutAutoSizeWordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 display value, 0x2 component 1 value, 0x4 component 0 value, 0x8 component 2
     * value, 0x10 model, 0x20 display variable, 0x40 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ComponentSpacingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 pronView, 2 textView, 3 romajiView, all found by binding tag
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ComponentSpacingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the registration indices 0 to 3
        // used in executeBindings.
        super(bindingComponent, root, 4
            , (YSTextview) bindings[1]
            , (YSTextview) bindings[3]
            , (YSTextview) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pronView.setTag(null);
        this.romajiView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask below, so a full invalidation reruns every read and
                // every adapter.
                mDirtyFlags = 0x40L;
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
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDisplay(@Nullable DisplayState Display) {
        this.display = Display;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so case numbers must
        // stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onDisplayChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onComponentVM1Changed((MutableLiveData<DisplayText>) object, fieldId);
            case 2 :
                return onComponentVM0Changed((MutableLiveData<DisplayText>) object, fieldId);
            case 3 :
                return onComponentVM2Changed((MutableLiveData<DisplayText>) object, fieldId);
        }
        return false;
    }
    public final boolean onDisplayChanged(MutableLiveData<Integer> Display, int fieldId) {
        // Only fieldId 0 sets a bit and returns true; any other fieldId changes nothing and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onComponentVM1Changed(MutableLiveData<DisplayText> ComponentVM1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onComponentVM0Changed(MutableLiveData<DisplayText> ComponentVM0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onComponentVM2Changed(MutableLiveData<DisplayText> ComponentVM2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordViewModel model = this.model;
        int modelMinWidth = 0;
        List<Integer> modelPaddings = null;
        LiveData<Integer> displayDisplay = null;
        List<Integer> modelMarginsGetValue0 = null;
        List<Integer> modelMarginsGetValue1 = null;
        Map<Integer, List<Integer>> modelMargins = null;
        int safeUnboxDisplayValue = 0;
        List<Integer> modelMarginsGetValue2 = null;
        DisplayText componentVM2Value = null;
        MutableLiveData<DisplayText> componentVM2 = null;
        int modelMinHeight = 0;
        List<MutableLiveData<DisplayText>> modelEachComponentVM = null;
        DisplayText componentVM0Value = null;
        DisplayState display = this.display;
        DisplayText componentVM1Value1 = null;
        MutableLiveData<DisplayText> componentVM0 = null;
        MutableLiveData<DisplayText> componentVM1 = null;

        // 0x7f covers all seven bits, so this block runs on any change at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x50 is model (0x10) or invalidation (0x40): size, paddings and margins depend only
            // on the model, not on display or component values.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (model != null) {
                        // paddings
                        modelPaddings = model.getPaddings();
                        // Height
                        modelMinHeight = model.getMinHeight();
                        // margins
                        modelMargins = model.getMargins();
                        // Width
                        modelMinWidth = model.getMinWidth();
                    }
                if((dirtyFlags & 0x50L) != 0) {
                    if(modelMargins != null) {
                        // read model.margins.get(1)
                        modelMarginsGetValue1 = modelMargins.get(1);
                        // read model.margins.get(2)
                        modelMarginsGetValue2 = modelMargins.get(2);
                        // read model.margins.get(0)
                        modelMarginsGetValue0 = modelMargins.get(0);
                    }
                }
            }


                // This read is not gated by the model bit, so eachComponentVM and display.display
                // are re-read on every pass, including one caused only by a LiveData value change.
                if (model != null) {
                    // read model.eachComponentVM
                    modelEachComponentVM = model.getEachComponentVM();
                }
                if (display != null) {
                    // read display.display
                    displayDisplay = display.getDisplay();
                }
                // Re-registering on each pass moves the observer when display is replaced; passing
                // null drops the old observer.
                updateLiveDataRegistration(0, displayDisplay);


                // read display.display.getValue()
                safeUnboxDisplayValue = ViewDataBinding.safeUnbox(displayDisplay != null ? displayDisplay.getValue() : null);
        // 0x73 adds both display bits (0x20, 0x1) to model, invalidation and component 1, because
        // textView's auto-size adapter also uses the display value.
        if ((dirtyFlags & 0x73L) != 0) {

                if (modelEachComponentVM != null) {
                    // getFromList yields null when the list is too short, which leaves this
                    // component unobserved and its value null.
                    componentVM1 = ViewDataBinding.<MutableLiveData<DisplayText>>getFromList(modelEachComponentVM, 1);
                }
            updateLiveDataRegistration(1, componentVM1);


            // read componentVM1.getValue()
            componentVM1Value1 = (componentVM1 != null) ? componentVM1.getValue() : null;
        }
        if ((dirtyFlags & 0x75L) != 0) {

                if (modelEachComponentVM != null) {
                    // Entry 0 belongs to pronView, entry 1 to textView and entry 2 to romajiView,
                    // which is why the registration index and the list index differ.
                    componentVM0 = ViewDataBinding.<MutableLiveData<DisplayText>>getFromList(modelEachComponentVM, 0);
                }
            updateLiveDataRegistration(2, componentVM0);


            // read componentVM0.getValue()
            componentVM0Value = (componentVM0 != null) ? componentVM0.getValue() : null;
        }
        if ((dirtyFlags & 0x79L) != 0) {

                if (modelEachComponentVM != null) {
                    componentVM2 = ViewDataBinding.<MutableLiveData<DisplayText>>getFromList(modelEachComponentVM, 2);
                }
            updateLiveDataRegistration(3, componentVM2);


            // read componentVM2.getValue()
            componentVM2Value = (componentVM2 != null) ? componentVM2.getValue() : null;
        }
        }
        // Example: after setModel only, dirtyFlags is 0x10. This block runs along with all the
        // text and auto-size blocks. After setDisplay only (0x20), this block is skipped.
        if ((dirtyFlags & 0x50L) != 0) {

            BindingAdapters.bindConstraintMinWidth(this.rootLayout, modelMinWidth);
            BindingAdapters.bindConstraintMinHeight(this.rootLayout, modelMinHeight);
            BindingAdapters.bindPaddings(this.rootLayout, modelPaddings);
            BindingAdapters.bindMargins(this.pronView, modelMarginsGetValue0);
            BindingAdapters.bindMargins(this.romajiView, modelMarginsGetValue2);
            BindingAdapters.bindMargins(this.textView, modelMarginsGetValue1);
        }
        // 0x54 omits both display bits, so a display change re-sizes pronView (mask 0x75) without
        // resetting its text.
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.bindComponentText(this.pronView, componentVM0Value);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            BindingAdapters.bindAutoSizeDisplay(this.pronView, componentVM0Value, safeUnboxDisplayValue);
        }
        // 0x58 is model, invalidation or component 2, so romajiView's text is set only when its
        // own value or the model changes.
        if ((dirtyFlags & 0x58L) != 0) {

            BindingAdapters.bindComponentText(this.romajiView, componentVM2Value);
        }
        if ((dirtyFlags & 0x79L) != 0) {

            BindingAdapters.bindAutoSizeDisplay(this.romajiView, componentVM2Value, safeUnboxDisplayValue);
        }
        // The same pattern applies to textView: the text mask 0x52 excludes display, while the
        // auto-size mask 0x73 includes it.
        if ((dirtyFlags & 0x52L) != 0) {

            BindingAdapters.bindComponentText(this.textView, componentVM1Value1);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            BindingAdapters.bindAutoSizeDisplay(this.textView, componentVM1Value1, safeUnboxDisplayValue);
        }
    }
}
