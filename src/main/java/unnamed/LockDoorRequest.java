package unnamed;

public class LockDoorRequest {
}
