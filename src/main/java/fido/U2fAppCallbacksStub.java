/*
 * Receiving side of a binder callback interface: transaction code 1 is unpacked into a Status and
 * a PendingIntent, which are passed to onResponse for subclasses to handle.
 */
package fido;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class U2fAppCallbacksStub extends BinderStub implements U2fAppCallbacks {
  public U2fAppCallbacksStub() {
    super("com.google.android.gms.fido.u2f.internal.regular.IU2fAppCallbacks");
  }
  
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      // Parcel fields are read one after another, so these two reads must stay in this order.
      Status status = (Status)ParcelUtil.createParcelable(data, Status.CREATOR);
      PendingIntent pendingIntent = (PendingIntent)ParcelUtil.createParcelable(data, PendingIntent.CREATOR);
      ParcelUtil.checkFullyRead(data);
      onResponse(status, pendingIntent);
      return true;
    } 
    // Any other code returns false, so it is not treated as handled.
    return false;
  }
}
