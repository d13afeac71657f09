/*
 * Observer that passes each observed value, cast to ExerciseStep, to
 * CharacterPickerFragment.forwardLessonState together with the captured fragment, so lesson step
 * changes reach it.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

import app.model.ExerciseStep;

/*lambda*/
public final class ChangeRelaySeventh implements Observer {
    public final CharacterPickerFragment owner;

    public ChangeRelaySeventh(CharacterPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        CharacterPickerFragment.forwardLessonState(owner, (ExerciseStep) o);
    }
}
