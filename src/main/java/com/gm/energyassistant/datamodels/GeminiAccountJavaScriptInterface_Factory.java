/*
 * Builds GeminiAccountJavaScriptInterface instances from six providers, one per constructor
 * argument. The constructor and the static create method both store the providers. Each call to
 * get asks every provider for a value and passes the values in the order the interface's
 * constructor expects, so each call returns a new instance.
 */
package com.gm.energyassistant.datamodels;

import android.content.Context;

import com.gm.gemini.model.Account;

import unnamed.EventBus;
import unnamed.Factory;
import unnamed.Provider;
import unnamed.ServiceConnector;
import unnamed.VehicleDataService;
import unnamed.WebViewHost;

public final class GeminiAccountJavaScriptInterface_Factory implements
	Factory<GeminiAccountJavaScriptInterface>
{
	private final Provider<Account> selectedAccountProvider;
	private final Provider<WebViewHost> jsBridgeWebViewInterfaceProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<ServiceConnector> accountInfoHelperFacadeProvider;
	private final Provider<VehicleDataService> persistedDataSourceProvider;
	private final Provider<Context> contextProvider;

	public GeminiAccountJavaScriptInterface_Factory(
			Provider<Account> selectedAccountProvider,
			Provider<WebViewHost> jsBridgeWebViewInterfaceProvider,
			Provider<EventBus> eventBusProvider,
			Provider<ServiceConnector> accountInfoHelperFacadeProvider,
			Provider<VehicleDataService> persistedDataSourceProvider,
			Provider<Context> contextProvider)
	{
		// These checks run only when Java assertions are enabled; otherwise a null provider is
		// stored and fails only when get calls it.
		assert selectedAccountProvider != null;
		this.selectedAccountProvider = selectedAccountProvider;
		assert jsBridgeWebViewInterfaceProvider != null;
		this.jsBridgeWebViewInterfaceProvider = jsBridgeWebViewInterfaceProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert accountInfoHelperFacadeProvider != null;
		this.accountInfoHelperFacadeProvider = accountInfoHelperFacadeProvider;
		assert persistedDataSourceProvider != null;
		this.persistedDataSourceProvider = persistedDataSourceProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public final GeminiAccountJavaScriptInterface get()
	{
		// Every provider is queried again on each call, so the values each instance receives
		// depend on what its provider returns at that moment.
		return new GeminiAccountJavaScriptInterface(selectedAccountProvider.get(),
				jsBridgeWebViewInterfaceProvider.get(), eventBusProvider.get(),
				accountInfoHelperFacadeProvider.get(), persistedDataSourceProvider.get(),
				contextProvider.get());
	}

	/**
	 * Does the same as the constructor, but returns the result as the Factory type so callers need
	 * not name this class.
	 */
	public static Factory<GeminiAccountJavaScriptInterface> create(
			Provider<Account> selectedAccountProvider,
			Provider<WebViewHost> jsBridgeWebViewInterfaceProvider,
			Provider<EventBus> eventBusProvider,
			Provider<ServiceConnector> accountInfoHelperFacadeProvider,
			Provider<VehicleDataService> persistedDataSourceProvider,
			Provider<Context> contextProvider)
	{
		return new GeminiAccountJavaScriptInterface_Factory(selectedAccountProvider,
				jsBridgeWebViewInterfaceProvider, eventBusProvider,
				accountInfoHelperFacadeProvider, persistedDataSourceProvider, contextProvider);
	}
}
