package unnamed;

public class ServiceCodeRequest {
}
