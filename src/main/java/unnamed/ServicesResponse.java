package unnamed;

public class ServicesResponse {
}
