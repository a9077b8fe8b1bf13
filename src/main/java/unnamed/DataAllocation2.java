package unnamed;

/**
 * The data allocation of a vehicle's connection.
 */
public class DataAllocation2 extends DataPlansResponse {
}
