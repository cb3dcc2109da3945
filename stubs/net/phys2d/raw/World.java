/* Stands in for phys2d's world (phys2d is not served by any registry): it hands the simulation on to a JBox2D
 * world (org.jbox2d:jbox2d-library), scaling pixels to metres, and tells the listeners of the bodies that
 * started to touch once JBox2D's step has returned. */
package net.phys2d.raw;

import java.util.ArrayList;

import net.phys2d.math.Vector2f;
import net.phys2d.raw.strategies.QuadSpaceStrategy;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.collision.WorldManifold;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.contacts.Contact;

public class World {
    /** Pixels to a metre. */
    static final float SCALE = 30;
    /** Seconds that one step advances. */
    static final float STEP = 1 / 60f;

    private final org.jbox2d.dynamics.World world;
    private final int iterations;
    private final BodyList bodies = new BodyList();
    private final ArrayList<CollisionListener> listeners = new ArrayList<CollisionListener>();
    private final ArrayList<CollisionEvent> events = new ArrayList<CollisionEvent>();

    /**
     * The strategy argument is ignored here, unlike phys2d, whose World uses it for its
     * broad-phase collision checks; iterations goes to JBox2D as both velocity and position
     * iterations.
     */
    public World(Vector2f gravity, int iterations, QuadSpaceStrategy strategy) {
        this.iterations = iterations;
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.x / SCALE, gravity.y / SCALE));
        world.setContactListener(new ContactListener() {
            public void beginContact(Contact contact) {
                WorldManifold manifold = new WorldManifold();
                contact.getWorldManifold(manifold);
                int count = contact.getManifold().pointCount;
                Vec2 point = new Vec2();
                for (int i = 0; i < count; i++) {
                    point.addLocal(manifold.points[i]);
                }
                point.mulLocal(SCALE / count);
                events.add(new CollisionEvent((Body) contact.getFixtureA().getBody().getUserData(),
                        (Body) contact.getFixtureB().getBody().getUserData(), new Vector2f(point.x, point.y)));
            }

            public void endContact(Contact contact) {
            }

            public void preSolve(Contact contact, Manifold oldManifold) {
            }

            public void postSolve(Contact contact, ContactImpulse impulse) {
            }
        });
    }

    public void add(Body body) {
        if (body.jbody != null) {
            return;
        }
        BodyDef def = new BodyDef();
        def.type = body.isMoveable() ? BodyType.DYNAMIC : BodyType.STATIC;
        def.position.set(body.getPosition().x / SCALE, body.getPosition().y / SCALE);
        def.angle = body.getRotation();
        def.fixedRotation = !body.isRotatable();
        def.userData = body;
        PolygonShape polygon = new PolygonShape();
        float width = body.getBox().getWidth() / SCALE;
        float height = body.getBox().getHeight() / SCALE;
        polygon.setAsBox(width / 2, height / 2);
        FixtureDef fixture = new FixtureDef();
        fixture.shape = polygon;
        fixture.density = body.getMass() / (width * height);
        fixture.friction = body.getFriction();
        body.jbody = world.createBody(def);
        body.jbody.createFixture(fixture);
        bodies.add(body);
    }

    public void remove(Body body) {
        if (bodies.remove(body)) {
            org.jbox2d.dynamics.Body jbody = body.jbody;
            body.detach();
            world.destroyBody(jbody);
        }
    }

    public void addListener(CollisionListener listener) {
        listeners.add(listener);
    }

    /** Advances the world by 1/60 s, then calls the listeners for each pair of bodies that started to touch. */
    public void step() {
        for (int i = 0; i < bodies.size(); i++) {
            bodies.get(i).prepare();
        }
        world.step(STEP, iterations, iterations);
        ArrayList<CollisionEvent> started = new ArrayList<CollisionEvent>(events);
        events.clear();
        for (int i = 0; i < started.size(); i++) {
            for (int j = 0; j < listeners.size(); j++) {
                listeners.get(j).collisionOccured(started.get(i));
            }
        }
    }
}
