/*
 * Exposes an arrow ImageView and two YSTextview fields, a filter detail text and a state text,
 * from the word filter level layout. Static helpers inflate that layout or bind to a view already
 * inflated from it. Inflation paths end in ViewDataBinding.inflateInternal and binding paths in
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is supplied.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

    public abstract class WordFilterLevelViewBinding extends ViewDataBinding{@NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview filterDetail;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview wordFilterStateText;
    /**
     * The last parameter, wordFilterIsOnText, is stored as wordFilterStateText. It shares a type
     * with filterDetail, so swapping the two in a positional call compiles but crosses the two
     * texts.
     */
    public WordFilterLevelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrow, com.dorsara.cn.widget.YSTextview filterDetail, com.dorsara.cn.widget.YSTextview wordFilterIsOnText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.arrow = arrow;
            this.filterDetail = filterDetail;
            this.wordFilterStateText = wordFilterIsOnText;
        }
        @NonNull
        public static WordFilterLevelViewBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
            return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static WordFilterLevelViewBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates with no parent, so the returned root view is detached.
            return inflateView(inflater, null, false, bindingComponent);
        }
        @NonNull
        public static WordFilterLevelViewBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static WordFilterLevelViewBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return ((WordFilterLevelViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_word_filter_level_view, root, attachToRoot, bindingComponent)
                );}
        public static WordFilterLevelViewBinding bindView(@NonNull View view) {
            return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static WordFilterLevelViewBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
            // The cast assumes the view came from the word filter level layout.
            return (WordFilterLevelViewBinding)bind(bindingComponent, view, AppResources.layout.layout_word_filter_level_view);
        }
}
