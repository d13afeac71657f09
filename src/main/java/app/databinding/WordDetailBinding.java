/*
 * Concrete binding for a LinearLayout-rooted layout with a word layout, a collect button, a
 * new-word label, a word type flow layout, a meaning text and an origin section of three texts.
 * mapBindings fills a ten-slot array with the root and the nine ID_VIEWS entries. The constructor
 * forwards all ten slots to the superclass. No variable or observed field is handled, so the
 * rebind cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class WordDetailBinding extends JaWordReadingBubbleContentViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray ID_VIEWS = new SparseIntArray();
    static {
        // Values are mapBindings slot indices 1 to 9; slot 0 is the root, so the size passed below
        // is 10.
        ID_VIEWS.put(AppResources.id.word_layout, 1);
        ID_VIEWS.put(AppResources.id.collect_btn, 2);
        ID_VIEWS.put(AppResources.id.new_word_label, 3);
        ID_VIEWS.put(AppResources.id.word_type, 4);
        ID_VIEWS.put(AppResources.id.meaning, 5);
        ID_VIEWS.put(AppResources.id.origin_layout, 6);
        ID_VIEWS.put(AppResources.id.origin_text, 7);
        ID_VIEWS.put(AppResources.id.origin_meaing, 8);
        ID_VIEWS.put(AppResources.id.origin_explain, 9);
    }

    public WordDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, ID_VIEWS));
    }
    public WordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's parameter order, so slot 2 (collect_btn) comes first
        // and slot 0, the root, eighth; any change to ID_VIEWS must be matched here.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.ui.story.WordCollectButton) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorsara.cn.widget.WordLayout) bindings[1]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[4]
            );
        // Clears the tag on outerContainer, then setRootTag links root to this binding so that a
        // lookup on root finds it.
        this.outerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
