package app.lesson.question;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.model6.PlaybackMode;

/**
 * Takes the same inputs as WrongOptionRelay but hands the PlaybackMode to bindRightOption;
 * other types fail the cast.
 */
public final class RightOptionRelay implements Observer {
    public final Context context;
    public final QuestionFragment owner;

    public RightOptionRelay(Context context, QuestionFragment owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        QuestionFragment.bindRightOption(context, owner, (PlaybackMode)value);
    }
}
