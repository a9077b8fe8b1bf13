package unnamed;

import java.util.List;

/**
 * One step of a startup or command chain. A step runs with execute() and then runs the steps added
 * for its outcome: the success steps when it succeeds, the failure steps when it fails.
 */
public interface PipelineStep {
    void execute();

    void addSuccessActions(PipelineStep... steps);

    List<PipelineStep> getSuccessActions();

    void addFailureActions(PipelineStep... steps);

    /**
     * Adds one step to run on success.
     */
    default void setSuccessStep(PipelineStep step) {
        addSuccessActions(step);
    }

    /**
     * Adds one step to run on failure.
     */
    default void setFailureStep(PipelineStep step) {
        addFailureActions(step);
    }
}
