/*
 * Exposes the two views of layout_comic_sentence_select_item: a card view and a flow layout named
 * sentenceLayout. The inflate methods create the layout and the bind methods wrap an existing
 * root. All of them end in ViewDataBinding, which builds the binding and passes both views to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class LayoutComicSentenceSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView optionCard;

  @NonNull
  public final PowerFlowLayout sentenceLayout;

  /**
   * The option argument is stored as optionCard; sentenceLayout keeps its name.
   */
  public LayoutComicSentenceSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView option, PowerFlowLayout sentenceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCard = option;
    this.sentenceLayout = sentenceLayout;
  }

  @NonNull
  public static LayoutComicSentenceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComicSentenceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_sentence_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComicSentenceSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated overload with the default component, so callers that need no custom
    // component use this form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComicSentenceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_sentence_select_item, null, false, component);
  }

  public static LayoutComicSentenceSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicSentenceSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns a general binding type. The view
    // passed in must be a root inflated from this same layout.
    return (LayoutComicSentenceSelectItemBinding)bind(component, view, AppResources.layout.layout_comic_sentence_select_item);
  }
}
