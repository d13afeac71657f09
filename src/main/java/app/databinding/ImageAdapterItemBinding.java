/*
 * Abstract base for the binding of layout_image_adapter_item. It holds the card and image views
 * plus three bindable variables whose setters are left to a generated subclass, while the getters
 * read the fields directly. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the same layout id, using DataBindingUtil's default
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.MediaPathConfig;
import app.model6.PlaybackMode;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCImageView;

public abstract class ImageAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RCImageView image;

  /**
   * Assign through setRepo rather than directly; a direct write skips whatever the setter does.
   * The same holds for picname and select. All three are named apart from their properties, so
   * Kotlin's `binding.select = …` calls the setter.
   */
  @Bindable
  public MediaPathConfig mRepo;

  @Bindable
  public String mPicname;

  @Bindable
  public PlaybackMode mSelect;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots the
   * subclass will use.
   */
  public ImageAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, RCImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.image = image;
  }

  /**
   * The getters below return the fields as they are, so getRepo only reflects a new value if the
   * subclass setter stores it in mRepo.
   */
  public abstract void setRepo(@Nullable MediaPathConfig repo);

  @Nullable
  public MediaPathConfig getRepo() {
    return mRepo;
  }

  public abstract void setPicname(@Nullable String picname);

  @Nullable
  public String getPicname() {
    return mPicname;
  }

  public abstract void setSelect(@Nullable PlaybackMode select);

  @Nullable
  public PlaybackMode getSelect() {
    return mSelect;
  }

  @NonNull
  public static ImageAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root the view is inflated detached, as the two-argument deprecated overload passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters, per
    // LayoutInflater.
    return ViewDataBinding.<ImageAdapterItemBinding>inflateInternal(inflater, AppResources.layout.layout_image_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageAdapterItemBinding>inflateInternal(inflater, AppResources.layout.layout_image_adapter_item, null, false, component);
  }

  public static ImageAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id. The cast assumes the view came from
    // layout_image_adapter_item.
    return (ImageAdapterItemBinding)bind(component, view, AppResources.layout.layout_image_adapter_item);
  }
}
