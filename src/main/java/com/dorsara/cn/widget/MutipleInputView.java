package com.dorsara.cn.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.image2.WordTextFormatter;
import app.model2.Lesson2;
import app.model2.Word;
import app.ui.widget.MutipleInputClickListener;
import app.ui.widget.MutipleInputFocusListener;
import app.ui.widget.MutipleInputObserver;

/**
 * A sentence whose blank words are typed in. Each blank is an EditText filled from the question's
 * own key board (the system keyboard stays hidden); the other words are plain text. The blank that
 * takes the keys is followed through focusIndex.
 */
public class MutipleInputView extends FrameLayout {

    public interface OnEditViewListener {
        void onTextEdited(EditText editText, int index);

        void onFocusGained(EditText editText, int index);

        void onSelectionChanged();

        void onEditViewClicked(EditText editText, int index);
    }

    private final PowerFlowLayout flowLayout;
    private final List<EditText> editViews = new ArrayList<>();
    /** Index (among the blanks) of the blank that takes the keys. */
    private final MutableLiveData<Integer> focusIndex = new MutableLiveData<>();
    private Lesson2<?> sentence;
    private List<Integer> blankIndices = Collections.emptyList();
    private OnEditViewListener listener;
    private boolean allowShowBubble = true;
    private int currentIndex = 0;

    public MutipleInputView(Context context) {
        this(context, null);
    }

    public MutipleInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flowLayout = new PowerFlowLayout(context, null);
        addView(flowLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (context instanceof LifecycleOwner) {
            focusIndex.observe((LifecycleOwner) context, new MutipleInputObserver(this));
        }
    }

    public boolean getAllowShowBubble() {
        return allowShowBubble;
    }

    public void setAllowShowBubble(boolean allowShowBubble) {
        this.allowShowBubble = allowShowBubble;
    }

    public void setOnEditViewListener(OnEditViewListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the sentence; the words at blankIndices become blanks, in sentence order.
     */
    public void setData(Lesson2<?> sentence, List<Integer> blankIndices) {
        this.sentence = sentence;
        this.blankIndices = blankIndices;
        render();
    }

    private void render() {
        flowLayout.removeAllViews();
        editViews.clear();
        currentIndex = 0;
        if (sentence == null) {
            return;
        }
        List<? extends Word> words = sentence.getWords();
        for (int i = 0; i < words.size(); i++) {
            if (blankIndices.contains(i)) {
                final EditText edit = new EditText(getContext());
                final int blank = editViews.size();
                edit.setShowSoftInputOnFocus(false);
                edit.setSingleLine(true);
                edit.setMinEms(2);
                edit.setOnFocusChangeListener(new MutipleInputFocusListener(this, blank));
                edit.setOnClickListener(new MutipleInputClickListener(this, blank));
                edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (listener != null) {
                            listener.onTextEdited(edit, blank);
                        }
                    }
                });
                editViews.add(edit);
                flowLayout.addView(edit);
            } else {
                TextView text = new TextView(getContext());
                text.setText(WordTextFormatter.Companion.getInstance().wordText(words.get(i)));
                flowLayout.addView(text);
            }
        }
    }

    /**
     * The typed text of each blank, in blank order.
     */
    public List<String> getAnswerString() {
        List<String> answers = new ArrayList<>();
        for (EditText edit : editViews) {
            answers.add(edit.getText().toString());
        }
        return answers;
    }

    public boolean isAllFilled() {
        for (EditText edit : editViews) {
            if (edit.getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void disableEditing() {
        for (EditText edit : editViews) {
            edit.setCursorVisible(false);
            edit.setFocusable(false);
            edit.setOnClickListener(null);
        }
    }

    /**
     * Colours the blanks that stand at the given word indices.
     */
    public void setBlankColor(List<Integer> wordIndices, int color) {
        for (int i = 0; i < editViews.size() && i < blankIndices.size(); i++) {
            if (wordIndices.contains(blankIndices.get(i))) {
                editViews.get(i).setTextColor(color);
            }
        }
    }

    public EditText getFirstEditView() {
        return editViews.isEmpty() ? null : editViews.get(0);
    }

    public EditText getFirstOrFocusEditView() {
        if (currentIndex >= 0 && currentIndex < editViews.size()) {
            return editViews.get(currentIndex);
        }
        return getFirstEditView();
    }

    /**
     * Hands the keys to the next blank, from the last one back to the first.
     */
    public void moveToNextBlank() {
        if (!editViews.isEmpty()) {
            focusIndex.setValue((currentIndex + 1) % editViews.size());
        }
    }

    public void clearAnswers() {
        for (EditText edit : editViews) {
            edit.setText("");
        }
        if (!editViews.isEmpty()) {
            focusIndex.setValue(0);
        }
    }

    /**
     * Shows the sentence again (word texts follow the display setting) with empty blanks.
     */
    public void refreshInput() {
        render();
        if (!editViews.isEmpty()) {
            focusIndex.setValue(0);
        }
    }

    public static void onInputFocusChange(MutipleInputView view, int index, View v, boolean hasFocus) {
        if (hasFocus) {
            view.currentIndex = index;
            if (view.listener != null) {
                view.listener.onFocusGained((EditText) v, index);
            }
        }
    }

    public static void onInputClick(MutipleInputView view, int index, View v) {
        view.focusIndex.setValue(index);
    }

    /**
     * The blank at index takes focus and the keys.
     */
    public static void onFocusIndexChanged(MutipleInputView view, Integer index) {
        if (index == null || index < 0 || index >= view.editViews.size()) {
            return;
        }
        view.currentIndex = index;
        EditText edit = view.editViews.get(index);
        edit.requestFocus();
        if (view.listener != null) {
            view.listener.onEditViewClicked(edit, index);
            view.listener.onSelectionChanged();
        }
    }
}
