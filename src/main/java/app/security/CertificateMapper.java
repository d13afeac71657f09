package app.security;

import java.security.cert.X509Certificate;

import annotation.NonNull2;
import annotation.Nullable2;

public interface CertificateMapper {

    /**
     * May return null, so callers must handle an absent result.
     */
    @Nullable2 X509Certificate mapCertificate(@NonNull2 X509Certificate x509Certificate);
}
