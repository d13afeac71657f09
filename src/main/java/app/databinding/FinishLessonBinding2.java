/*
 * Binds the finish-lesson layout to the view fields of its superclass and has no variables or
 * expressions of its own. The constructor scans the view tree once into a five-slot array, hands
 * the four views that have ids to the superclass and keeps the root here. dirtyFlags only records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;

public class FinishLessonBinding2 extends ActivityCharCoreLessonBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
		// array size passed to mapBindings must be 5.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.iv_finish, 1);
		sViewsWithIds.put(AppResources.id.tv_1, 2);
		sViewsWithIds.put(AppResources.id.tv_2, 3);
		sViewsWithIds.put(AppResources.id.continue_btn, 4);
	}

	@NonNull
	public final ConstraintLayout mboundView0;

	public FinishLessonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public FinishLessonBinding2(DataBindingComponent bindingComponent, View root,
	                             Object[] bindings) {
		// The superclass takes the views in its own order, not in slot order: the LessonButton
		// from slot 4 comes first.
		super(bindingComponent, root, 0
				, (LessonButton) bindings[4]
				, (ImageView) bindings[1]
				, (TextView) bindings[2]
				, (TextView) bindings[3]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting bit 0 marks the binding dirty, so hasPendingBindings reports true until
			// executeBindings clears the flags.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return false;
		}
		return false;
	}

	public long dirtyFlags = 0xffffffffffffffffL;
}
