/*
 * Ordinals run from 0 to 2 in declaration order, so CREATED compares greatest.
 */
package app.camera;

public enum CreationState {
    PENDING, CREATING, CREATED
}
