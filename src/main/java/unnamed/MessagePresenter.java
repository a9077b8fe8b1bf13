package unnamed;

/**
 * Only resources is set by the constructor; listener and selector start null.
 */
public final class MessagePresenter {
	public MessageListener listener;
	public SmartDriverNavigator selector;
	
	public final ResourceUtil resources;

	MessagePresenter(final ResourceUtil resources) {
		this.resources = resources;
	}
	
	public interface MessageListener {
		void onMessage(final String message);
	}
}
