package unnamed;

public class EmptyCommandRequest {
}
