/*
 * Binds a picture-word item. The image, card and word layout are updated from up to four
 * variables, and each setter marks its own dirty bit. executeBindings snapshots and clears the
 * bits, then runs each group of adapter calls only when one of its inputs' bits, or the
 * invalidate-all bit 0x40, is set. The image depends on repo and picword, the card and word-layout
 * state on select, and the word configuration on wordconfig. Res and player are only stored.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WordItemBinding2 extends PicWordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container has an id. The image, card and word layout in slots 1 to 3 are found
        // through their layout binding tags, so those tags are cleared in the constructor.
        sViewsWithIds.put(com.dorsara.cn.R.id.word_layout_container, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public WordItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots hold the root at 0, the three tagged views at 1 to 3, and the container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WordItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (2, 1, 3, 4), and each index must
        // match the view's slot for its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dorsara.cn.widget.AutoSizeWordLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.picImage.setTag(null);
        this.itemCardView.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.wordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6 ("null"). It lies inside all three masks in executeBindings
                // (0x52, 0x44, 0x41), so invalidateAll reruns every adapter.
                mDirtyFlags = 0x40L;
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
        // Each variable id dispatches to its setter, and a value of the wrong type throws
        // ClassCastException from the cast. An unknown id returns false.
        if (45 == variableId) {
            setWordconfig((app.model5.WordViewModel) variable);
        }
        else if (31 == variableId) {
            setPicword((app.model5.WordEntry) variable);
        }
        else if (38 == variableId) {
            setSelect((app.model6.PlaybackMode) variable);
        }
        else if (36 == variableId) {
            setRes((app.model6.ResourceFile) variable);
        }
        else if (35 == variableId) {
            setRepo((app.data.MediaPathConfig) variable);
        }
        else if (32 == variableId) {
            setPlayer((com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordconfig(@Nullable app.model5.WordViewModel Wordconfig) {
        this.mWordConfig = Wordconfig;
        synchronized(this) {
            // ORing keeps bits already pending from other setters, so a single executeBindings
            // handles all the changes made since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPicword(@Nullable app.model5.WordEntry Picword) {
        this.mPicWord = Picword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable app.model6.PlaybackMode Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    // res and player are not used by any binding expression, so setting them requests no rebind
    @Override
    public void setRes(@Nullable app.model6.ResourceFile Res) {
        this.mRes = Res;
    }
    @Override
    public void setRepo(@Nullable app.data.MediaPathConfig Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x52, so a new repo reloads the picture even if picword is
            // unchanged.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer Player) {
        this.mPlayer = Player;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // wordconfig
        app.model5.WordViewModel wordconfig = this.mWordConfig;
        // picword
        app.model5.WordEntry picword = this.mPicWord;
        // select
        app.model6.PlaybackMode select = mSelect;
        // repo
        app.data.MediaPathConfig repo = mRepo;
        // picword != null
        boolean picwordJavaLangObjectNull = false;
        // picword.picFilename
        java.lang.String picwordPicFilename = null;

        // The mask 0x52 combines picword (0x2), repo (0x10) and invalidate-all (0x40). For
        // example, after only setSelect the flags are 0x4, so this block and the image adapter are
        // skipped.
        if ((dirtyFlags & 0x52L) != 0) {



                // picword != null
                picwordJavaLangObjectNull = (picword) != (null);
            // A null picword leaves the filename null, and the adapter still receives that null
            // along with repo.
            if (picwordJavaLangObjectNull) {


                picwordPicFilename = picword.getPicFilename();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            BindingAdapters.bindImageWithRepo(this.picImage, repo, picwordPicFilename);
        }
        // The mask 0x44 combines select with invalidate-all, so a select change updates both the
        // card background and the word layout state together.
        if ((dirtyFlags & 0x44L) != 0) {

            BindingAdapters.bindCardBackgroundState(this.itemCardView, select);
            BindingAdapters.bindAutoWordLayoutState(this.wordLayout, select);
        }
        // The mask 0x41 reruns the word configuration only for wordconfig or invalidate-all. Bits
        // 0x8 and 0x20 are never set, because setRes and setPlayer only store their values.
        if ((dirtyFlags & 0x41L) != 0) {

            BindingAdapters.bindWordConfig(this.wordLayout, wordconfig);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordconfig
        flag 1 (0x2L): picword
        flag 2 (0x4L): select
        flag 4 (0x10L): repo
        flag 6 (0x40L): null
    flag mapping end*/
}
