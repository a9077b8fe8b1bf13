package unnamed;

public class SmartDriverEnrollmentData {
}
