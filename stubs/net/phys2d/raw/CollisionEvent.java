/* Stands in for phys2d's CollisionEvent (phys2d is not served by any registry): two bodies of a World that
 * started to touch in JBox2D, and where, in pixels. */
package net.phys2d.raw;

import net.phys2d.math.Vector2f;

public class CollisionEvent {
    private final Body bodyA;
    private final Body bodyB;
    private final Vector2f point;

    CollisionEvent(Body bodyA, Body bodyB, Vector2f point) {
        this.bodyA = bodyA;
        this.bodyB = bodyB;
        this.point = point;
    }

    public Body getBodyA() {
        return bodyA;
    }

    public Body getBodyB() {
        return bodyB;
    }

    public Vector2f getPoint() {
        return point;
    }
}
