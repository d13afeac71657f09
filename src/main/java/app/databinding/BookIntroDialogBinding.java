/*
 * Exposes the cover, title, intro and container views of the dialog_book_intro layout through
 * final fields and provides inflate, inflateWithRoot and bind entry points that all resolve to
 * that one layout. Overloads without a component fetch the default one from DataBindingUtil and
 * pass it to the overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class BookIntroDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.dorsara.cn.widget.RCImageView cover;
    @NonNull
    public final android.widget.TextView intro;
    @NonNull
    public final android.widget.FrameLayout mainContainer;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Stores the four views handed over by a concrete subclass. Nothing here checks them, so the
     * subclass must pass the right instances in this order after the base constructor has run.
     */
    public BookIntroDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorsara.cn.widget.RCImageView cover, android.widget.TextView intro
        , android.widget.FrameLayout mainContainer, android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.intro = intro;
        this.mainContainer = mainContainer;
        this.title = title;
    }
    @NonNull
    public static BookIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned tree is detached and the caller, such as a
        // dialog setting its content, must attach the root view.
        return inflateInternal(inflater, AppResources.layout.dialog_book_intro, null, false, bindingComponent);
    }
    @NonNull
    public static BookIntroDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookIntroDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, AppResources.layout.dialog_book_intro, root, attachToRoot, bindingComponent);
    }
    public static BookIntroDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookIntroDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on a view whose tree came from dialog_book_intro. The cast relies on that
        // layout mapping to a subclass of this type.
        return (BookIntroDialogBinding)bind(bindingComponent, view, AppResources.layout.dialog_book_intro);
    }
}
