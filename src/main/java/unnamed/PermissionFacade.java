package unnamed;

import rx.Observable;

/**
 * Checks and requests Android runtime permissions for presenters, which have no activity of their
 * own. Answers come back as observables of true (all granted / rationale due) or false.
 */
public interface PermissionFacade {
    boolean isGranted(String permission);

    /** True when the system says the user should be told why before asking again. */
    Observable<Boolean> shouldShowRationale(String... permissions);

    /** Asks the user for the permissions; emits true once all are granted, else false. */
    Observable<Boolean> request(String... permissions);
}
