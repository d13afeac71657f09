/*
 * Implementers supply a non-null answer string, an answer-shown flag setter and an int state.
 */
package lesson.ui.dialog;

import androidx.annotation.NonNull;

public interface QuestionFragmentHost {
    @NonNull
    public String getAnswer();
    public void setAnswerShown(boolean show);
    public int getFragmentState();
}
