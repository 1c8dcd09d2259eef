// Stands in for Play services' ProviderInstaller: the platform's security provider is used as it is.
package security;

import android.content.Context;

public final class ProviderSetup {
    /**
     * Does nothing, unlike ProviderInstaller, which updates the security provider or throws when
     * it can't.
     */
    public static void installIfNeeded(Context context) {
    }
}
