package lesson.ui.dialog;

import annotation.NonNull2;

public interface QuestionFragmentHost {
    /**
     * Annotated non-null, so implementations must return a value, even when empty.
     */
    @NonNull2
    public String getAnswer();
    public void setAnswerShown(boolean show);
    public int getFragmentState();
}
