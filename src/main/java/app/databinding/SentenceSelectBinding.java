/*
 * Binds layout_sentence_select, which exposes a single RecyclerView and one bindable
 * SentenceOptionAdapter. setAdapter is abstract, so a concrete subclass decides how the adapter
 * reaches the list. getAdapter returns the stored field. The static inflate and bind overloads all
 * resolve to that layout through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SentenceOptionAdapter;
import com.dorsara.cn.AppResources;

public abstract class SentenceSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is null until an adapter is set. A direct write to this public field skips setAdapter.
   */
  @Bindable
  public SentenceOptionAdapter mAdapter;

  /**
   * recyclerView is the only view kept, and it is stored without a null check.
   */
  public SentenceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable SentenceOptionAdapter adapter);

  @Nullable
  public SentenceOptionAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static SentenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates. attachToRoot true adds the list root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SentenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates layout_sentence_select with no parent and returns a detached root.
    return ViewDataBinding.<SentenceSelectBinding>inflateInternal(inflater,  AppResources.layout.layout_sentence_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SentenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SentenceSelectBinding>inflateInternal(inflater,  AppResources.layout.layout_sentence_select, root, attachToRoot, component);
  }

  public static SentenceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SentenceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from layout_sentence_select.
    return (SentenceSelectBinding)bind(component, view,  AppResources.layout.layout_sentence_select);
  }
}
