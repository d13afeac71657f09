/*
 * Wires the streak share layout's eighteen mapped views, including two Lottie animation views and
 * two LessonButtons, to the superclass and keeps the root FrameLayout as rootLayout. The static
 * slot table and mapBindings produce the view array, and the constructor casts each entry to its
 * type and then marks the binding for a first rebind. Because the layout carries no variables,
 * executeBindings does nothing beyond resetting the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class StreakShareBinding extends DailyAttendanceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * -1L marks every bit, so the binding counts as pending from the start. The constructor's
     * invalidateAll then leaves only bit 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eighteen ids take slots 1 to 18, with slot 0 for the root, which gives the length 19
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.main_container, 1);
        sViewsWithIds.put(AppResources.id.bg_layout, 2);
        sViewsWithIds.put(AppResources.id.bg_1, 3);
        sViewsWithIds.put(AppResources.id.bg_2, 4);
        sViewsWithIds.put(AppResources.id.bg_3, 5);
        sViewsWithIds.put(AppResources.id.fire_works, 6);
        sViewsWithIds.put(AppResources.id.step2, 7);
        sViewsWithIds.put(AppResources.id.animation_view, 8);
        sViewsWithIds.put(AppResources.id.content_layout, 9);
        sViewsWithIds.put(AppResources.id.step, 10);
        sViewsWithIds.put(AppResources.id.title, 11);
        sViewsWithIds.put(AppResources.id.sub_title, 12);
        sViewsWithIds.put(AppResources.id.continue_days, 13);
        sViewsWithIds.put(AppResources.id.streak_title, 14);
        sViewsWithIds.put(AppResources.id.total_days, 15);
        sViewsWithIds.put(AppResources.id.streak_total_title, 16);
        sViewsWithIds.put(AppResources.id.share_button, 17);
        sViewsWithIds.put(AppResources.id.button, 18);
    }

    public StreakShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public StreakShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's: the Lottie view in slot 8 comes first and the one in
        // slot 6 ninth. The two LessonButtons come from slots 18 and 17, and the two step views
        // are cast only to View. A wrong cast fails when the binding is built.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending, which holds from construction until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set although nothing is stored, since no variable reaches these
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists here, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
