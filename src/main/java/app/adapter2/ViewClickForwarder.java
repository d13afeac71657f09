package app.adapter2;

import android.view.View;

import app.util.NavigationLiveData;

/**
 * Holds no state; like TopicAdapter's finish-card button, sends the belvolia tab back to page 0.
 */
public final class ViewClickForwarder implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        NavigationLiveData.INSTANCE.getBelvoliaTab().postValue(0);
    }
}
