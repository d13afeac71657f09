/*
 * Click listener fixed to one KeyView; each click calls FillBlankFragment2.onKeyClickApply with
 * the owner, that stored key and the clicked view.
 */
package app.lesson.question;

import android.view.View;

import app.keyboard.view.KeyView;

public final class ViewClickBridgeVictor implements View.OnClickListener {
    public final FillBlankFragment2 owner;
    public final KeyView argument;

    public ViewClickBridgeVictor(FillBlankFragment2 owner, KeyView argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        FillBlankFragment2.onKeyClickApply(owner, argument, v);
    }
}
