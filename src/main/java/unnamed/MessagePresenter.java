package unnamed;

/**
 * Only resources is set by the constructor; listener and model start null.
 */
public final class MessagePresenter {
	public MessageListener listener;
	public SmartDriverNavigator model;
	
	public final StringResolver resources;

	MessagePresenter(final StringResolver resources) {
		this.resources = resources;
	}
	
	public interface MessageListener {
		void onMessage(final String message);
	}
}
