/*
 * Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no
 * reachable registry serves. Only the members this project calls are here.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Base of the binding classes. A subclass finds its views with {@link #mapBindings}, keeps dirty flags,
 * and writes the views in {@link #executeBindings}; this class runs that pass after a change (posted
 * to the main thread, or at once through {@link #executePendingBindings}) and feeds LiveData changes
 * back to the subclass while a lifecycle owner is set.
 *
 * <p>How a layout is read: the root's tag {@code layout/<layout name>_N} puts the root in slot N
 * (always 0); a view tagged {@code binding_N} goes to slot N; any other view goes to the slot that
 * {@code viewsWithIds} gives its id. A child of slot P whose tag is {@code layout/<name>_0}, for a
 * name that {@link IncludedLayouts} lists under P, is an included layout: its binding fills the slot.
 */
public abstract class ViewDataBinding implements ViewBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Roots of the bindings made so far; a layout being mapped leaves their views to them. */
    private static final Set<View> sBoundRoots =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private final View mRoot;
    /** The LiveData each local field observes, by local field id. */
    private final LiveDataField[] mLiveDataFields;
    private boolean mRebindPosted;
    private boolean mExecuting;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mRebindPosted = false;
        }
        executePendingBindings();
    };
    private LifecycleOwner mLifecycleOwner;
    /** The binding whose layout includes this one, and the local field id this one has there. */
    private ViewDataBinding mContainingBinding;
    private int mContainedFieldId;
    private int mContainedCount;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveDataFields = new LiveDataField[localFieldCount];
    }

    /** Sets every dirty flag and asks for a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Writes the values behind the dirty flags into the views and clears the flags. */
    protected abstract void executeBindings();

    /**
     * Called when observed local field {@code localFieldId} changes ({@code fieldId} 0: the whole
     * object); returns true if that calls for a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    /** Marks {@code root} as the root of this binding. */
    protected void setRootTag(View root) {
        sBoundRoots.add(root);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Observed LiveData report changes only while an owner is set, and only while that owner is
     * started; setting another owner moves the observers to it.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == mLifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataField field : mLiveDataFields) {
            if (field != null) {
                field.observe(false);
            }
        }
        // As the runtime's start listener does: an owner already started runs the pending pass now,
        // so the views are bound before the next layout.
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            executePendingBindings();
        }
    }

    /** Tells the binding that contains this one (if any) that property {@code fieldId} changed. */
    public void notifyPropertyChanged(int fieldId) {
        ViewDataBinding container = mContainingBinding;
        if (container != null && container.onFieldChange(mContainedFieldId, this, fieldId)) {
            container.requestRebind();
        }
    }

    /** Asks for a rebind on the main thread; a contained binding asks its container. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /** Runs the pending rebind now. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Runs the pending bindings of {@code other}, an included binding, as part of this pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Makes {@code included} part of this binding: its rebinds run within this binding's passes, and
     * its property changes reach {@link #onFieldChange} under the next local field id (0 for the
     * first).
     */
    protected void setContainedBinding(ViewDataBinding included) {
        included.mContainingBinding = this;
        included.mContainedFieldId = mContainedCount++;
    }

    /**
     * Observes {@code liveData} as local field {@code localFieldId}, in place of what that field
     * observed before; null stops observing.
     */
    protected void updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataField field = mLiveDataFields[localFieldId];
        if (field != null) {
            if (field.liveData == liveData) {
                return;
            }
            field.liveData.removeObserver(field);
            mLiveDataFields[localFieldId] = null;
        }
        if (liveData != null) {
            field = new LiveDataField(localFieldId, liveData);
            mLiveDataFields[localFieldId] = field;
            // the pass that registers it has just read its value
            field.observe(true);
        }
    }

    private final class LiveDataField implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;
        boolean quiet;

        LiveDataField(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        /** (Re)attaches to the binding's owner; {@code quiet} skips the value delivered at once. */
        void observe(boolean quiet) {
            liveData.removeObserver(this);
            if (mLifecycleOwner != null) {
                this.quiet = quiet;
                try {
                    liveData.observe(mLifecycleOwner, this);
                } finally {
                    this.quiet = false;
                }
            }
        }

        @Override
        public void onChanged(Object value) {
            if (!quiet && onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** The binding of {@code view}, the root of an inflated {@code layoutId}. */
    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view,
            int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the views of the layout under {@code root} (see the class comment) and returns them by
     * slot; an included layout's slot holds its binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, boolean isRoot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        int slot = -1;
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            if (isRoot && tag.startsWith(LAYOUT_TAG_PREFIX)) {
                slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            } else if (tag.startsWith(BINDING_TAG_PREFIX)) {
                slot = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (slot < 0 && viewsWithIds != null) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (sBoundRoots.contains(child)) {
                continue; // a view inflated a binding of its own here
            }
            int include = includes == null || slot < 0 ? -1 : includes.find(slot, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[slot][include]] = DataBindingUtil.bind(bindingComponent,
                        child, includes.layoutIds[slot][include]);
            } else {
                mapBindings(bindingComponent, child, false, bindings, includes, viewsWithIds);
            }
        }
    }

    /** The layouts included under each slot: their names, the slots of their bindings, their ids. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** Which include under slot {@code parent} has its root tagged {@code tag}, or -1. */
        int find(int parent, Object tag) {
            String[] names = layouts[parent];
            for (int i = 0; names != null && i < names.length; i++) {
                if ((LAYOUT_TAG_PREFIX + names[i] + "_0").equals(tag)) {
                    return i;
                }
            }
            return -1;
        }
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** The element at {@code index}, or null when the list is null or has no such element. */
    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }
}
