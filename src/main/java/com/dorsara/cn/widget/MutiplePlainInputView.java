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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.widget.PlainInputClickDelegate;
import app.ui.widget.PlainInputFocusDelegate;

/**
 * A word spelled as kana units, some of them blanks to type in from the question's own key board
 * (the system keyboard stays hidden). currentFocusIndex is the blank that takes the keys.
 */
public class MutiplePlainInputView extends FrameLayout {

    public interface OnEditViewListener {
        void onBlankFocused(EditText editText, int index);

        void onBlankSelected(EditText editText, int index);

        void onSelectionDone();

        void onTextEdited(EditText editText, int count);
    }

    private final PowerFlowLayout flowLayout;
    private final List<EditText> editViews = new ArrayList<>();
    private List<String> units = Collections.emptyList();
    private List<Integer> blankIndices = Collections.emptyList();
    private OnEditViewListener listener;
    private int currentFocusIndex = 0;

    public MutiplePlainInputView(Context context) {
        this(context, null);
    }

    public MutiplePlainInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flowLayout = new PowerFlowLayout(context, null);
        addView(flowLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnEditViewListener(OnEditViewListener listener) {
        this.listener = listener;
    }

    public int getCurrentFocusIndex() {
        return currentFocusIndex;
    }

    /**
     * Shows the units; those at blankIndices are blanks, in order.
     */
    public void setQuestion(List<String> units, List<Integer> blankIndices) {
        this.units = units;
        this.blankIndices = blankIndices;
        flowLayout.removeAllViews();
        editViews.clear();
        currentFocusIndex = 0;
        for (int i = 0; i < units.size(); i++) {
            if (blankIndices.contains(i)) {
                final EditText edit = new EditText(getContext());
                final int blank = editViews.size();
                edit.setShowSoftInputOnFocus(false);
                edit.setSingleLine(true);
                edit.setMinEms(1);
                edit.setOnFocusChangeListener(new PlainInputFocusDelegate(this, blank));
                edit.setOnClickListener(new PlainInputClickDelegate(this, blank));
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
                            listener.onTextEdited(edit, s.length());
                        }
                    }
                });
                editViews.add(edit);
                flowLayout.addView(edit);
            } else {
                TextView text = new TextView(getContext());
                text.setText(units.get(i));
                flowLayout.addView(text);
            }
        }
    }

    /**
     * All units in order, each blank replaced by what was typed into it.
     */
    public List<String> getAnswerString() {
        List<String> answer = new ArrayList<>();
        int blank = 0;
        for (int i = 0; i < units.size(); i++) {
            if (blankIndices.contains(i) && blank < editViews.size()) {
                answer.add(editViews.get(blank++).getText().toString());
            } else {
                answer.add(units.get(i));
            }
        }
        return answer;
    }

    public boolean isAllFilled() {
        for (EditText edit : editViews) {
            if (edit.getText().toString().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ends the typing: drops the text still being composed in the blanks, and their focus. What was
     * typed stays, for getAnswerString.
     */
    public void clearAllText() {
        for (EditText edit : editViews) {
            edit.clearComposingText();
            edit.clearFocus();
        }
    }

    public EditText getFirstEditView() {
        return editViews.isEmpty() ? null : editViews.get(0);
    }

    public EditText getFirstOrFocusEditView() {
        if (currentFocusIndex >= 0 && currentFocusIndex < editViews.size()) {
            return editViews.get(currentFocusIndex);
        }
        return getFirstEditView();
    }

    public void resetFocus() {
        select(0);
    }

    /** The next blank takes the keys, from the last one back to the first. */
    public void moveToNext() {
        if (!editViews.isEmpty()) {
            select((currentFocusIndex + 1) % editViews.size());
        }
    }

    /**
     * The blank before the current one takes the keys; with clear, its text is removed too.
     */
    public void moveToPrevious(boolean clear) {
        if (currentFocusIndex > 0) {
            select(currentFocusIndex - 1);
            if (clear) {
                editViews.get(currentFocusIndex).setText("");
            }
        }
    }

    private void select(int index) {
        if (index < 0 || index >= editViews.size()) {
            return;
        }
        currentFocusIndex = index;
        EditText edit = editViews.get(index);
        edit.requestFocus();
        if (listener != null) {
            listener.onBlankSelected(edit, index);
            listener.onSelectionDone();
        }
    }

    public static void handleFocusChange(MutiplePlainInputView view, int index, View v, boolean hasFocus) {
        if (hasFocus) {
            view.currentFocusIndex = index;
            if (view.listener != null) {
                view.listener.onBlankFocused((EditText) v, index);
            }
        }
    }

    public static void handleClick(MutiplePlainInputView view, int index, View v) {
        view.select(index);
    }
}
