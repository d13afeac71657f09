/*
 * Binds a word card's image, card background and text to four variables: a word entry, a content
 * string, a selection mode and a media path config. Each setter stores its value, sets its own
 * dirty bit, notifies the change and requests a rebind. executeBindings then takes and clears the
 * bits and refreshes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model5.WordEntry;
import app.model6.PlaybackMode;

public class PicwordItemBinding extends PicTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PicwordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root RelativeLayout at 0, then the card, image and text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PicwordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.image.setTag(null);
        this.itemCardview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is the full-refresh bit. It is part of every mask tested in
                // executeBindings, so all three view groups are rebound.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 31, 7, 38 and 35 are the same numbers each setter passes to
        // notifyPropertyChanged. An unknown id leaves variableSet false.
        if (31 == variableId) {
            setPicword((WordEntry) variable);
        }
        else if (7 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setSelect((PlaybackMode) variable);
        }
        else if (35 == variableId) {
            setRepo((app.data.MediaPathConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicword(@Nullable WordEntry Picword) {
        this.mPicword = Picword;
        // The field is written before the bit is set, so a binding pass that sees the bit also
        // reads the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable PlaybackMode Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable app.data.MediaPathConfig Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setter that runs during the pass
            // then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordEntry picword = mPicword;
        java.lang.String content = mContent;
        PlaybackMode select = mSelect;
        app.data.MediaPathConfig repo = mRepo;

        java.lang.String picwordPicFilename = null;
        // 0x19L combines picword (0x1), repo (0x8) and full refresh (0x10), since the image needs
        // both the entry and the config. For example, after setContent alone the flags are 0x2.
        // Then 0x2 & 0x19 is 0, so the image is left alone, while 0x2 & 0x12 selects only the text
        // update.
        if ((dirtyFlags & 0x19L) != 0) {



                // With no word entry, the file name stays null and is still passed to the image
                // adapter below.
                if (picword != null) {
                    // read Picword.picFilename
                    picwordPicFilename = picword.getPicFilename();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.bindImageWithRepo(this.image, repo, picwordPicFilename);
        }
        // 0x14L matches select (0x4) or a full refresh. The card background and the text state
        // follow the same selection value.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.bindCardBackgroundState(this.itemCardview, select);
            BindingAdapters.bindTextSelectState(this.text, select);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.text, content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picword
        flag 1 (0x2L): content
        flag 2 (0x4L): select
        flag 3 (0x8L): repo
        flag 4 (0x10L): null
    flag mapping end*/
}
