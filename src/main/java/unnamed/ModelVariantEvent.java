package unnamed;

/**
 * Posted on the event bus when a model variant list fetch ends. enabled is set when no variant
 * list can be read at all.
 */
public final class ModelVariantEvent {
    public boolean enabled;
}
