package unnamed;

public class StartTraileringLightRequest {
}
