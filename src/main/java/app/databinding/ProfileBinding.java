/*
 * Binds the profile screen's 37 views to its superclass without any variables or binding
 * expressions. The two-argument constructor has mapBindings fill 37 slots, slot 0 for the root and
 * slots 1 to 36 by view id through sViewsWithIds. The three-argument constructor casts all 37
 * slots and passes them up in the superclass's parameter order. After construction a binding pass
 * does nothing but clear mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class ProfileBinding extends ActivityProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and run from 1 up, because index 0 belongs to the root,
        // which is filled without an entry here. Adding a view means adding an id here, raising
        // the count in the constructor and adding a cast argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.header, 1);
        sViewsWithIds.put(AppResources.id.avatar, 2);
        sViewsWithIds.put(AppResources.id.avatar_view, 3);
        sViewsWithIds.put(AppResources.id.nickname, 4);
        sViewsWithIds.put(AppResources.id.display_arrow, 5);
        sViewsWithIds.put(AppResources.id.display_title, 6);
        sViewsWithIds.put(AppResources.id.nickname_txt, 7);
        sViewsWithIds.put(AppResources.id.profile_birthday, 8);
        sViewsWithIds.put(AppResources.id.profile_birthday_arrow, 9);
        sViewsWithIds.put(AppResources.id.profile_birthday_title, 10);
        sViewsWithIds.put(AppResources.id.birth_txt, 11);
        sViewsWithIds.put(AppResources.id.profile_gender, 12);
        sViewsWithIds.put(AppResources.id.profile_gender_arrow, 13);
        sViewsWithIds.put(AppResources.id.profile_gender_title, 14);
        sViewsWithIds.put(AppResources.id.gender_txt, 15);
        sViewsWithIds.put(AppResources.id.email, 16);
        sViewsWithIds.put(AppResources.id.email_arrow, 17);
        sViewsWithIds.put(AppResources.id.email_title, 18);
        sViewsWithIds.put(AppResources.id.email_txt, 19);
        sViewsWithIds.put(AppResources.id.pwd, 20);
        sViewsWithIds.put(AppResources.id.pwd_arrow, 21);
        sViewsWithIds.put(AppResources.id.pwd_title, 22);
        sViewsWithIds.put(AppResources.id.pwd_txt, 23);
        sViewsWithIds.put(AppResources.id.third_party, 24);
        sViewsWithIds.put(AppResources.id.tp_icon, 25);
        sViewsWithIds.put(AppResources.id.tp_title, 26);
        sViewsWithIds.put(AppResources.id.logout, 27);
        sViewsWithIds.put(AppResources.id.age_widget_container, 28);
        sViewsWithIds.put(AppResources.id.cancel_btn, 29);
        sViewsWithIds.put(AppResources.id.ok_btn, 30);
        sViewsWithIds.put(AppResources.id.picker, 31);
        sViewsWithIds.put(AppResources.id.gender_widget_container, 32);
        sViewsWithIds.put(AppResources.id.gender_cancel_btn, 33);
        sViewsWithIds.put(AppResources.id.gender_ok_btn, 34);
        sViewsWithIds.put(AppResources.id.gender_picker, 35);
        sViewsWithIds.put(AppResources.id.progress, 36);
    }

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one more than the highest slot, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 36 appears exactly once, slot 0 included among the others; the
        // order must match the superclass parameters, so swapping two arguments of the same type,
        // such as two YSTextview slots, still compiles but wires the wrong views.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dorsara.cn.widget.AvatarView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.dorsara.cn.widget.YSTextview) bindings[18]
            , (com.dorsara.cn.widget.YSTextview) bindings[19]
            , (com.dorsara.cn.widget.YSTextview) bindings[33]
            , (com.dorsara.cn.widget.YSTextview) bindings[34]
            , (com.dorsara.cn.widget.DorsaRaNumberPicker) bindings[35]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[32]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[30]
            , (android.widget.DatePicker) bindings[31]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[36]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.dorsara.cn.widget.YSTextview) bindings[22]
            , (com.dorsara.cn.widget.YSTextview) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.dorsara.cn.widget.YSTextview) bindings[26]
            );
        // mainContainer is set by the superclass constructor and must not be null here, or this
        // line throws NullPointerException; its tag is cleared once mapping is done.
        this.mainContainer.setTag(null);
        // Lets this binding be found later from the root view.
        setRootTag(root);
        // Runs last, after the instance field initializer has set every bit, so this call leaves
        // just flag 1 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; the initial all-ones value is replaced here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing the value; no variable changes what is
            // shown.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no tracked field change triggers a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
