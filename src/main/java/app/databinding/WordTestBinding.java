/*
 * Binds the word test layout's pronunciation, romaji and text views and carries two bindable
 * variables, a DisplayState and a WordViewModel. Static helpers bind or inflate layout_word_test.
 * The getters return the stored variables, while storing them and updating the views is left to
 * the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.DisplayState;
import app.model5.WordViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class WordTestBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both variables start null and stay null until set, so getDisplay and getModel may return
     * null.
     */
    @Bindable
    public DisplayState mDisplay;

    @Bindable
    public WordViewModel mModel;

    @NonNull
    public final YSTextview pronunciation;

    @NonNull
    public final YSTextview romaji;

    @NonNull
    public final YSTextview text;

    /**
     * The argument pron is stored in pronunciation. All three arguments are YSTextviews, so their
     * order alone decides which view each field names.
     */
    public WordTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YSTextview pron, YSTextview romaji, YSTextview text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pronunciation = pron;
        this.romaji = romaji;
        this.text = text;
    }

    public static WordTestBinding b(@NonNull View view) {
        return c(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WordTestBinding c(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<WordTestBinding>bind(component, view, AppResources.layout.layout_word_test);
    }

    @NonNull
    public static WordTestBinding d(@NonNull LayoutInflater inflater) {
        return g(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WordTestBinding e(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return f(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WordTestBinding f(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WordTestBinding>inflateInternal(inflater, AppResources.layout.layout_word_test, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WordTestBinding g(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates unattached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<WordTestBinding>inflateInternal(inflater, AppResources.layout.layout_word_test, null, false, component);
    }

    @Nullable
    public DisplayState getDisplay() {
        return mDisplay;
    }

    @Nullable
    public WordViewModel getModel() {
        return mModel;
    }

    /**
     * This setter is abstract, so a concrete subclass decides how the new value is stored and
     * applied to the views.
     */
    public abstract void setDisplay(@Nullable DisplayState display);

    /**
     * Like setDisplay, it is implemented by a concrete subclass, and the annotation allows null.
     */
    public abstract void setModel(@Nullable WordViewModel model);
}
