// Stands in for a Flutter texture registry listener interface (one no-argument notification).
package io.flutter.view;

public interface p {
    void a();
}
