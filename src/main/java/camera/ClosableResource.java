/*
 * One close method, which MainThreadTask calls for each camera.
 */
package camera;

public interface ClosableResource {
    void close();
}
