/*
 * Binds the intro tag sentence layout. It holds a JAIntroductionSentenceView and a FrameLayout and
 * declares no bindable variables. Every static factory ends in bind(component, view, layoutId) or
 * inflateInternal with layout_intro_tag_sentence, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutIntroTagSentenceBinding extends ViewDataBinding {
	public LayoutIntroTagSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.dorsara.cn.widget.language.ja.introduction.JAIntroductionSentenceView sentenceView
		, android.widget.FrameLayout tagView
	) {
		// The two views are assigned once after the superclass constructor and stay final.
		super(_bindingComponent, _root, _localFieldCount);
		this.sentenceView = sentenceView;
		this.tagView = tagView;
	}
	@NonNull
	public static LayoutIntroTagSentenceBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutIntroTagSentenceBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast succeeds only when the view was built from layout_intro_tag_sentence.
		return (LayoutIntroTagSentenceBinding)bind(component, view, AppResources.layout.layout_intro_tag_sentence);
	}
	@NonNull
	public static LayoutIntroTagSentenceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutIntroTagSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the root is returned unattached.
		return inflate(inflater, null, false, component);
	}
	@NonNull
	public static LayoutIntroTagSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutIntroTagSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The four inflate overloads share this one call, which fixes the layout id.
		return ViewDataBinding.<LayoutIntroTagSentenceBinding>inflateInternal(inflater, AppResources.layout.layout_intro_tag_sentence, root, attachToRoot, component);
	}
	@NonNull
	public final com.dorsara.cn.widget.language.ja.introduction.JAIntroductionSentenceView sentenceView;
	@NonNull
	public final android.widget.FrameLayout tagView;
}
