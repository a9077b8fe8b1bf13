package unnamed;

public class UnlockDoorRequest {
}
