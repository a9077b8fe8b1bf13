package unnamed;

public class StopTraileringLightRequest {
}
