/*
 * Maps five view slots of its layout, passes four of them to ActivityAiReviewBinding's constructor
 * and keeps the root ConstraintLayout itself. It has no variables or observed fields.
 * invalidateAll marks it dirty and requests a rebind, executeBindings only clears the dirty flags,
 * and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSTextview;

public class QuestionHeaderBinding extends ActivityAiReviewBinding  {

	/**
	 * Null, so mapBindings maps no included layouts.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	// Maps view ids to their index in the bindings array.
	@Nullable
	public static final SparseIntArray idToIndex = new SparseIntArray();
	static {
		// Slot 0 is left for the root view, so ids start at index 1; mapBindings is asked for 5
		// slots to cover indexes 0 to 4.
		idToIndex.put( AppResources.id.header, 1);

		idToIndex.put( AppResources.id.progress_bar, 2);

		idToIndex.put( AppResources.id.question_container, 3);

		idToIndex.put( AppResources.id.fragment_name, 4);

	}

	/**
	 * -1L sets every bit, so hasPendingBindings reports true from the start; invalidateAll then
	 * narrows it to bit 0x1.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout mboundView0;

	public QuestionHeaderBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// mapBindings fills a 5-element array from root using idToIndex, and the second
		// constructor reads it by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
				includedLayouts, idToIndex));
	}

	public QuestionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index order differs from argument order: bindings[4] (fragment_name) goes first, then
		// header, progress_bar and question_container from 1, 2 and 3; the local field count is 0.
		super(bindingComponent, root, 0
				, (YSTextview) bindings[4]
				, (HeaderBar) bindings[1]
				, (CustomProgressBar) bindings[2]
				, (FragmentContainerView) bindings[3]
				);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's tag after mapBindings has read it; setRootTag then ties this binding
		// to the root view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the dirty flag and asks ViewDataBinding for a rebind right after construction.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Only resets the flags; no view is updated because there are no variables to apply.
		synchronized(this) {
			mDirtyFlags = 0L;
		}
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because no observable field is tracked.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any variableId and ignores the value, so callers see every variable as
		// accepted.
		boolean variableSet = true;
		return variableSet;
	}

}
