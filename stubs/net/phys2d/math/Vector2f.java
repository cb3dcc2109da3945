/* Stands in for phys2d's Vector2f (phys2d is not served by any registry): a point or vector in pixels. */
package net.phys2d.math;

public class Vector2f {
    public float x;
    public float y;

    public Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
