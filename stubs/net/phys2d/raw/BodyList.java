/* Stands in for phys2d's BodyList (phys2d is not served by any registry): an ordered list of bodies. */
package net.phys2d.raw;

import java.util.ArrayList;

public class BodyList {
    private final ArrayList<Body> bodies = new ArrayList<Body>();

    public void add(Body body) {
        bodies.add(body);
    }

    public boolean remove(Body body) {
        return bodies.remove(body);
    }

    public Body get(int i) {
        return bodies.get(i);
    }

    public int size() {
        return bodies.size();
    }

    public void clear() {
        bodies.clear();
    }
}
