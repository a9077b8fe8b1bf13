/*
 * Holds the LogonFragment that is supplied as the presenter's view.
 */
package unnamed;

public final class LogonViewModule {
    final LogonFragment view;

    public LogonViewModule(LogonFragment view) {
        this.view = view;
    }
}
