/*
 * Request carrying the unenrollment command's id and push flag, never marked automated.
 */
package unnamed;

public final class SmartDriverUnenrollmentRequest extends CommandRequest2 {
    public SmartDriverUnenrollmentRequest(Long id, boolean push) {
        super(id, push, false);
    }
}
