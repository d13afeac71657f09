/*
 * Click listener tied to one CharacterOptionExercise; each click calls
 * CharacterOptionFragment.onOptionSelected with the owner, that exercise and the clicked view, so
 * one instance serves a single exercise.
 */
package app.lesson.question;

import android.view.View;

import app.exercise.CharacterOptionExercise;

public final class ViewClickBridgeXray implements View.OnClickListener {
    public final CharacterOptionFragment owner;
    public final CharacterOptionExercise argument;

    public ViewClickBridgeXray(CharacterOptionFragment owner, CharacterOptionExercise argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        CharacterOptionFragment.onOptionSelected(owner, argument, v);
    }
}
