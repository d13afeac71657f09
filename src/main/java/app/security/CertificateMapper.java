/*
 * Maps a non-null X.509 certificate to another certificate, or to null.
 */
package app.security;

import java.security.cert.X509Certificate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CertificateMapper {

    @Nullable X509Certificate mapCertificate(@NonNull X509Certificate x509Certificate);
}
