/*
 * Binds kp_grammar_topiced_list_fragment to four views: a LessonButton named reviewBtn, a
 * RecyclerView, a LinearLayout named selectAllBtn and an ImageButton named topicSelect. It has no
 * bindable variables, so it holds only final view references set by the constructor. The inflate
 * overloads build the layout and the bind overloads wrap an existing view. The short forms add
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones, so every route uses
 * the same layout resource.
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

public abstract class KpGrammarTopicedListFragmentBinding extends ViewDataBinding {
  
  @NonNull
  public final LessonButton reviewBtn;
  
  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set; this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * A LinearLayout acting as a control, so a click listener placed on it covers the whole row.
   */
  @NonNull
  public final LinearLayout selectAllBtn;

  
  @NonNull
  public final ImageButton topicSelect;
  
  public KpGrammarTopicedListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LessonButton reviewBtn, RecyclerView recyclerView,
      LinearLayout selectAllBtn, ImageButton topicSelect) {
    // The base constructor must run before the final fields are assigned; each field is set once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewBtn = reviewBtn;
    this.recyclerView = recyclerView;
    this.selectAllBtn = selectAllBtn;
    this.topicSelect = topicSelect;
  }
  
  @NonNull
  public static KpGrammarTopicedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpGrammarTopicedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the new tree is added to root; otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KpGrammarTopicedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (KpGrammarTopicedListFragmentBinding) inflateInternal(inflater, AppResources.layout.kp_grammar_topiced_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KpGrammarTopicedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No cast is needed because generic inflateInternal infers this class; root is null, so the
    // result is detached.
    return inflateInternal(inflater, AppResources.layout.kp_grammar_topiced_list_fragment, null, false, component);
  }

  public static KpGrammarTopicedListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpGrammarTopicedListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from kp_grammar_topiced_list_fragment; the cast relies on that
    // layout mapping to this class.
    return (KpGrammarTopicedListFragmentBinding)bind(component, view, AppResources.layout.kp_grammar_topiced_list_fragment);
  }
}
