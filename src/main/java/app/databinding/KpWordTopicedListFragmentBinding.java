/*
 * Gives typed access to the kp_word_topiced_list_fragment layout: a review button, a recycler
 * view, a select-all row and a topic image button. No bindable variables are declared, so the
 * binding only hands out views. Inflate overloads build the layout, and bind wraps one already
 * built. Both reach ViewDataBinding with the fixed layout id, and DataBindingUtil's default
 * component is used when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;

public abstract class KpWordTopicedListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton reviewBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAllBtn;

  @NonNull
  public final ImageButton topicSelect;

  /**
   * The rv argument becomes recyclerView; the other views keep their parameter names. All four are
   * final.
   */
  public KpWordTopicedListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LessonButton reviewBtn, RecyclerView rv, LinearLayout selectAllBtn,
      ImageButton topicSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewBtn = reviewBtn;
    this.recyclerView = rv;
    this.selectAllBtn = selectAllBtn;
    this.topicSelect = topicSelect;
  }

  @NonNull
  public static KpWordTopicedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which gives no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpWordTopicedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpWordTopicedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.<KpWordTopicedListFragmentBinding>inflateInternal(inflater, AppResources.layout.kp_word_topiced_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KpWordTopicedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, because root is null and attach is false.
    return ViewDataBinding.<KpWordTopicedListFragmentBinding>inflateInternal(inflater, AppResources.layout.kp_word_topiced_list_fragment, null, false, component);
  }

  public static KpWordTopicedListFragmentBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpWordTopicedListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to this layout.
    return (KpWordTopicedListFragmentBinding)bind(component, view, AppResources.layout.kp_word_topiced_list_fragment);
  }
}
