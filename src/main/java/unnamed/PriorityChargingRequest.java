package unnamed;

public class PriorityChargingRequest {
}
