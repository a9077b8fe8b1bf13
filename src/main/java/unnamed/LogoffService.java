package unnamed;

/**
 * Signs the user out.
 */
public interface LogoffService {
    void logoff();
}
