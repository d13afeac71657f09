/*
 * Click listener that keeps an AccountAdapter and a UserAccount from construction and hands both,
 * with the tapped view, to AccountAdapter.onAccountItemClick.
 */
package app.adapter;

import android.view.View;

import account.UserAccount;

public final class AccountItemClick implements View.OnClickListener {
    public final AccountAdapter owner;
    public final UserAccount target;

    public AccountItemClick(AccountAdapter owner, UserAccount target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        AccountAdapter.onAccountItemClick(this.owner, this.target, v);
    }
}
