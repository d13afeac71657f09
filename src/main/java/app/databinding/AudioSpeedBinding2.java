/*
 * Binds a layout that shows a playback speed. It finds the layout's views, keeps a SpeedWrapper,
 * observes that wrapper's speed LiveData and writes its current string into speedText. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and schedule a rebind; executeBindings later
 * takes and clears those bits, reads the values and updates the view. The observer is registered
 * again on each binding pass, so replacing the wrapper moves observation to the new wrapper's
 * LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.review.SpeedWrapper;

public class AudioSpeedBinding2 extends AudioSpeedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to slots in the bindings array; slots 0 and 1 are not listed because
        // the root and speedText are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.turtle, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rabbit, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.slider, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AudioSpeedBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must exceed the highest index used, here 4 for the slider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AudioSpeedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under id 0; the views are passed in the parent's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings locate this view, so the tag is free for other use.
        this.rootLayout.setTag(null);
        this.speedText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the text even if no wrapper is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers every expression
                // the other bits stand for.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller can tell the
        // layout has no such variable, and a non-SpeedWrapper value for id 4 fails the cast.
        if (4 == variableId) {
            setAudioSpeed((SpeedWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioSpeed(@Nullable SpeedWrapper AudioSpeed) {
        // The field is stored before the flag is set, so a pass triggered by the flag sees the new
        // wrapper.
        this.mAudioSpeed = AudioSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot executeBindings uses for the speed LiveData, so only
                // that source is handled.
                return onSpeedChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes the binding schedule a rebind; field id 0 is the whole-value change a
     * LiveData observer reports, and other ids are ignored.
     */
    public final boolean onSpeedChanged(MutableLiveData<String> Speed, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeedWrapper audioSpeed = this.mAudioSpeed;
        androidx.lifecycle.LiveData<String> speedGetSpeed = null;
        java.lang.String speedGetSpeedGetValue = null;

        // 0x7 covers all three bits, so any change re-reads the value; for example, setAudioSpeed
        // leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (audioSpeed != null) {
                    // read audioSpeed.speed
                    speedGetSpeed = audioSpeed.getSpeed();
                }
                // Called even with null, which drops any observer on the previous wrapper's
                // LiveData.
                updateLiveDataRegistration(0, speedGetSpeed);


                if (speedGetSpeed != null) {
                    // read audioSpeed.speed.getValue()
                    speedGetSpeedGetValue = speedGetSpeed.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null wrapper or an unset LiveData value leaves the text null, so the view is
            // cleared rather than keeping an old speed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedGetSpeedGetValue);
        }
    }
    // dirty flag: 0x1 speed value changed, 0x2 audioSpeed set, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
