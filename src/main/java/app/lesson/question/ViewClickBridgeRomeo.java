/*
 * Click listener tied to one CharacterOptionExercise; each click calls
 * CharacterOptionFragment.onOptionClick with the owner, that exercise and the clicked view, so one
 * instance serves a single exercise.
 */
package app.lesson.question;

import android.view.View;

import app.exercise.CharacterOptionExercise;

public final class ViewClickBridgeRomeo implements View.OnClickListener {
    public final CharacterOptionFragment owner;
    public final CharacterOptionExercise argument;

    public ViewClickBridgeRomeo(CharacterOptionFragment owner, CharacterOptionExercise argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        CharacterOptionFragment.onOptionClick(owner, argument, v);
    }
}
