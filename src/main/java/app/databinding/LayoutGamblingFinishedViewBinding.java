/*
 * Exposes twenty-one views of the gambling finished-view layout as final public fields. These
 * include three card-view buttons, several YSTextviews, AppCompatImageViews, two
 * MissionCountDownViews and two ConstraintLayouts. The constructor copies each view into its field
 * once. No bindable variables are declared, so callers only read these fields and set view state
 * themselves. Static bind and inflate overloads resolve to bind(component, view, layoutId) or
 * inflateInternal with layout_gambling_finished_view, and they use the default component when none
 * is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class LayoutGamblingFinishedViewBinding extends ViewDataBinding {
	/**
	 * Several parameters are renamed on assignment: bgImg to bgImage, bgImgAc to bgImageAccent and
	 * claimTxt to claimText. Each name ending in 1 becomes 2: countDownView1, light1, subInfo1 and
	 * title1. Long runs of same-typed parameters (YSTextview, DorsaRaCardView, AppCompatImageView)
	 * mean a wrong order still compiles.
	 */
	public LayoutGamblingFinishedViewBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView bgImg
		, android.view.View bgImgAc
		, androidx.appcompat.widget.AppCompatImageView box
		, com.dorsara.cn.widget.DorsaRaCardView claimButton
		, com.dorsara.cn.widget.YSTextview claimTxt
		, com.dorsara.cn.ui.challenge.view.MissionCountDownView countDownView
		, com.dorsara.cn.ui.challenge.view.MissionCountDownView countDownView1
		, com.dorsara.cn.widget.DorsaRaCardView earnBetBtn
		, com.dorsara.cn.widget.DorsaRaCardView extendBtn
		, com.dorsara.cn.widget.YSTextview extendBtnTitle
		, androidx.appcompat.widget.AppCompatImageView extendIcon
		, com.dorsara.cn.widget.YSTextview extendSubInfo
		, com.dorsara.cn.widget.YSTextview getBetBtnTitle
		, androidx.constraintlayout.widget.ConstraintLayout inTimeGetLayout
		, androidx.constraintlayout.widget.ConstraintLayout lateGetLayout
		, androidx.appcompat.widget.AppCompatImageView light
		, androidx.appcompat.widget.AppCompatImageView light1
		, com.dorsara.cn.widget.YSTextview subInfo
		, com.dorsara.cn.widget.YSTextview subInfo1
		, com.dorsara.cn.widget.YSTextview title
		, com.dorsara.cn.widget.YSTextview title1
	) {
		// _localFieldCount is passed to ViewDataBinding unchanged, and the assignments below
		// follow the parameter order.
		super(_bindingComponent, _root, _localFieldCount);
		this.bgImage = bgImg;
		this.bgImageAccent = bgImgAc;
		this.box = box;
		this.claimButton = claimButton;
		this.claimText = claimTxt;
		this.countDownView = countDownView;
		this.countDownView2 = countDownView1;
		this.earnBetBtn = earnBetBtn;
		this.extendBtn = extendBtn;
		this.extendBtnTitle = extendBtnTitle;
		this.extendIcon = extendIcon;
		this.extendSubInfo = extendSubInfo;
		this.getBetBtnTitle = getBetBtnTitle;
		this.inTimeGetLayout = inTimeGetLayout;
		this.lateGetLayout = lateGetLayout;
		this.light = light;
		this.light2 = light1;
		this.subInfo = subInfo;
		this.subInfo2 = subInfo1;
		this.title = title;
		this.title2 = title1;
	}
	@NonNull
	public static LayoutGamblingFinishedViewBinding bind(@NonNull View view) {
		// Binds with the default component, through the two-argument overload.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutGamblingFinishedViewBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from layout_gambling_finished_view.
		return (LayoutGamblingFinishedViewBinding)bind(component, view, AppResources.layout.layout_gambling_finished_view);
	}
	@NonNull
	public static LayoutGamblingFinishedViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutGamblingFinishedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns a detached root that the caller must add
		// to a container.
		return inflate(inflater, null, false, component);
	}
	@NonNull
	public static LayoutGamblingFinishedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutGamblingFinishedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// All four inflate overloads end here, so the layout id appears once for inflation and
		// once in bind.
		return ViewDataBinding.<LayoutGamblingFinishedViewBinding>inflateInternal(inflater, AppResources.layout.layout_gambling_finished_view, root, attachToRoot, component);
	}
	@NonNull
	public final android.widget.ImageView bgImage;
	/**
	 * Typed as a plain View rather than an image view, so image methods need a cast.
	 */
	@NonNull
	public final android.view.View bgImageAccent;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView box;
	@NonNull
	public final com.dorsara.cn.widget.DorsaRaCardView claimButton;
	@NonNull
	public final com.dorsara.cn.widget.YSTextview claimText;
	@NonNull
	public final com.dorsara.cn.ui.challenge.view.MissionCountDownView countDownView;
	@NonNull
	public final com.dorsara.cn.ui.challenge.view.MissionCountDownView countDownView2;
	@NonNull
	public final com.dorsara.cn.widget.DorsaRaCardView earnBetBtn;
	@NonNull
	public final com.dorsara.cn.widget.DorsaRaCardView extendBtn;
	@NonNull
	public final com.dorsara.cn.widget.YSTextview extendBtnTitle;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView extendIcon;
	@NonNull
	public final com.dorsara.cn.widget.YSTextview extendSubInfo;
	@NonNull
	public final com.dorsara.cn.widget.YSTextview getBetBtnTitle;
	/**
	 * inTimeGetLayout and lateGetLayout have the same type and are both non-null fields. Nothing
	 * here shows or hides either one.
	 */
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout inTimeGetLayout;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout lateGetLayout;
	/**
	 * light and light2 are both AppCompatImageViews, so the compiler cannot catch a mix-up between
	 * them.
	 */
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView light;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView light2;
	@NonNull
	public final com.dorsara.cn.widget.YSTextview subInfo;
	@NonNull
	public final com.dorsara.cn.widget.YSTextview subInfo2;
	/**
	 * title and title2 are both YSTextviews, like subInfo and subInfo2, so each pair relies on the
	 * constructor's argument order.
	 */
	@NonNull
	public final com.dorsara.cn.widget.YSTextview title;
	@NonNull
	public final com.dorsara.cn.widget.YSTextview title2;
}
