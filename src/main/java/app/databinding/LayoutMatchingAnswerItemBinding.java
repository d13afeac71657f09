/*
 * Binds the four views of layout_matching_answer_item (a CardView, two YSTextviews and an
 * AutoSizeWordLayout) and carries two bindable MatchItemState values, state and trans. Callers
 * push values through the abstract setters, which a concrete binding implements, and read them
 * back through the getters from the same fields. Creation goes through the static factories. These
 * reach ViewDataBinding.inflateInternal or the base bind with this layout's id, using the default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AutoSizeWordLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.MatchingItemView.MatchItemState;

public abstract class LayoutMatchingAnswerItemBinding extends ViewDataBinding {
  /**
   * Not final and not set in the constructor, so it stays null until a value is stored.
   */
  @Bindable
  public MatchItemState state;

  /**
   * Shares a type with state; the two are kept apart only by which setter is called.
   */
  @Bindable
  public MatchItemState trans;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final YSTextview textPureLayout;

  @NonNull
  public final YSTextview transLayout;

  @NonNull
  public final AutoSizeWordLayout wordLayout;

  /**
   * textPureLayout and transLayout are both YSTextview, so swapping them would compile but cross
   * the two text views.
   */
  public LayoutMatchingAnswerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, YSTextview textPureLayout, YSTextview transLayout,
      AutoSizeWordLayout wordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = card;
    this.textPureLayout = textPureLayout;
    this.transLayout = transLayout;
    this.wordLayout = wordLayout;
  }

  /**
   * The body is left to the concrete binding; getState reads back the state field.
   */
  public abstract void setState(@Nullable MatchItemState state);

  @Nullable
  public MatchItemState getState() {
    // Returns whatever the field holds, which is null before any value is stored.
    return state;
  }

  public abstract void setTrans(@Nullable MatchItemState trans);

  @Nullable
  public MatchItemState getTrans() {
    // Same pattern as getState: the field as last stored, or null.
    return trans;
  }

  @NonNull
  public static LayoutMatchingAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the card
    // comes back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchingAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchingAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchingAnswerItemBinding>inflateInternal(inflater, AppResources.layout.layout_matching_answer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMatchingAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchingAnswerItemBinding>inflateInternal(inflater, AppResources.layout.layout_matching_answer_item, null, false, component);
  }

  public static LayoutMatchingAnswerItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMatchingAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from layout_matching_answer_item, whose id selects this
    // type.
    return (LayoutMatchingAnswerItemBinding)bind(component, view, AppResources.layout.layout_matching_answer_item);
  }
}
