package app.lesson.question;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.model6.PlaybackMode;

/**
 * Keeps the given Context alongside the fragment; both go to bindWrongOption with each
 * PlaybackMode value.
 */
public final class WrongOptionRelay implements Observer {
    public final Context context;
    public final QuestionFragment owner;

    public WrongOptionRelay(Context context, QuestionFragment owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        QuestionFragment.bindWrongOption(context, owner, (PlaybackMode)value);
    }
}
