/*
 * Exposes the container, the picture, and the three text views (main, picture caption, sub) of
 * layout_ko_meta_pic_view. The binding is created by inflating that layout or by binding an
 * existing view through ViewDataBinding. The short overloads insert DataBindingUtil's default
 * component and call the deprecated ones that take it.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

/**
 * 带图片与文字的视图
 */
public abstract class KoMetaPicViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final YSTextview mainTxt;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final YSTextview picTxt;

    @NonNull
    public final YSTextview subTxt;

    /**
     * The parameter mainContainer is stored in the field container; mainTxt, picTxt and subTxt
     * share one type, so passing them out of order would compile yet point each field at the wrong
     * text view.
     */
    public KoMetaPicViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainContainer, YSTextview mainTxt, ImageView pic, YSTextview picTxt, YSTextview subTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = mainContainer;
        this.mainTxt = mainTxt;
        this.pic = pic;
        this.picTxt = picTxt;
        this.subTxt = subTxt;
    }

    @NonNull
    public static KoMetaPicViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Entry point when a parent is known: it forwards with the default component and the
        // caller's root and attach flag.
        return KoMetaPicViewBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KoMetaPicViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding typed as KoMetaPicViewBinding; when attachToRoot is true the layout
        // is already inside root on return.
        return ViewDataBinding.<KoMetaPicViewBinding>inflateInternal(layoutInflater, AppResources.layout.layout_ko_meta_pic_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KoMetaPicViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Detached inflation: root is null and attachToRoot is false, so the caller adds the view
        // and gives its layout parameters.
        return ViewDataBinding.<KoMetaPicViewBinding>inflateInternal(layoutInflater, AppResources.layout.layout_ko_meta_pic_view, null, false, component);
    }

    public static KoMetaPicViewBinding bindView(@NonNull View view) {
        return KoMetaPicViewBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KoMetaPicViewBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps a view already built from layout_ko_meta_pic_view; the lookup by layout id is what
        // makes the cast to this type valid.
        return (KoMetaPicViewBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_ko_meta_pic_view);
    }

    @NonNull
    public static KoMetaPicViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return KoMetaPicViewBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
