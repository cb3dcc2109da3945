/* Stands in for phys2d's QuadSpaceStrategy (phys2d is not served by any registry): only constructed, since
 * JBox2D brings its own broad phase. */
package net.phys2d.raw.strategies;

public class QuadSpaceStrategy {
    public QuadSpaceStrategy(int maxInSpace, int maxLevels) {
    }
}
