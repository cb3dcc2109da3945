/* Stands in for phys2d's Line (phys2d is not served by any registry). The game only tries to cast a body's
 * shape to it, and no body of the game has one. */
package net.phys2d.raw.shapes;

public class Line implements Shape {
    private float x1, y1, x2, y2;

    public float getX2() {
        return x2;
    }

    public float getY1() {
        return y1;
    }

    public float getY2() {
        return y2;
    }
}
