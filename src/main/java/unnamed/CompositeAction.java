/*
 * Base for pipeline steps that branch. A subclass implements execute and then calls fireSuccess or
 * fireFailure, and each of these runs the follow-up steps registered on that side, in the order
 * they were added. Steps are wired through the add methods before execution.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CompositeAction implements PipelineStep {

    private final List<PipelineStep> successActions = new ArrayList<>();
    private final List<PipelineStep> failureActions = new ArrayList<>();

    @Override
    public final void addSuccessActions(PipelineStep... arrayOfPipelineStep) {
        for (PipelineStep successAction : arrayOfPipelineStep) {
            // ArrayList.contains compares with equals, so a step passed twice, or one already
            // added, keeps a single entry at its first position.
            if (!successActions.contains(successAction)) {
                successActions.add(successAction);
            }
        }
    }

    @Override
    public final List<PipelineStep> getSuccessActions() {
        return successActions;
    }

    protected final void fireSuccess() {
        for (PipelineStep successAction : successActions) {
            successAction.execute();
        }
    }

    @Override
    public void addFailureActions(PipelineStep... arrayOfPipelineStep) {
        for (PipelineStep failureAction : arrayOfPipelineStep) {
            if (!failureActions.contains(failureAction)) {
                failureActions.add(failureAction);
            }
        }
    }

    protected final void fireFailure() {
        for (PipelineStep failureAction : failureActions) {
            failureAction.execute();
        }
    }
}
