/*
 * Click listener bound to one KeyView; each click calls Question3033Fragment.bridgeKeyClick with
 * the owner, that stored key and the clicked view, in that order.
 */
package app.lesson.question;

import android.view.View;

import app.keyboard.view.KeyView;

public final class ViewClickBridgeIndia implements View.OnClickListener {
    public final Question3033Fragment owner;
    public final KeyView argument;

    public ViewClickBridgeIndia(Question3033Fragment owner, KeyView argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        Question3033Fragment.bridgeKeyClick(owner, argument, v);
    }
}
