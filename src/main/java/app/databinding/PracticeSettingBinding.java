/*
 * Binds the dialog_practice_setting layout to five view fields: three HSKUnderlienFilter views
 * named meaning, pron and writing, and two LinearLayouts, settingsMainContainer and testWays.
 * There are no layout variables, so callers work with the views directly. The non-deprecated
 * inflate and bind overloads only add DataBindingUtil's default component before forwarding to the
 * deprecated ones, which name the layout id and delegate to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.ui.story.HSKUnderlienFilter;

public abstract class PracticeSettingBinding extends ViewDataBinding {
    @NonNull
    public final HSKUnderlienFilter meaning;
    @NonNull
    public final HSKUnderlienFilter pron;
    @NonNull
    public final LinearLayout settingsMainContainer;
    @NonNull
    public final LinearLayout testWays;
    @NonNull
    public final HSKUnderlienFilter writing;
    /**
     * Parameters run in alphabetical order of field name, so the HSKUnderlienFilter and
     * LinearLayout arguments are interleaved. Each argument goes to the field of the same name,
     * and swapping two of the same type would compile but bind the wrong views.
     */
    public PracticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HSKUnderlienFilter meaning, HSKUnderlienFilter pron, LinearLayout settingsMainContainer,
        LinearLayout testWays, HSKUnderlienFilter writing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meaning = meaning;
        this.pron = pron;
        this.settingsMainContainer = settingsMainContainer;
        this.testWays = testWays;
        this.writing = writing;
    }
    @NonNull
    public static PracticeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the inflated dialog_practice_setting root, whether or not that
        // root is attached to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PracticeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PracticeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PracticeSettingBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.dialog_practice_setting, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PracticeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PracticeSettingBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.dialog_practice_setting, null, false, component);
    }
    @Deprecated
    public static PracticeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for view, and the
        // result is cast to this type.
        return (PracticeSettingBinding)bind(component, view, com.dorsara.cn.AppResources.layout.dialog_practice_setting);
    }
}
