/* Stands in for phys2d's Box (phys2d is not served by any registry): a rectangle of the given size in pixels,
 * which World hands on to JBox2D as a polygon. */
package net.phys2d.raw.shapes;

import net.phys2d.math.Vector2f;

public class Box implements Shape {
    private final float width;
    private final float height;

    public Box(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** The four corners of the box centred at position and turned by rotation (radians), in order round it. */
    public Vector2f[] getPoints(Vector2f position, float rotation) {
        float cos = (float) Math.cos(rotation);
        float sin = (float) Math.sin(rotation);
        float[][] corners = {{-width / 2, -height / 2}, {width / 2, -height / 2}, {width / 2, height / 2}, {-width / 2, height / 2}};
        Vector2f[] points = new Vector2f[4];
        for (int i = 0; i < 4; i++) {
            points[i] = new Vector2f(position.x + corners[i][0] * cos - corners[i][1] * sin,
                    position.y + corners[i][0] * sin + corners[i][1] * cos);
        }
        return points;
    }
}
