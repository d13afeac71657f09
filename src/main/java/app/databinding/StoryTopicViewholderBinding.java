/*
 * Gives typed access to the six views of the story_topic_viewholder layout, among them a Lottie
 * animation view and a TopicProgress. A generated subclass passes the views in through the
 * constructor. The static factories inflate the layout or bind an existing view and cast the
 * result to this type. The short forms forward DataBindingUtil's default component to the
 * deprecated forms.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.TopicProgress;
import com.dorsara.cn.widget.YSTextview;

public abstract class StoryTopicViewholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBook;

  @NonNull
  public final LottieAnimationView boy;

  @NonNull
  public final ImageView lockBoy;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TopicProgress progressView;

  @NonNull
  public final YSTextview topicTitle;

  /**
   * The fields are final and assigned only here, so each binding keeps the same six views for its
   * lifetime.
   */
  public StoryTopicViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBook, LottieAnimationView boy, ImageView lockBoy, ConstraintLayout main,
      TopicProgress progressView, YSTextview topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBook = bgBook;
    this.boy = boy;
    this.lockBoy = lockBoy;
    this.main = main;
    this.progressView = progressView;
    this.topicTitle = topicTitle;
  }

  @NonNull
  public static StoryTopicViewholderBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryTopicViewholderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. Passing false with a non-null root keeps the view
    // detached but lets root supply its layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryTopicViewholderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoryTopicViewholderBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.story_topic_viewholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryTopicViewholderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root view has no parent until the
    // caller adds it.
    return (StoryTopicViewholderBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.story_topic_viewholder, null, false, component);
  }

  public static StoryTopicViewholderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryTopicViewholderBinding bindView(@NonNull View view, @Nullable Object component) {
    // Uses the existing view instead of inflating, and the cast assumes view was inflated from
    // story_topic_viewholder.
    return (StoryTopicViewholderBinding)bind(component, view, AppResources.layout.story_topic_viewholder);
  }
}
