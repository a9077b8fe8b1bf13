package unnamed;

public class HotspotInfoRequest {
}
