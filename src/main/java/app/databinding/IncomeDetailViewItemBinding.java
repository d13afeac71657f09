/*
 * Holds the count TextView and the name YSTextview of the income detail item layout. Every static
 * factory ends in one of two calls, both with layout income_detail_view_item. bind(component,
 * view, layoutId) wraps an existing view, and inflateInternal creates a new one. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(), and the single-argument inflate
 * uses a null parent with attachToRoot false.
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
import com.dorsara.cn.widget.YSTextview;

public abstract class IncomeDetailViewItemBinding extends ViewDataBinding {
	public IncomeDetailViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView detailCount
		, YSTextview itemName
	) {
		// _localFieldCount goes unchanged to ViewDataBinding. The two final view fields are set
		// only here.
		super(_bindingComponent, _root, _localFieldCount);
		this.detailCount = detailCount;
		this.itemName = itemName;
	}
	@NonNull
	public static IncomeDetailViewItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static IncomeDetailViewItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Both bind overloads end here with the layout id fixed, and the general binding is cast
		// to this type.
		return (IncomeDetailViewItemBinding)bind(component, view, AppResources.layout.income_detail_view_item);
	}
	@NonNull
	public static IncomeDetailViewItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static IncomeDetailViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and false, the inflated view is not attached, and the caller must add
		// binding.getRoot() itself.
		return inflate(inflater, null, false, component);
	}
	@NonNull
	public static IncomeDetailViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static IncomeDetailViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Every inflate overload ends here, so a change to the layout id needs to be made only
		// once.
		return ViewDataBinding.<IncomeDetailViewItemBinding>inflateInternal(inflater, AppResources.layout.income_detail_view_item, root, attachToRoot, component);
	}
	@NonNull
	public final android.widget.TextView detailCount;
	@NonNull
	public final YSTextview itemName;
}
