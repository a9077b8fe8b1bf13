package unnamed;

/**
 * Holds the {@link DialogRegistrar} and {@link ServiceComponent} used to
 * display dialogs.
 */
public final class DialogRequest {

	/**
	 * DialogActivityCallback hands components to the dialog provider.
	 */
	final DialogRegistrar registrar;
	final ServiceComponent components;

	public DialogRequest(DialogRegistrar registrar, ServiceComponent components) {
		this.registrar = registrar;
		this.components = components;
	}

	/**
	 * Shows the provider's dialog on the registrar's activity.
	 */
	public final void provideDialog(DialogProvider provider) {
		registrar.register(new DialogActivityCallback(this, provider));
	}
}
