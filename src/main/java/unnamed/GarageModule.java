package unnamed;

/**
 * Module of the garage component. Its provisions are the GarageModule_* factories.
 */
public final class GarageModule {
}
