/*
 * Holds typed references to every view of the activity_profile layout, so callers reach the
 * profile screen's rows, pickers, buttons and progress bar through fields instead of view lookups.
 * The four inflate overloads end in ViewDataBinding.inflateInternal and the two bind overloads end
 * in ViewDataBinding.bind, all with the same layout id. The overloads without a component argument
 * supply DataBindingUtil's default component. The constructor takes the views in alphabetical
 * field order and stores each one once in a final field, so the fields, the constructor parameters
 * and the layout have to change together. No bindable variables are declared, so the binding
 * carries nothing but views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaNumberPicker;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final RCRelativeLayout ageWidgetContainer;

    @NonNull
    public final RelativeLayout avatar;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final YSTextview birthTxt;

    @NonNull
    public final YSTextview cancelBtn;

    @NonNull
    public final AppCompatImageView displayArrow;

    @NonNull
    public final YSTextview displayTitle;

    @NonNull
    public final RelativeLayout email;

    @NonNull
    public final AppCompatImageView emailArrow;

    @NonNull
    public final YSTextview emailTitle;

    @NonNull
    public final YSTextview emailTxt;

    @NonNull
    public final YSTextview genderCancelBtn;

    @NonNull
    public final YSTextview genderOkBtn;

    /**
     * genderPicker uses the app's own number picker widget, while the date picker held in picker
     * is the platform DatePicker. Date handling therefore goes through android.widget APIs and
     * gender selection through the custom widget.
     */
    @NonNull
    public final DorsaRaNumberPicker genderPicker;

    @NonNull
    public final YSTextview genderTxt;

    @NonNull
    public final RCRelativeLayout genderWidgetContainer;

    @NonNull
    public final HeaderBar header;

    @NonNull
    public final LessonButton logout;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final RelativeLayout nickname;

    @NonNull
    public final YSTextview nicknameTxt;

    @NonNull
    public final YSTextview okBtn;

    @NonNull
    public final DatePicker picker;

    @NonNull
    public final RelativeLayout profileBirthday;

    @NonNull
    public final AppCompatImageView profileBirthdayArrow;

    @NonNull
    public final YSTextview profileBirthdayTitle;

    @NonNull
    public final RelativeLayout profileGender;

    @NonNull
    public final AppCompatImageView profileGenderArrow;

    @NonNull
    public final YSTextview profileGenderTitle;

    @NonNull
    public final YSProgressBar progress;

    @NonNull
    public final RelativeLayout pwd;

    @NonNull
    public final AppCompatImageView pwdArrow;

    @NonNull
    public final YSTextview pwdTitle;

    @NonNull
    public final YSTextview pwdTxt;

    @NonNull
    public final RelativeLayout thirdParty;

    @NonNull
    public final AppCompatImageView tpIcon;

    @NonNull
    public final YSTextview tpTitle;

    /**
     * Arguments are matched only by position, and many share a type: there are sixteen YSTextview
     * and nine RelativeLayout parameters. Two same-typed arguments swapped in a call would still
     * compile but would wire the wrong views. _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RCRelativeLayout ageWidgetContainer, RelativeLayout avatar, AvatarView avatarView,
                                     YSTextview birthTxt, YSTextview cancelBtn, AppCompatImageView displayArrow,
                                     YSTextview displayTitle, RelativeLayout email, AppCompatImageView emailArrow,
                                     YSTextview emailTitle, YSTextview emailTxt, YSTextview genderCancelBtn,
                                     YSTextview genderOkBtn, DorsaRaNumberPicker genderPicker, YSTextview genderTxt,
                                     RCRelativeLayout genderWidgetContainer, HeaderBar header, LessonButton logout,
                                     RelativeLayout mainContainer, RelativeLayout nickname, YSTextview nicknameTxt,
                                     YSTextview okBtn, DatePicker picker, RelativeLayout profileBirthday,
                                     AppCompatImageView profileBirthdayArrow, YSTextview profileBirthdayTitle,
                                     RelativeLayout profileGender, AppCompatImageView profileGenderArrow,
                                     YSTextview profileGenderTitle, YSProgressBar progress, RelativeLayout pwd,
                                     AppCompatImageView pwdArrow, YSTextview pwdTitle, YSTextview pwdTxt,
                                     RelativeLayout thirdParty, AppCompatImageView tpIcon, YSTextview tpTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageWidgetContainer = ageWidgetContainer;
        this.avatar = avatar;
        this.avatarView = avatarView;
        this.birthTxt = birthTxt;
        this.cancelBtn = cancelBtn;
        this.displayArrow = displayArrow;
        this.displayTitle = displayTitle;
        this.email = email;
        this.emailArrow = emailArrow;
        this.emailTitle = emailTitle;
        this.emailTxt = emailTxt;
        this.genderCancelBtn = genderCancelBtn;
        this.genderOkBtn = genderOkBtn;
        this.genderPicker = genderPicker;
        this.genderTxt = genderTxt;
        this.genderWidgetContainer = genderWidgetContainer;
        this.header = header;
        this.logout = logout;
        this.mainContainer = mainContainer;
        this.nickname = nickname;
        this.nicknameTxt = nicknameTxt;
        this.okBtn = okBtn;
        this.picker = picker;
        this.profileBirthday = profileBirthday;
        this.profileBirthdayArrow = profileBirthdayArrow;
        this.profileBirthdayTitle = profileBirthdayTitle;
        this.profileGender = profileGender;
        this.profileGenderArrow = profileGenderArrow;
        this.profileGenderTitle = profileGenderTitle;
        this.progress = progress;
        this.pwd = pwd;
        this.pwdArrow = pwdArrow;
        this.pwdTitle = pwdTitle;
        this.pwdTxt = pwdTxt;
        this.thirdParty = thirdParty;
        this.tpIcon = tpIcon;
        this.tpTitle = tpTitle;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false. The returned root has no parent, so the caller must add it to a
        // window or container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice. Following LayoutInflater, a non-null root
        // with attachToRoot false only supplies layout parameters and does not add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // This is one of three places that name activity_profile (with the other inflate overload
        // and the two-argument bind). Moving the screen to another layout resource means changing
        // all three.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, AppResources.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout, but the parent is fixed at null and attachToRoot at false, whatever the
        // component.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, AppResources.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated rather than inflating a new one. The view must be
        // the root of an activity_profile layout for ViewDataBinding.bind to find the views it
        // assigns to the fields.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>bind(component, view, AppResources.layout.activity_profile);
    }
}
