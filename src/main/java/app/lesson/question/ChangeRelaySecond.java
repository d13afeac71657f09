/*
 * Observer that passes each observed value, cast to Integer, to T5QuestionFragment.onCountChanged
 * along with the captured fragment.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

/*lambda*/
public final class ChangeRelaySecond implements Observer {
    public final T5QuestionFragment owner;

    public ChangeRelaySecond(T5QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        T5QuestionFragment.onCountChanged(owner, (Integer) o);
    }
}
