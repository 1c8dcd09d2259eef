/*
 * Hands every hostname check to the platform default verifier, captured once at construction, so a
 * default set later is not seen.
 */
package app.task;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Answers as the default verifier in place when this was made.
public final class HostVerifier implements HostnameVerifier {
    public final HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return platform.verify(hostname, session);
    }
}
