/*
 * Reposts each CommandRequest2 onto the event bus; completion and errors are ignored, and any
 * other item type fails the cast.
 */
package unnamed;

public final class CommandResultSubscriber extends Subscriber2 {
    private final EventBus eventBus;

    @Override
    public final void onNext(Object next) {
        final CommandRequest2 commandRequest2 = (CommandRequest2) next;
        this.eventBus.post(commandRequest2);
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable error) {
    }

    public CommandResultSubscriber(EventBus eventBus) {
        super();
        this.eventBus = eventBus;
    }
}
