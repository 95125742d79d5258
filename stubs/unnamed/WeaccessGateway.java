/*
 * Stand-in: the WeAccess gateway's connection (not part of this project and not served). It keeps the certificate
 * callback; the gateway's TLS handshake would hand its certificate chain to onCertificateChain.
 */
package unnamed;

import java.security.cert.X509Certificate;

public final class WeaccessGateway {
    private static CertCallback certCallback;

    private WeaccessGateway() {
    }

    public interface CertCallback {
        void onSuccess(X509Certificate[] certChain);
    }

    public static void setGatewayCertCallback(CertCallback callback) {
        certCallback = callback;
    }

    public static void onCertificateChain(X509Certificate[] certChain) {
        if (certCallback != null) {
            certCallback.onSuccess(certChain);
        }
    }
}
