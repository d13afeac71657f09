/*
 * Exposes the views of the kana exam number popup layout: an arrow icon, an expand icon, three
 * level frames each paired with a number text, and a select button with its number text. Static
 * factories inflate that layout or bind an existing view of it. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout resource and casts the
 * result to this abstract type. The short overloads fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KanaExamNumPopBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final RCRelativeLayout expandIcon;
    @NonNull
    public final FrameLayout level1;
    @NonNull
    public final YSTextview level1Num;
    @NonNull
    public final FrameLayout level2;
    @NonNull
    public final YSTextview level2Num;
    @NonNull
    public final FrameLayout level3;
    @NonNull
    public final YSTextview level3Num;
    @NonNull
    public final LinearLayout selectBtn;
    @NonNull
    public final YSTextview selectNum;

    /**
     * Arguments come in interleaved pairs, each level frame followed by its number text: level1,
     * level1Num, level2, level2Num, level3, level3Num. All three frames are FrameLayout and all
     * three numbers are YSTextview, so a misordered call still compiles but links a number to the
     * wrong level.
     */
    public KanaExamNumPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView arrowIcon, RCRelativeLayout expandIcon, FrameLayout level1,
            YSTextview level1Num, FrameLayout level2, YSTextview level2Num, FrameLayout level3,
            YSTextview level3Num, LinearLayout selectBtn, YSTextview selectNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.expandIcon = expandIcon;
        this.level1 = level1;
        this.level1Num = level1Num;
        this.level2 = level2;
        this.level2Num = level2Num;
        this.level3 = level3;
        this.level3Num = level3Num;
        this.selectBtn = selectBtn;
        this.selectNum = selectNum;
    }

    @NonNull
    public static KanaExamNumPopBinding inflateView(@NonNull LayoutInflater inflater) {
        return KanaExamNumPopBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout params; when it is true, the popup
     * content is added to root immediately.
     */
    @NonNull
    public static KanaExamNumPopBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return KanaExamNumPopBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KanaExamNumPopBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (KanaExamNumPopBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_kana_exam_num_pop, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KanaExamNumPopBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (KanaExamNumPopBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_kana_exam_num_pop, null, false, component);
    }

    public static KanaExamNumPopBinding bindView(@NonNull View view) {
        return KanaExamNumPopBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KanaExamNumPopBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The result is cast for this layout resource, so the view passed in should have been
        // inflated from that resource.
        return (KanaExamNumPopBinding)bind(component, view, AppResources.layout.layout_kana_exam_num_pop);
    }
}
