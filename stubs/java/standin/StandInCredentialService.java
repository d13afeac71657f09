/*
 * Stand-in for the device's credential service (the system service "credential" behind
 * android.credentials.CredentialManager, which androidx.credentials asks on Android 14 and later), a
 * sign-in service that can't be had here. It answers as a device with one Google account that its
 * user picks: a request with a Google ID-token option gets that account's Google ID-token
 * credential, whose token is the account's id (the stand-in server's google_login takes it as the
 * account); any other request finds no credential. Clearing the credential state always succeeds.
 * The test host (AppRun's DeviceServices) registers it as the device's service.
 */
package standin;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.Credential;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.credentials.IClearCredentialStateCallback;
import android.credentials.ICredentialManager;
import android.credentials.IGetCredentialCallback;
import android.os.ICancellationSignal;
import android.os.RemoteException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

public class StandInCredentialService extends ICredentialManager.Default {
    /** The device's Google account. */
    private static final String ACCOUNT_ID = "standin-google-learner";
    public static final String ACCOUNT_EMAIL = "learner@example.com";
    private static final String ACCOUNT_NAME = "Stand-in Learner";

    @Override
    public ICancellationSignal executeGetCredential(GetCredentialRequest request, IGetCredentialCallback callback,
                                                    String callingPackage) throws RemoteException {
        for (CredentialOption option : request.getCredentialOptions()) {
            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(option.getType())) {
                GoogleIdTokenCredential account = new GoogleIdTokenCredential.Builder()
                        .setId(ACCOUNT_EMAIL).setIdToken(ACCOUNT_ID).setDisplayName(ACCOUNT_NAME)
                        .setGivenName("Learner").setFamilyName("Stand-in").build();
                callback.onResponse(new GetCredentialResponse(new Credential(account.getType(), account.getData())));
                return null;
            }
        }
        callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "no credential on this device for the request");
        return null;
    }

    @Override
    public ICancellationSignal clearCredentialState(ClearCredentialStateRequest request,
                                                    IClearCredentialStateCallback callback,
                                                    String callingPackage) throws RemoteException {
        callback.onSuccess();
        return null;
    }
}
