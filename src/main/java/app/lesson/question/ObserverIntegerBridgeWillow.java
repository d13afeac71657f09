package app.lesson.question;

import androidx.lifecycle.Observer;

/**
 * On each selection change refreshes the owner's option states and list and enables its button.
 */
public final class ObserverIntegerBridgeWillow implements Observer {
    public final ReadingFragment owner;
    public ObserverIntegerBridgeWillow(ReadingFragment owner) { this.owner = owner; }
    @Override
    public final void onChanged(Object o) {
        owner.getViewModel().updateOptionStates(null);
        if (owner.getBinding().getAdapter() != null) owner.getBinding().getAdapter().notifyDataSetChanged();
        owner.getViewModel().enableButton();
    }
}
