package unnamed;

public class SupportContactsResponse {
}
