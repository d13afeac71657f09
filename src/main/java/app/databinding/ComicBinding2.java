/*
 * Pairs layout_comic_m8 with its ComicDialog and ComicSentenceSelectView, and offers inflate and
 * bind factories for that layout. Every factory goes through ViewDataBinding, and
 * DataBindingUtil's default component is filled in when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.comic.ComicDialog;
import com.dorsara.cn.widget.comic.ComicSentenceSelectView;

/**
 * Abstract, so the factories below return the concrete binding that the data binding library maps
 * to layout_comic_m8, typed as this class.
 */
public abstract class ComicBinding2 extends ViewDataBinding {

    @NonNull
    public final ComicDialog comicDialog;

    @NonNull
    public final ComicSentenceSelectView selectView;

    /**
     * The sentenceSelectView argument is stored under the shorter name selectView; the order after
     * the field count is dialog first, then select view.
     */
    public ComicBinding2(Object _bindingComponent, View _root, int _localFieldCount, ComicDialog comicDialog, ComicSentenceSelectView sentenceSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comicDialog = comicDialog;
        this.selectView = sentenceSelectView;
    }

    @NonNull
    public static ComicBinding2 inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ComicBinding2.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicBinding2 inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot only has an effect when a root is given, because there is
        // nothing to attach to otherwise.
        return ViewDataBinding.<ComicBinding2>inflateInternal(layoutInflater, AppResources.layout.layout_comic_m8, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComicBinding2 inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as calling the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ComicBinding2>inflateInternal(layoutInflater, AppResources.layout.layout_comic_m8, null, false, component);
    }

    public static ComicBinding2 bindView(@NonNull View view) {
        return ComicBinding2.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComicBinding2 bindView(@NonNull View view, @Nullable Object component) {
        // The view should come from layout_comic_m8, since the layout id is what selects the
        // binding type behind this cast.
        return (ComicBinding2) ViewDataBinding.bind(component, view, AppResources.layout.layout_comic_m8);
    }

    @NonNull
    public static ComicBinding2 inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return ComicBinding2.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
