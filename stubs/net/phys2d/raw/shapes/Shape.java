/* Stands in for phys2d's shape type (phys2d is not served by any registry): what Body.getShape() gives. */
package net.phys2d.raw.shapes;

public interface Shape {
}
