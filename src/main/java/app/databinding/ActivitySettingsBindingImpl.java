package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for activity_settings. Slot 0 is the root, which carries the tag
 * layout/activity_settings_0; the other views are found by id, or by the tag binding_N (N their
 * slot) where the layout has no id for them.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.about, 1);
        sViewsWithIds.put(AppResources.id.about_text, 2);
        sViewsWithIds.put(AppResources.id.audio_speed, 3);
        sViewsWithIds.put(AppResources.id.audiospeed_arrow, 4);
        sViewsWithIds.put(AppResources.id.audiospeed_text, 5);
        sViewsWithIds.put(AppResources.id.audiospeed_title, 6);
        sViewsWithIds.put(AppResources.id.client_servers, 7);
        sViewsWithIds.put(AppResources.id.client_servers_text, 8);
        sViewsWithIds.put(AppResources.id.close_passport, 9);
        sViewsWithIds.put(AppResources.id.dark_mode, 10);
        sViewsWithIds.put(AppResources.id.dark_mode_btn, 11);
        sViewsWithIds.put(AppResources.id.display, 12);
        sViewsWithIds.put(AppResources.id.display_arrow, 13);
        sViewsWithIds.put(AppResources.id.display_title, 14);
        sViewsWithIds.put(AppResources.id.display_type, 15);
        sViewsWithIds.put(AppResources.id.feedback, 16);
        sViewsWithIds.put(AppResources.id.header, 17);
        sViewsWithIds.put(AppResources.id.person_info, 18);
        sViewsWithIds.put(AppResources.id.progress, 19);
        sViewsWithIds.put(AppResources.id.reset, 20);
        sViewsWithIds.put(AppResources.id.set_widget, 21);
        sViewsWithIds.put(AppResources.id.sound_effort, 22);
        sViewsWithIds.put(AppResources.id.switch_btn, 23);
        sViewsWithIds.put(AppResources.id.sync, 24);
        sViewsWithIds.put(AppResources.id.widget_set_title, 25);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.dorsara.cn.widget.HeaderBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.dorsara.cn.widget.YSTextview) bindings[25]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
