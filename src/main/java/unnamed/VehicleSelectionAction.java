/*
 * Pipeline step that posts a FlagHolder carrying whether the first-launch detector reports a
 * version change, then runs its success steps.
 */
package unnamed;

public final class VehicleSelectionAction extends CompositeAction
{

    private final EventBus eventBus;
    private final FirstLaunchDetector vehicleSource;

    public VehicleSelectionAction(EventBus eventbus, FirstLaunchDetector firstLaunchDetector)
    {
        eventBus = eventbus;
        vehicleSource = firstLaunchDetector;
    }

    @Override
    public final void execute()
    {
        EventBus eventbus = eventBus;
        boolean flag = vehicleSource.hasVersionChanged();
        eventbus.post(new FlagHolder(flag));
        fireSuccess();
    }

    /**
     * Registering failure steps is refused with ActionException, since execute only ever fires
     * success.
     */
    @Override
    public final void addFailureActions(PipelineStep... apipelinestep)
        throws ActionException
    {
        throw new ActionException("Failure is not an option!");
    }
}
