package unnamed;

/**
 * A range info block of the vehicle status screen.
 */
public interface RangeInfoBlockView extends InfoBlockView {
}
