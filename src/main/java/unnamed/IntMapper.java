/*
 * Declares an int-to-int mapping that can be applied in both directions.
 */
package unnamed;

public interface IntMapper {
    int mapForward(int entry);

    int mapBackward(int entry);
}
