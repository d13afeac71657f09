/*
 * Binds the login screen's eleven id-bearing views into superclass fields. It has no variables or
 * observed data, so its only state is a dirty mask that invalidateAll sets to 0x1 and
 * executeBindings clears. The constructor maps twelve slots, passes slots 1 to 11 to the
 * superclass in its parameter order, keeps slot 0 as a RelativeLayout root and schedules the first
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class LoginBinding2 extends PhoneTokenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.phone_input, 2);
        sViewsWithIds.put(R.id.send_aera, 3);
        sViewsWithIds.put(R.id.send_code_btn, 4);
        sViewsWithIds.put(R.id.count_time, 5);
        sViewsWithIds.put(R.id.token_input, 6);
        sViewsWithIds.put(R.id.login_info_layout, 7);
        sViewsWithIds.put(R.id.login_check_box, 8);
        sViewsWithIds.put(R.id.login_info, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root plus the eleven entries above; adding an entry at slot 12 without
        // raising this count makes mapBindings write past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two EditText views are easy to swap: phone_input is slot 2, passed seventh, and
        // token_input is slot 6, passed last. Both have the same type, so a mix-up still compiles.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.EditText) bindings[6]
        );
        // A root of any type other than RelativeLayout would throw ClassCastException here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than binding at once.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything, whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With zero local fields there is nothing to observe, so no rebind is asked for.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the single bit is the whole pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
