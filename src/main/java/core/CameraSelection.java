/*
 * Records a chosen lens facing; lensFacing stays null until select is called.
 */
package core;

public final class CameraSelection {
    public Integer lensFacing;

    public void select(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
