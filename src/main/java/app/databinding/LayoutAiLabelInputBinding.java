/*
 * Binds the AI label input layout: two PowerFlowLayouts, a LinearLayout container, a send
 * LessonButton and a translation YSTextview. It also declares three bindable variables, cvm,
 * keyCallback and tagCallback. Their setters are abstract, so a concrete subclass must supply how
 * values are stored and rebound, while the getters here just return the fields. The bind and
 * inflate overloads resolve to bind(component, view, layoutId) or inflateInternal with
 * layout_ai_label_input, and they fill in the default component when none is given.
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
import app.dalvalor.ui.BlankSentenceViewModel;
import app.tagmodels.ClickCallbacks.ViewCallback;

public abstract class LayoutAiLabelInputBinding extends ViewDataBinding {
	public LayoutAiLabelInputBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.dorsara.cn.widget.PowerFlowLayout keyLayout
		, android.widget.LinearLayout mainContainer
		, com.dorsara.cn.widget.LessonButton sendBtn
		, com.dorsara.cn.widget.PowerFlowLayout tagLayout
		, com.dorsara.cn.widget.YSTextview trans
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.keyLayout = keyLayout;
		this.mainContainer = mainContainer;
		this.sendBtn = sendBtn;
		this.tagLayout = tagLayout;
		// The trans parameter is stored under the field name translation, which is the name
		// callers must use.
		this.translation = trans;
	}
	@NonNull
	public static LayoutAiLabelInputBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutAiLabelInputBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view was inflated from layout_ai_label_input.
		return (LayoutAiLabelInputBinding)bind(component, view, AppResources.layout.layout_ai_label_input);
	}
	@NonNull
	public static LayoutAiLabelInputBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutAiLabelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates without a parent and without attaching, so the caller places the root view.
		return inflate(inflater, null, false, component);
	}
	@NonNull
	public static LayoutAiLabelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutAiLabelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// All inflate overloads reach this call, which fixes the layout id.
		return ViewDataBinding.<LayoutAiLabelInputBinding>inflateInternal(inflater, AppResources.layout.layout_ai_label_input, root, attachToRoot, component);
	}
	@NonNull
	public final com.dorsara.cn.widget.PowerFlowLayout keyLayout;
	@NonNull
	public final android.widget.LinearLayout mainContainer;
	@NonNull
	public final com.dorsara.cn.widget.LessonButton sendBtn;
	@NonNull
	public final com.dorsara.cn.widget.PowerFlowLayout tagLayout;
	@NonNull
	public final com.dorsara.cn.widget.YSTextview translation;
	@Bindable
	public BlankSentenceViewModel cvm;
	/**
	 * keyCallback and tagCallback share the type ViewCallback, so a swapped pair still compiles.
	 */
	@Bindable
	public ViewCallback keyCallback;
	@Bindable
	public ViewCallback tagCallback;
	/**
	 * Left abstract, so each concrete binding supplies the store-and-rebind step for this
	 * variable.
	 */
	public abstract void setCvm(@Nullable BlankSentenceViewModel cvm);
	@Nullable
	public BlankSentenceViewModel getCvm() {
		return cvm;
	}
	public abstract void setKeyCallback(@Nullable ViewCallback keyCallback);
	@Nullable
	public ViewCallback getKeyCallback() {
		return keyCallback;
	}
	/**
	 * Same pattern as setKeyCallback, and getTagCallback reads back whatever this stores.
	 */
	public abstract void setTagCallback(@Nullable ViewCallback tagCallback);
	@Nullable
	public ViewCallback getTagCallback() {
		return tagCallback;
	}
}
