/*
 * Chains two trust managers. Each check asks the system manager first and only when it throws
 * CertificateException repeats the check with the bundled manager, whose exception then reaches
 * the caller. The accepted issuers are the union of both lists.
 */
package app.task;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

// Trusts what the system manager trusts, and what the bundled one trusts when the system refuses.
public final class CompositeTrustManager implements X509TrustManager {
    public final X509TrustManager system;
    public final X509TrustManager bundled;

    public CompositeTrustManager(X509TrustManager system, X509TrustManager bundled) {
        this.system = system;
        this.bundled = bundled;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            system.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            bundled.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            system.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            bundled.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // LinkedHashSet drops a certificate that both managers list and keeps the system issuers
        // ahead of the bundled ones.
        Set<X509Certificate> issuers = new LinkedHashSet<>(Arrays.asList(system.getAcceptedIssuers()));
        issuers.addAll(Arrays.asList(bundled.getAcceptedIssuers()));
        return issuers.toArray(new X509Certificate[0]);
    }
}
