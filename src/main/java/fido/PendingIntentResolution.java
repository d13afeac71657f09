/*
 * Wraps an optional PendingIntent as a resolution that an Activity can launch, and hasResolution
 * reports whether one is present.
 */
package fido;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class PendingIntentResolution implements api.Resolution {
  public final PendingIntent pendingIntent;
  
  public PendingIntentResolution(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }
  
  @Override
  public final boolean hasResolution() {
    return (this.pendingIntent != null);
  }
  
  @Override
  public final void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    if (this.pendingIntent != null) {
      // Launches the intent sender so that its outcome returns to the activity under requestCode;
      // without a PendingIntent the method throws IllegalStateException instead.
      activity.startIntentSenderForResult(this.pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
      return;
    } 
    throw new IllegalStateException("No PendingIntent available");
  }
}
