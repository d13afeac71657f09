/*
 * Wraps the layout_comic_card_view layout and exposes a card container, a cover image, a lock icon
 * and chapter and title text views. These are final fields filled once in the constructor. No
 * bindable variable is declared, so content is set by writing to those views. Static inflate
 * overloads build a new binding from the layout, and bind overloads wrap a view that already
 * exists. The overloads without a component argument supply DataBindingUtil's default component
 * and delegate to the deprecated ones, which are the only ones that name the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSTextview;

public abstract class ComicCardViewBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview chapter;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RCImageView readingCover;

  @NonNull
  public final YSTextview title;

  public ComicCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview chapter, AppCompatImageView lockIcon, CardView mainCard, RCImageView readingCover,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapter = chapter;
    this.lockIcon = lockIcon;
    this.mainCard = mainCard;
    this.readingCover = readingCover;
    this.title = title;
  }

  @NonNull
  public static ComicCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the card, and attachToRoot decides whether the card is
    // added to root right away or left for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicCardViewBinding>inflateInternal(inflater, AppResources.layout.layout_comic_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the card comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<ComicCardViewBinding>inflateInternal(inflater, AppResources.layout.layout_comic_card_view, null, false, component);
  }

  public static ComicCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is typed as ViewDataBinding, so it is cast to this class for the caller.
    return (ComicCardViewBinding)bind(component, view, AppResources.layout.layout_comic_card_view);
  }
}
