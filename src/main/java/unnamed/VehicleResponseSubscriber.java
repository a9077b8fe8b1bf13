package unnamed;

/**
 * Posts the requests of phone-as-key command results on the bus. Each result comes paired with
 * whether it is a charging command; those are posted sticky, so a charging screen opened later
 * still gets the latest state of its command.
 */
public final class VehicleResponseSubscriber extends Subscriber2 {
    private final EventBus eventBus;

    public VehicleResponseSubscriber(EventBus eventBus) {
        super();
        this.eventBus = eventBus;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object next) {
        Pair2<CommandRequest2, Boolean> result = (Pair2<CommandRequest2, Boolean>) next;
        if (result.second) {
            this.eventBus.postSticky(result.first);
        } else {
            this.eventBus.post(result.first);
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable error) {
    }
}
