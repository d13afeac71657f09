/*
 * Holds references to the reward detail views: an item icon, name and total count, and three
 * RelativeLayout rows, for bet, daily mission and streak, each with a count text. Static helpers
 * either bind a view already inflated from layout_reward_detail_view or inflate it, with or
 * without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class RewardDetailViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final YSTextview betCount;

    @NonNull
    public final RelativeLayout betLayout;

    @NonNull
    public final YSTextview dailyMissionCount;

    @NonNull
    public final RelativeLayout dailyMissionLayout;

    @NonNull
    public final AppCompatImageView itemIcon;

    @NonNull
    public final YSTextview itemName;

    @NonNull
    public final YSTextview itemTotalCount;

    @NonNull
    public final YSTextview streakCount;

    @NonNull
    public final RelativeLayout streakLayout;

    /**
     * Stores each view by position. Of the nine arguments, five are YSTextviews and three are
     * RelativeLayouts, so swapping two of one type compiles but wires fields to the wrong views.
     */
    public RewardDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YSTextview betCount, RelativeLayout betLayout, YSTextview dailyMissionCount,
        RelativeLayout dailyMissionLayout, AppCompatImageView itemIcon, YSTextview itemName,
        YSTextview itemTotalCount, YSTextview steakCount, RelativeLayout streakLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betCount = betCount;
        this.betLayout = betLayout;
        this.dailyMissionCount = dailyMissionCount;
        this.dailyMissionLayout = dailyMissionLayout;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemTotalCount = itemTotalCount;
        // steakCount is the only argument whose name differs from its field's.
        this.streakCount = steakCount;
        this.streakLayout = streakLayout;
    }

    public static RewardDetailViewBinding b(@NonNull View view) {
        // Passes DataBindingUtil's default component to c, which binds the existing view.
        return c(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardDetailViewBinding c(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<RewardDetailViewBinding>bind(component, view, AppResources.layout.layout_reward_detail_view);
    }

    @NonNull
    public static RewardDetailViewBinding d(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of g, so the caller must attach the returned root.
        return g(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardDetailViewBinding e(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated tree joins root only when attachToRoot is true.
        return f(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardDetailViewBinding f(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflating path reaches inflateInternal with the same layout id; the paths differ
        // only in parent, attach flag and component.
        return ViewDataBinding.<RewardDetailViewBinding>inflateInternal(inflater, AppResources.layout.layout_reward_detail_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RewardDetailViewBinding g(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation: the parent is null and attachToRoot is false.
        return ViewDataBinding.<RewardDetailViewBinding>inflateInternal(inflater, AppResources.layout.layout_reward_detail_view, null, false, component);
    }
}
