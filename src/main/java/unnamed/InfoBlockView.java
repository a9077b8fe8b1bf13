package unnamed;

/**
 * An info block of the vehicle status screen, telling which kind of alert it shows.
 */
public interface InfoBlockView {
    VehicleAlertList.AlertType getCriticalDiagnosticType();
}
