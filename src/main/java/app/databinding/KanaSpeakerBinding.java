/*
 * Maps a thirteen-slot tree with a ConstraintLayout root, kept in rootLayout, plus four image
 * views, four frames and four audio buttons handed to the superclass in its parameter order. The
 * table sViewsWithIds interleaves frames and buttons, so the constructor reads them out of slot
 * order. mDirtyFlags is the only state, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class KanaSpeakerBinding extends KanaMediaBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The kana images take slots 1 to 4. After them each speaker frame is followed by its
        // partner view: speaker1 at slot 5 and ab1 at slot 6, up to speaker4 at slot 11 and ab4 at
        // slot 12.
        sViewsWithIds.put(AppResources.id.kana_1, 1);
        sViewsWithIds.put(AppResources.id.kana_2, 2);
        sViewsWithIds.put(AppResources.id.kana_3, 3);
        sViewsWithIds.put(AppResources.id.kana_4, 4);
        sViewsWithIds.put(AppResources.id.speaker1, 5);
        sViewsWithIds.put(AppResources.id.ab1, 6);
        sViewsWithIds.put(AppResources.id.speaker2, 7);
        sViewsWithIds.put(AppResources.id.ab2, 8);
        sViewsWithIds.put(AppResources.id.speaker3, 9);
        sViewsWithIds.put(AppResources.id.ab3, 10);
        sViewsWithIds.put(AppResources.id.speaker4, 11);
        sViewsWithIds.put(AppResources.id.ab4, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KanaSpeakerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public KanaSpeakerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come first from the even slots 6, 8, 10 and 12, then the images from slots 1
        // to 4, then the frames from the odd slots 5, 7, 9 and 11. Mixing up an even and an odd
        // slot would hand a FrameLayout to a button cast, or the reverse.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.AudioButton) bindings[6]
            , (com.dorsara.cn.widget.AudioButton) bindings[8]
            , (com.dorsara.cn.widget.AudioButton) bindings[10]
            , (com.dorsara.cn.widget.AudioButton) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Must come before setRootTag so the tag that setRootTag places on root is not cleared
        // afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind with every view field in place.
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
            // True while the bit set by invalidateAll has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags, and no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
