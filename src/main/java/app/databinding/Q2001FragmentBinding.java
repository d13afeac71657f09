/*
 * Exposes the views of fragment_q2001 as typed fields: a title, a PowerFlowLayout named sentence,
 * a true card and a false card each with its own TextView, a LessonButton, a step view and the
 * surrounding layouts. There are no bindable variables, so the code that holds the binding must
 * set any text or state on these fields itself. The inflate overloads create the view tree and the
 * bind overloads use an existing one; both go through the data binding library with this layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class Q2001FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  /**
   * falseContainer pairs with falseTxt, as trueContainer pairs with trueTxt below; all four are
   * final references fixed at construction.
   */
  @NonNull
  public final CardView falseContainer;

  @NonNull
  public final TextView falseTxt;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ConstraintLayout mainC;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PowerFlowLayout sentence;

  @NonNull
  public final View step;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final CardView trueContainer;

  @NonNull
  public final TextView trueTxt;

  /**
   * Twelve views are assigned in parameter order. CardView and TextView each appear twice, so
   * swapped arguments would still compile but would wire the wrong card or text.
   */
  public Q2001FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, CardView falseContainer, TextView falseTxt, GradientLayout gradient,
      RelativeLayout main, ConstraintLayout mainC, NestedScrollView scrollView,
      PowerFlowLayout sentence, View step, YSTextview title, CardView trueContainer,
      TextView trueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.falseContainer = falseContainer;
    this.falseTxt = falseTxt;
    this.gradient = gradient;
    this.main = main;
    this.mainC = mainC;
    this.scrollView = scrollView;
    this.sentence = sentence;
    this.step = step;
    this.title = title;
    this.trueContainer = trueContainer;
    this.trueTxt = trueTxt;
  }

  @NonNull
  public static Q2001FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q2001FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q2001FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Q2001FragmentBinding>inflateInternal(inflater, R.layout.fragment_q2001, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the caller must add it to
   * a container.
   */
  @Deprecated
  @NonNull
  public static Q2001FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Q2001FragmentBinding>inflateInternal(inflater, R.layout.fragment_q2001, null, false, component);
  }

  public static Q2001FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q2001FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (Q2001FragmentBinding)bind(component, view, R.layout.fragment_q2001);
  }
}
