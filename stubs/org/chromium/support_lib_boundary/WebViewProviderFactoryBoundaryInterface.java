// Stands in for the Android System WebView provider's factory boundary interface.
package org.chromium.support_lib_boundary;

public interface WebViewProviderFactoryBoundaryInterface {
    Object getStatics();

    Object getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
