package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;
import com.dorsara.cn.widget.YSTextview;
import app.model6.ResourceFile;

/**
 * The type Fifty kana binding.
 */
public abstract class FiftyKanaBinding extends ViewDataBinding {
  /**
   * These view references are final and set only by the constructor; each points into the
   * hierarchy under the root view passed there.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final YSTextview hiragana;

  @NonNull
  public final YSTextview katakana;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * setRes is abstract, so any update work lives in the subclass; writing this field directly
   * skips that setter.
   */
  @Bindable
  public ResourceFile res;

  /**
   * Same rule as res: change it through setPlayer, not by assigning the field.
   */
  @Bindable
  public LifeCycleObserverableAudioPlayer player;

  @NonNull
  public final YSTextview romaji;

  /**
   * Instantiates a new Fifty kana binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param contentLayout     the content layout
   * @param fistLine          the fist line
   * @param hiragana          the hiragana
   * @param katakana          the katakana
   * @param mainContainer     the main container
   * @param romaji            the romaji
   */
  public FiftyKanaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout fistLine, YSTextview hiragana, YSTextview katakana,
      ConstraintLayout mainContainer, YSTextview romaji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    // The parameter fistLine is stored in the field named firstLine.
    this.firstLine = fistLine;
    this.hiragana = hiragana;
    this.katakana = katakana;
    this.mainContainer = mainContainer;
    this.romaji = romaji;
  }

  /**
   * Gets player.
   *
   * @return the player
   */
  @Nullable
  public LifeCycleObserverableAudioPlayer getPlayer() {
    // Returns null until a player has been set.
    return player;
  }

  /**
   * Gets res.
   *
   * @return the res
   */
  @Nullable
  public ResourceFile getRes() {
    // Returns null until a resource has been set.
    return res;
  }

  /**
   * Sets player.
   *
   * @param player the player
   */
  public abstract void setPlayer(@Nullable LifeCycleObserverableAudioPlayer player);

  /**
   * Sets res.
   *
   * @param res the res
   */
  public abstract void setRes(@Nullable ResourceFile res);

  /**
   * Bind default fifty kana binding.
   *
   * @param view the view
   * @return the fifty kana binding
   */
  public static FiftyKanaBinding bindDefault(@NonNull View view) {
    // The default component may be null when none has been registered.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind with component fifty kana binding.
   *
   * @param view       the view
   * @param _component the component
   * @return the fifty kana binding
   */
  @Deprecated
  public static FiftyKanaBinding bindWithComponent(@NonNull View view,
      @Nullable Object _component) {
    // The view must be the root of layout_fifty_kana; the cast relies on bind returning the
    // binding for that layout.
    return (FiftyKanaBinding) ViewDataBinding.bind(_component, view, AppResources.layout.layout_fifty_kana);
  }

  /**
   * Inflate default fifty kana binding.
   *
   * @param layoutInflater the layout inflater
   * @return the fifty kana binding
   */
  @NonNull
  public static FiftyKanaBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate with root fifty kana binding.
   *
   * @param layoutInflater the layout inflater
   * @param root           the root
   * @param attachToRoot   the attach to root
   * @return the fifty kana binding
   */
  @NonNull
  public static FiftyKanaBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate with root and component fifty kana binding.
   *
   * @param layoutInflater the layout inflater
   * @param root           the root
   * @param attachToRoot   the attach to root
   * @param _component     the component
   * @return the fifty kana binding
   */
  @Deprecated
  @NonNull
  public static FiftyKanaBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    // With a null root, attachToRoot has no effect; when attached, the binding still refers to the
    // inflated layout, not to root.
    return (FiftyKanaBinding) ViewDataBinding.inflateInternal(layoutInflater,  AppResources.layout.layout_fifty_kana, root, attachToRoot, _component);
  }

  /**
   * Inflate with component fifty kana binding.
   *
   * @param layoutInflater the layout inflater
   * @param _component     the component
   * @return the fifty kana binding
   */
  @Deprecated
  @NonNull
  public static FiftyKanaBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _component) {
    // With no parent, the root's XML layout_ attributes get no LayoutParams until a parent adds
    // the view.
    return (FiftyKanaBinding) ViewDataBinding.inflateInternal(layoutInflater,  AppResources.layout.layout_fifty_kana, null, false, _component);
  }
}
