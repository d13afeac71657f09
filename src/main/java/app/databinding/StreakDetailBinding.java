/*
 * Abstract binding that exposes the views of the activity_streak_detail layout as typed final
 * fields. These include the header, backgrounds, calendar and share buttons, a streak progress
 * bar, icons and a set of YSTextview labels. No bindable variable is declared, so the class
 * carries only view references. Instances come from the static inflate and bind overloads, which
 * all reach ViewDataBinding.inflateInternal or bind with that layout id; the shorter overloads
 * supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.FunctionButton;
import com.dorsara.cn.widget.GeneralBackground2;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.RCProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class StreakDetailBinding extends ViewDataBinding {

    @NonNull
    public final GradientLayout bg;
    @NonNull
    public final FunctionButton calendarBtn;
    @NonNull
    public final AppCompatImageView calendarIcon;
    @NonNull
    public final AppCompatImageView crownIcon;
    @NonNull
    public final YSTextview curDailyState;
    @NonNull
    public final YSTextview curStreakDayProgressTitle;
    @NonNull
    public final GeneralBackground2 generateBg;
    @NonNull
    public final HeaderBar header;
    @NonNull
    public final LinearLayout mainContainer;
    @NonNull
    public final FunctionButton shareBtn;
    @NonNull
    public final View sheildDelegate;
    @NonNull
    public final AppCompatImageView sheildIcon;
    @NonNull
    public final YSTextview sheildInfo;
    @NonNull
    public final View step;
    @NonNull
    public final RCProgressBar streakDaysProgress;
    @NonNull
    public final AppCompatImageView streakFireIcon;
    @NonNull
    public final YSTextview streakRewardContent;
    @NonNull
    public final YSTextview streakTitle;
    @NonNull
    public final YSTextview sub1;
    @NonNull
    public final YSTextview sub2;
    @NonNull
    public final YSTextview todayEarnedXp;

    /**
     * Copies twenty-one views into same-named fields with no checks. Many parameters share a type:
     * eight YSTextview, four AppCompatImageView, two FunctionButton and two plain View. A caller
     * that passes two of them in swapped order therefore still compiles, and the fields then point
     * at the wrong views.
     */
    public StreakDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               GradientLayout bg, FunctionButton calendarBtn, AppCompatImageView calendarIcon,
                               AppCompatImageView crownIcon, YSTextview curDailyState,
                               YSTextview curStreakDayProgressTitle, GeneralBackground2 generateBg,
                               HeaderBar header, LinearLayout mainContainer, FunctionButton shareBtn,
                               View sheildDelegate, AppCompatImageView sheildIcon, YSTextview sheildInfo,
                               View step, RCProgressBar streakDaysProgress, AppCompatImageView streakFireIcon,
                               YSTextview streakRewardContent, YSTextview streakTitle, YSTextview sub1,
                               YSTextview sub2, YSTextview todayEarnedXp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.calendarBtn = calendarBtn;
        this.calendarIcon = calendarIcon;
        this.crownIcon = crownIcon;
        this.curDailyState = curDailyState;
        this.curStreakDayProgressTitle = curStreakDayProgressTitle;
        this.generateBg = generateBg;
        this.header = header;
        this.mainContainer = mainContainer;
        this.shareBtn = shareBtn;
        this.sheildDelegate = sheildDelegate;
        this.sheildIcon = sheildIcon;
        this.sheildInfo = sheildInfo;
        this.step = step;
        this.streakDaysProgress = streakDaysProgress;
        this.streakFireIcon = streakFireIcon;
        this.streakRewardContent = streakRewardContent;
        this.streakTitle = streakTitle;
        this.sub1 = sub1;
        this.sub2 = sub2;
        this.todayEarnedXp = todayEarnedXp;
    }

    @NonNull
    public static StreakDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, under the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StreakDetailBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // A null parent with attach set to false yields the layout root on its own.
        return ViewDataBinding.<StreakDetailBinding>inflateInternal(inflater,
                AppResources.layout.activity_streak_detail, null, false, component);
    }

    @NonNull
    public static StreakDetailBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag through unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StreakDetailBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout id as the other overloads; only the parent, the attach flag and the
        // component vary.
        return ViewDataBinding.<StreakDetailBinding>inflateInternal(inflater, AppResources.layout.activity_streak_detail, root, attachToRoot, component);
    }

    public static StreakDetailBinding bind(@NonNull View view) {
        // Binds a view hierarchy that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StreakDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view, and the result is
        // cast to this type.
        return (StreakDetailBinding) bind(component, view, AppResources.layout.activity_streak_detail);
    }
}
