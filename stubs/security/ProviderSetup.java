// Stands in for Play services' ProviderInstaller: the platform's security provider is used as it is.
package security;

import android.content.Context;

public final class ProviderSetup {
    public static int initState;

    public static void installIfNeeded(Context context) {
        initState = 1;
    }
}
