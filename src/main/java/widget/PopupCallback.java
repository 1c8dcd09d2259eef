/*
 * A marker interface with no methods.
 */
package widget;

public interface PopupCallback {
}
