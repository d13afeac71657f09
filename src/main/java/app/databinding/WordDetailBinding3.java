/*
 * Holds the views of a word detail layout, such as a collect button, meaning text and an origin
 * section, with no variables or observed data. The constructor maps ten slots, passes them to the
 * superclass and queues a first bind. executeBindings has nothing to push and only clears the
 * single dirty bit that hasPendingBindings checks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dorsara.cn.R;

public class WordDetailBinding3 extends KoWordReadingBubbleContentViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the nine mapped ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_layout, 1);

        sViewsWithIds.put(R.id.collect_btn, 2);

        sViewsWithIds.put(R.id.new_word_label, 3);

        sViewsWithIds.put(R.id.word_type, 4);

        sViewsWithIds.put(R.id.meaning, 5);

        sViewsWithIds.put(R.id.origin_layout, 6);

        sViewsWithIds.put(R.id.origin_text, 7);

        sViewsWithIds.put(R.id.origin_meaing, 8);

        sViewsWithIds.put(R.id.origin_explain, 9);

    }
    // dirty bits: 0x1 rebind everything
    public long mDirtyFlags = -1L;

    public WordDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public WordDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed field slots; bindings[0], the root, is passed as a superclass
        // field, so no separate root field is kept.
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
        // The root's binding tag is cleared after mapping; setRootTag then links the root to this
        // binding.
        this.outerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit is 0x1, so hasPendingBindings is true from here until
                // executeBindings runs.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slot is registered, so no change callback can ask for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind pass, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
