/*
 * Binds a character-writing lesson layout to three variables: a title string, a subtitle string,
 * and a CharacterViewModel whose buttonState LiveData drives the main button. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings snapshots the bits, and each view is
 * updated only when its own mask matches, so only views whose inputs changed are touched. The view
 * model's buttonState is observed in slot 0, so its emissions come back through onFieldChange as a
 * further dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import lesson.viewmodel.CharacterViewModel;
import app.model.ExerciseStep;

public class LessonQuestionBinding2 extends PrivadorWriteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 are found by id; slots 0 to 3 (the root, button, title and subtitle) are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.skip_button, 4);
        sViewsWithIds.put(AppResources.id.swipe_btn, 5);
        sViewsWithIds.put(AppResources.id.word_audio, 6);
        sViewsWithIds.put(AppResources.id.help_btn, 7);
        sViewsWithIds.put(AppResources.id.grid, 8);
        sViewsWithIds.put(AppResources.id.char_view, 9);
    }

    /**
     * Bit 0x1 means buttonState emitted, 0x2 the title, 0x4 the view model, 0x8 the subtitle, and
     * 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LessonQuestionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LessonQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed slot, used for buttonState.
        super(bindingComponent, root, 1
            , (LessonButton) bindings[1]
            , (CharacterView) bindings[9]
            , (CharacterGrid) bindings[8]
            , (ImageButton) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (YSTextview) bindings[4]
            , (YSTextview) bindings[3]
            , (SemiSquareButton) bindings[5]
            , (YSTextview) bindings[2]
            , (AudioButton) bindings[6]
            );
        // These four tag-located views have their tags cleared now that fields hold them.
        this.button.setTag(null);
        this.mainLayout.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (42 == variableId) {
            setTitleName((String) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((CharacterViewModel) variable);
        }
        else if (40 == variableId) {
            setSubTitleName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.titleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setQuestionVM(@Nullable CharacterViewModel QuestionVM) {
        this.questionVM = QuestionVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSubTitleName(@Nullable String SubTitleName) {
        this.subTitleName = SubTitleName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so other slot ids report no change.
                return onChangeQuestionVMButtonState((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionVMButtonState(MutableLiveData<ExerciseStep> QuestionVMButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleName = this.titleName;
        CharacterViewModel questionVM = this.questionVM;
        ExerciseStep questionVMButtonState = null;
        LiveData<ExerciseStep> questionVMButtonState1 = null;
        String subTitleName = this.subTitleName;

        // 0x15 joins the view model, buttonState and full-invalidation bits, so a title or
        // subtitle change alone skips the LiveData lookup and registration.
        if ((dirtyFlags & 0x15L) != 0) {



                if (questionVM != null) {
                    // read questionVM.buttonState
                    questionVMButtonState1 = questionVM.getButtonState();
                }
                // A null view model or LiveData unregisters slot 0, so a replaced view model stops
                // updating the button.
                updateLiveDataRegistration(0, questionVMButtonState1);


                if (questionVMButtonState1 != null) {
                    // read questionVM.buttonState.getValue()
                    questionVMButtonState = questionVMButtonState1.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, questionVMButtonState);
        }
        // 0x18 is the subtitle bit plus full invalidation. Example: setSubTitleName("B") leaves
        // the flags at 0x8; 0x8 & 0x18 is nonzero while 0x8 & 0x15 and 0x8 & 0x12 are zero, so
        // only the subtitle text changes.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.subTitle, subTitleName);
        }
        // 0x12 is the title bit plus full invalidation. After construction the flags are 0x10, so
        // all three views are set, with null for any variable not yet given.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.title, titleName);
        }
    }
}
