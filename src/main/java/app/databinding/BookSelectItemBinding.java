/*
 * Typed access to the single BookCard in item_belvolia_book_select, obtained either by inflating
 * that layout or by wrapping a view already inflated from it. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component, and the
 * deprecated ones call into ViewDataBinding, which picks the concrete subclass registered for the
 * layout id.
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
import com.dorsara.cn.ui.belvolia.view.BookCard;

/**
 * View holder for item_belvolia_book_select, with a single view and no bindable variables. There
 * is no setter, so nothing is ever rebound from a model.
 */
public abstract class BookSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final BookCard bookCard;

    /**
     * Only a concrete subclass can call this, since the class is abstract; _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    public BookSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    BookCard bookCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCard = bookCard;
    }

    @NonNull
    public static BookSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root no parent layout parameters are applied, and attachToRoot true then
        // attaches the view to nothing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BookSelectItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_belvolia_book_select, root, attachToRoot, component);
    }

    @NonNull
    public static BookSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so layout attributes on the item's root
        // view are not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return (BookSelectItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_belvolia_book_select, null, false, component);
    }

    public static BookSelectItemBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_belvolia_book_select, or the cast fails with
        // ClassCastException.
        return (BookSelectItemBinding)bind(component, view, AppResources.layout.item_belvolia_book_select);
    }
}
