/*
 * Gives typed access to the fragment_fifty_tone_topic_list layout: a list, a download progress bar
 * and two entries, each made of a label, an icon and a plain View used as a button. There are no
 * bindable variables, so the fields are references only and any state or click handling lives with
 * the caller. Inflation and binding go through ViewDataBinding with the
 * fragment_fifty_tone_topic_list id, using the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class FragmentFiftyToneTopicListBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get click handling and visibility but no widget-specific
   * methods. The same applies to writeBtn.
   */
  @NonNull
  public final View checkBtn;

  @NonNull
  public final YSProgressBar downloadProgress;

  @NonNull
  public final YSTextview kanaTest;

  @NonNull
  public final ImageView kanaTestIcon;

  @NonNull
  public final ConstraintLayout kanaTestLayout;

  @NonNull
  public final YSTextview kanaWrite;

  @NonNull
  public final ImageView kanaWriteIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View writeBtn;

  /**
   * checkBtn and writeBtn are both plain Views, and the labels and icons come in same-typed pairs.
   * The subclass's argument order alone decides which view each field gets.
   */
  public FragmentFiftyToneTopicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View checkBtn, YSProgressBar downloadProgress, YSTextview kanaTest,
      ImageView kanaTestIcon, ConstraintLayout kanaTestLayout, YSTextview kanaWrite,
      ImageView kanaWriteIcon, RecyclerView rv, View writeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.downloadProgress = downloadProgress;
    this.kanaTest = kanaTest;
    this.kanaTestIcon = kanaTestIcon;
    this.kanaTestLayout = kanaTestLayout;
    this.kanaWrite = kanaWrite;
    this.kanaWriteIcon = kanaWriteIcon;
    this.rv = rv;
    this.writeBtn = writeBtn;
  }

  @NonNull
  public static FragmentFiftyToneTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiftyToneTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the view and provides its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_fifty_tone_topic_list, null, false, component);
  }

  @NonNull
  public static FragmentFiftyToneTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiftyToneTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot false lends only its layout parameters. The view is not added to
    // it.
    return ViewDataBinding.<FragmentFiftyToneTopicListBinding>inflateInternal(inflater, AppResources.layout.fragment_fifty_tone_topic_list, root, attachToRoot, component);
  }

  public static FragmentFiftyToneTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiftyToneTopicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_fifty_tone_topic_list layout. The layout
    // id selects the binding class that gets built and cast.
    return (FragmentFiftyToneTopicListBinding)bind(component, view, AppResources.layout.fragment_fifty_tone_topic_list);
  }
}
