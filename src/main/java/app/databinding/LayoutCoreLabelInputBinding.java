/*
 * Binds the core label input layout: two PowerFlowLayouts, a LinearLayout container and a
 * translation YSTextview. It declares two bindable ViewCallback variables whose setters are
 * abstract, while their getters return the stored fields. The static bind and inflate overloads
 * end in bind(component, view, layoutId) or inflateInternal with layout_core_label_input, and they
 * pass the default component when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.tagmodels.ClickCallbacks.ViewCallback;

public abstract class LayoutCoreLabelInputBinding extends ViewDataBinding {
	public LayoutCoreLabelInputBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.dorsara.cn.widget.PowerFlowLayout keyLayout
		, android.widget.LinearLayout mainContainer
		, com.dorsara.cn.widget.PowerFlowLayout tagLayout
		, com.dorsara.cn.widget.YSTextview trans
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.keyLayout = keyLayout;
		this.mainContainer = mainContainer;
		this.tagLayout = tagLayout;
		// The trans parameter is kept as translation.
		this.translation = trans;
	}
	@NonNull
	public static LayoutCoreLabelInputBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutCoreLabelInputBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps an existing view, and the cast holds only if that view came from
		// layout_core_label_input.
		return (LayoutCoreLabelInputBinding)bind(component, view, AppResources.layout.layout_core_label_input);
	}
	@NonNull
	public static LayoutCoreLabelInputBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutCoreLabelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The parent is null and attachToRoot is false, so the new root is left unattached.
		return inflate(inflater, null, false, component);
	}
	@NonNull
	public static LayoutCoreLabelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutCoreLabelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Every inflate overload reaches this single call, which fixes the layout id.
		return ViewDataBinding.<LayoutCoreLabelInputBinding>inflateInternal(inflater, AppResources.layout.layout_core_label_input, root, attachToRoot, component);
	}
	@NonNull
	public final com.dorsara.cn.widget.PowerFlowLayout keyLayout;
	@NonNull
	public final android.widget.LinearLayout mainContainer;
	@NonNull
	public final com.dorsara.cn.widget.PowerFlowLayout tagLayout;
	@NonNull
	public final com.dorsara.cn.widget.YSTextview translation;
	/**
	 * Null until setKeyCallback is called. getKeyCallback returns this field as is.
	 */
	@Bindable
	public ViewCallback keyCallback;
	@Bindable
	public ViewCallback tagCallback;
	/**
	 * Abstract, so the concrete subclass decides how the callback is stored and when the views
	 * rebind.
	 */
	public abstract void setKeyCallback(@Nullable ViewCallback keyCallback);
	@Nullable
	public ViewCallback getKeyCallback() {
		return keyCallback;
	}
	/**
	 * Mirrors setKeyCallback for tagCallback. Both have the same type, so passing them the wrong
	 * way round still compiles.
	 */
	public abstract void setTagCallback(@Nullable ViewCallback tagCallback);
	@Nullable
	public ViewCallback getTagCallback() {
		return tagCallback;
	}
}
