/*
 * Concrete binding for a mission card layout: a FrameLayout root kept as rootLayout plus five
 * views with ids, handed, cast, to GamblingOngoingCardBinding. It declares no variables, so
 * setVariable stores nothing. executeBindings only clears the single dirty bit that invalidateAll
 * sets at the end of construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class MissionCardBinding extends GamblingOngoingCardBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// title gets slot 1 and bg_img slot 3; slot 0 stays free for the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.title, 1);
		sViewsWithIds.put(AppResources.id.count_down_view, 2);
		sViewsWithIds.put(AppResources.id.bg_img, 3);
		sViewsWithIds.put(AppResources.id.mission_progress, 4);
		sViewsWithIds.put(AppResources.id.sub_info, 5);
	}
	// views
	@NonNull
	public final android.widget.FrameLayout rootLayout;

	public long dirtyFlags = -1L;
	public MissionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public MissionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the parent's parameters: bg_img (3), count_down_view (2), mission_progress
		// (4), sub_info (5), then title (1).
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[3]
			, (com.dorsara.cn.ui.challenge.view.MissionCountDownView) bindings[2]
			, (com.dorsara.cn.ui.challenge.view.GamblingMissionProgress) bindings[4]
			, (com.dorsara.cn.widget.YSTextview) bindings[5]
			, (com.dorsara.cn.widget.YSTextview) bindings[1]
			);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		// Clearing the mapping tag keeps the root from being matched again; setRootTag lets the
		// binding be found from root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending while the 0x1 bit from invalidateAll is still set.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts any id without storing the value.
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
			this.dirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
