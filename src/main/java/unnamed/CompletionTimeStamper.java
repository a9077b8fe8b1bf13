/*
 * Writes the shared context's completionTime onto each diagnostic and passes the same object on,
 * mutating it rather than copying.
 */
package unnamed;

/**
 * Stamps diagnostic elements with completion time.
 */
final class CompletionTimeStamper implements RxFunc {
    final DiagnosticsContext context;

    CompletionTimeStamper(DiagnosticsContext context) {
        this.context = context;
    }

    public Object call(Object obj) {
        CommandResponse.Diagnostic diagnosticsElement = (CommandResponse.Diagnostic) obj;
        // Read at call time, so it carries the value fetchDiagnostics set just before publishing.
        diagnosticsElement.completionTime = context.completionTime;
        return diagnosticsElement;
    }
}
