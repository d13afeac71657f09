/*
 * Observer that casts each emitted value to ExerciseStep and forwards it with the owner to
 * WordPuzzleFragment.onLessonButtonUpdate.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

import app.model.ExerciseStep;

public final class ObserverResultBridgeFoxtrot implements Observer {
    public final WordPuzzleFragment owner;
    public ObserverResultBridgeFoxtrot(WordPuzzleFragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) { WordPuzzleFragment.onLessonButtonUpdate(owner, (ExerciseStep) o); }
}
