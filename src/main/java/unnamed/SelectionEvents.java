package unnamed;

/**
 * Errors of changing or clearing the vehicle selection: each carries either the error or the
 * failure answer of the request.
 */
public final class SelectionEvents {

    private SelectionEvents() {
    }

    public static final class SelectionChanged {
        public ErrorResponse settings;
        public OptInResponse command;

        public SelectionChanged(ErrorResponse settings) {
            this.settings = settings;
        }

        public SelectionChanged(OptInResponse command) {
            this.command = command;
        }
    }

    public static final class SelectionCleared {
        public ErrorResponse settings;
        public OptInResponse command;

        public SelectionCleared(ErrorResponse settings) {
            this.settings = settings;
        }

        public SelectionCleared(OptInResponse command) {
            this.command = command;
        }
    }
}
