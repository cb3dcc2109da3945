/* Stands in for phys2d's Body (phys2d is not served by any registry). It keeps what the game sets, and while
 * the body is in a World it hands the simulation on to a JBox2D body: positions in pixels, y downwards,
 * rotation in radians. */
package net.phys2d.raw;

import net.phys2d.math.Vector2f;
import net.phys2d.raw.shapes.Box;
import net.phys2d.raw.shapes.Shape;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

public class Body {
    private String name;
    private Box shape;
    private float mass;
    private final Vector2f position = new Vector2f(0, 0);
    private float rotation;
    private boolean moveable = true;
    private boolean rotatable = true;
    private float friction = 0.2f;
    private float forceX, forceY, spin;
    org.jbox2d.dynamics.Body jbody;

    public Body() {
    }

    public Body(String name, Box shape, float mass) {
        this.name = name;
        this.shape = shape;
        this.mass = mass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Shape getShape() {
        return shape;
    }

    Box getBox() {
        return shape;
    }

    float getMass() {
        return mass;
    }

    float getFriction() {
        return friction;
    }

    public Vector2f getPosition() {
        if (jbody != null) {
            position.x = jbody.getPosition().x * World.SCALE;
            position.y = jbody.getPosition().y * World.SCALE;
        }
        return position;
    }

    public void setPosition(float x, float y) {
        position.x = x;
        position.y = y;
        if (jbody != null) {
            jbody.setTransform(new Vec2(x / World.SCALE, y / World.SCALE), jbody.getAngle());
        }
    }

    public float getRotation() {
        if (jbody != null) {
            rotation = jbody.getAngle();
        }
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        if (jbody != null) {
            jbody.setTransform(jbody.getPosition(), rotation);
        }
    }

    public void setRotatable(boolean rotatable) {
        this.rotatable = rotatable;
    }

    boolean isRotatable() {
        return rotatable;
    }

    public void setMoveable(boolean moveable) {
        this.moveable = moveable;
    }

    public boolean isMoveable() {
        return moveable;
    }

    public void setFriction(float friction) {
        this.friction = friction;
        if (jbody != null) {
            jbody.getFixtureList().setFriction(friction);
        }
    }

    /** Adds to the spin (rad/s) from the next step of a world on. */
    public void adjustAngularVelocity(float delta) {
        spin += delta;
    }

    /** A force in pixel units that acts during the next step of a world only. */
    public void addForce(Vector2f force) {
        forceX += force.x;
        forceY += force.y;
    }

    /** Before a step: moveable and rotatable take effect, and the pending force and spin are handed on. */
    void prepare() {
        jbody.setType(moveable ? BodyType.DYNAMIC : BodyType.STATIC);
        if (jbody.isFixedRotation() == rotatable) {
            jbody.setFixedRotation(!rotatable);
        }
        jbody.setAngularVelocity(rotatable ? jbody.getAngularVelocity() + spin : 0);
        jbody.applyForceToCenter(new Vec2(forceX / World.SCALE, forceY / World.SCALE));
        forceX = 0;
        forceY = 0;
        spin = 0;
    }

    /** Leaving a world: the last position and rotation are kept. */
    void detach() {
        getPosition();
        getRotation();
        jbody = null;
    }
}
