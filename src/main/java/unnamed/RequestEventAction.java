/*
 * When executed, builds a ConsentRequestEvent and passes it to the event bus; it runs neither its
 * success nor its failure steps.
 */
package unnamed;

public final class RequestEventAction extends CompositeAction {
    private EventBus eventBus;
    
    public RequestEventAction(EventBus eventBus2) {
        this.eventBus = eventBus2;
    }
    
    @Override
    public final void execute() {
        eventBus.g(new ConsentRequestEvent());
    }
}
