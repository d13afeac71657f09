/*
 * Ties the about screen's views to typed fields. A static table gives twelve view ids slots 1 to
 * 12 in a 13-entry array, and slot 0 holds the root. The constructor fills that array, passes the
 * views to the parent, then schedules a rebind. A one-bit dirty flag is the only binding state,
 * and a rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class AppInfoBindingImpl extends ActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.main_container, 1);
        sViewsWithIds.put(AppResources.id.header, 2);
        sViewsWithIds.put(AppResources.id.icon_layout, 3);
        sViewsWithIds.put(AppResources.id.app_icon, 4);
        sViewsWithIds.put(AppResources.id.app_name, 5);
        sViewsWithIds.put(AppResources.id.app_version, 6);
        sViewsWithIds.put(AppResources.id.share, 7);
        sViewsWithIds.put(AppResources.id.sharetxt, 8);
        sViewsWithIds.put(AppResources.id.rate, 9);
        sViewsWithIds.put(AppResources.id.ratetxt, 10);
        sViewsWithIds.put(AppResources.id.terms, 11);
        sViewsWithIds.put(AppResources.id.privicy, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Views go in the parent's parameter order,
        // not slot order: app_icon, slot 4, comes first, and header, slot 2, comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last, after every field is set, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 1 marks everything dirty.
                mDirtyFlags = 0x1L;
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
        // Accepts any variableId, stores nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
