package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.YSTextview;

/**
 * Typed handle to the thirteen views of layout_kp_words_in_topic. Every field is final and is set
 * once by the constructor.
 */
public abstract class KpWordsInTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final FrameLayout firstItemConer;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout topicBg;

  @NonNull
  public final ImageButton topicExpand;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final RelativeLayout topicLayout;

  @NonNull
  public final ImageButton topicSelect;

  @NonNull
  public final YSTextview topicTitle;

  @NonNull
  public final AppCompatImageView vipIcon;

  /**
   * Parameters follow the alphabetical order of field names, and many share a type. There are
   * three FrameLayouts (firstItemConer, main, topicBg), two LinearLayouts, two RelativeLayouts and
   * two ImageButtons (topicExpand, topicSelect). A swap within one type compiles and wires the
   * wrong view.
   */
  public KpWordsInTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, LinearLayout expandLayout, FrameLayout firstItemConer,
      RelativeLayout icon, LinearLayout iconLayout, FrameLayout main, FrameLayout topicBg,
      ImageButton topicExpand, ImageView topicIcon, RelativeLayout topicLayout,
      ImageButton topicSelect, YSTextview topicTitle, AppCompatImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.expandLayout = expandLayout;
    this.firstItemConer = firstItemConer;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.main = main;
    this.topicBg = topicBg;
    this.topicExpand = topicExpand;
    this.topicIcon = topicIcon;
    this.topicLayout = topicLayout;
    this.topicSelect = topicSelect;
    this.topicTitle = topicTitle;
    this.vipIcon = vipIcon;
  }

  public static KpWordsInTopicBinding wrapView(@NonNull View view) {
    return wrapView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @param component  captured DataBindingComponent from a {@link androidx.databinding.BindingAdapter}
   * @deprecated use {@link #wrapView(View)} if you don't have a custom DataBindingComponent or pass
   * a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static KpWordsInTopicBinding wrapView(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class, so pass only
    // views inflated from layout_kp_words_in_topic.
    return (KpWordsInTopicBinding)bind(component, view, R.layout.layout_kp_words_in_topic);
  }

  @NonNull
  public static KpWordsInTopicBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the last overload. The caller
    // must attach the returned root itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpWordsInTopicBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot on unchanged.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method receives an instance of DataBindingComponent and should only be used
   * if you use a custom DataBindingComponent. Otherwise, use
   * {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} and pass a DataBindingComponent
   * retrieved from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} if you don't have a
   * custom DataBindingComponent or pass a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static KpWordsInTopicBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (KpWordsInTopicBinding)inflateInternal(inflater, R.layout.layout_kp_words_in_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KpWordsInTopicBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KpWordsInTopicBinding)inflateInternal(inflater, R.layout.layout_kp_words_in_topic, null, false, component);
  }
}
