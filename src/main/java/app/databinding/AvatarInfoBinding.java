/*
 * Binds a dialog layout holding an avatar view and an image view to two file names and a
 * MediaPathConfig, pushing them into the views through BindingAdapters. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits under the instance lock and refreshes only the views whose inputs changed.
 * invalidateAll sets a separate bit that refreshes both views, and the constructor calls it so the
 * first pass binds everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AvatarInfoBinding extends DialogViewImageLeftBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AvatarInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree; sViewsWithIds is null, so slot
        // 0 is the root layout, 1 the avatar and 2 the image, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AvatarInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.AvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the fields are set.
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks in executeBindings, so a full invalidation
                // refreshes the avatar and the image even when no setter ran.
                mDirtyFlags = 0x8L;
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
        // Ids 11, 5 and 35 route to the matching setter; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (11 == variableId) {
            setImageFilename((String) variable);
        }
        else if (5 == variableId) {
            setAvatarFilename((String) variable);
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
    public void setAvatarFilename(@Nullable String AvatarFilename) {
        this.avatarFilename = AvatarFilename;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setImageFilename(@Nullable String ImageFilename) {
        this.imageFilename = ImageFilename;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable app.data.MediaPathConfig Repo) {
        this.repo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags were cleared, so a setter running meanwhile sets a
        // fresh bit and gets its own pass.
        java.lang.String imageFilename = this.imageFilename;
        java.lang.String avatarFilename = this.avatarFilename;
        app.data.MediaPathConfig repo = this.repo;
        // 0xa is avatarFilename (0x2) plus full refresh (0x8), and 0xd is imageFilename, repo and
        // full refresh; e.g. after only setRepo the flags are 0x4, so 0x4 & 0xa is 0 and the
        // avatar is skipped, while 0x4 & 0xd is 4 and the image rebinds.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindAvatar(this.avatarView, avatarFilename);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindImageWithRepo(this.imageView, repo, imageFilename);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageFilename
        flag 1 (0x2L): avatarFilename
        flag 2 (0x4L): repo
        flag 3 (0x8L): null
    flag mapping end*/
}
