/*
 * Concrete binding for a share card layout: a LinearLayout root kept as rootLayout, and twelve
 * views with ids cast and handed to DailyAttendenceShareCardBinding. With no variables, the only
 * state is one dirty bit. invalidateAll sets it at the end of construction, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class ShareCardBinding3 extends DailyAttendenceShareCardBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Ids take slot numbers 1 to 12; mapBindings is asked for 13 slots so slot 0 holds the
		// root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.avatar, 1);
		sViewsWithIds.put(AppResources.id.share_date, 2);
		sViewsWithIds.put(AppResources.id.share_sub_title, 3);
		sViewsWithIds.put(AppResources.id.on_streak_days, 4);
		sViewsWithIds.put(AppResources.id.total_active_days, 5);
		sViewsWithIds.put(AppResources.id.orginal_sentence, 6);
		sViewsWithIds.put(AppResources.id.sentence_trans, 7);
		sViewsWithIds.put(AppResources.id.who_said, 8);
		sViewsWithIds.put(AppResources.id.share_layout, 9);
		sViewsWithIds.put(AppResources.id.icon_layout, 10);
		sViewsWithIds.put(AppResources.id.app_icon, 11);
		sViewsWithIds.put(AppResources.id.share_card_sub_intro, 12);
	}
	// views
	@NonNull
	public final android.widget.LinearLayout rootLayout;

	public long dirtyFlags = -1L;
	public ShareCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	public ShareCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent's parameter order differs from slot order: app_icon (11) comes first, avatar
		// (1) second and who_said (8) last. Eight arguments share the YSTextview type, so a wrong
		// index still compiles.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[11]
			, (com.dorsara.cn.widget.AvatarView) bindings[1]
			, (com.dorsara.cn.widget.RCRelativeLayout) bindings[10]
			, (com.dorsara.cn.widget.YSTextview) bindings[4]
			, (com.dorsara.cn.widget.YSTextview) bindings[6]
			, (com.dorsara.cn.widget.YSTextview) bindings[7]
			, (com.dorsara.cn.widget.YSTextview) bindings[12]
			, (com.dorsara.cn.widget.YSTextview) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
			, (com.dorsara.cn.widget.YSTextview) bindings[3]
			, (com.dorsara.cn.widget.YSTextview) bindings[5]
			, (com.dorsara.cn.widget.YSTextview) bindings[8]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Removes the mapping tag, then setRootTag ties this binding to root so it can be looked
		// up from the view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Single flag 0x1, meaning a full rebind is due.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Returns true for any id while storing nothing.
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Only clears the flag; no view property is set.
			this.dirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
