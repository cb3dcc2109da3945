/* Stands in for phys2d's CollisionListener (phys2d is not served by any registry). */
package net.phys2d.raw;

public interface CollisionListener {
    void collisionOccured(CollisionEvent event);
}
