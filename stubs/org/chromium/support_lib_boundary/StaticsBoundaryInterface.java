// Stands in for the Android System WebView provider's statics boundary interface.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    String getVariationsHeader();
}
