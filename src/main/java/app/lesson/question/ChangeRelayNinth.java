/*
 * Observer that passes each observed value, cast to Integer, to
 * QuestionWriteFragment.onSettingChanged together with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelayNinth implements Observer {
    public final QuestionWriteFragment owner;

    public ChangeRelayNinth(QuestionWriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        QuestionWriteFragment.onSettingChanged(owner, (Integer) o);
    }
}
