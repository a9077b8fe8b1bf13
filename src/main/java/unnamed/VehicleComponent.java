/*
 * Declares the accessors that an injection graph exposes on top of AppGraph: formatters,
 * preferences, vehicles, entitlement conditions, BLE helpers and other services, plus inject for
 * an Injectable target. Callers get each dependency by calling its method, and the implementation
 * decides how each one is built and whether it is shared.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

import java.util.List;

public interface VehicleComponent extends AppGraph {

	Navigator getRouter();

	DateTimeFormatHelper getStringFormatterUtil();

	LayoutInflater getLayoutInflater();

	ResourceUtil getResourceUtil();

	SharedPreferenceFacade getDefaultSharedPreferenceFacade();

	PreferredDealerFacade preferredDealerFacade();

	List<? extends Vehicle> vehicles();

	OptionalValue<Vehicle> getSelectedVehicle();

	ChargeControlService getVehicleFacade();

	BluetoothBroadcastReceiver getBluetoothBroadcastReceiver();

	BroadcastManager getBroadcastManager();

	/**
	 * Six accessors return ProductsAlertCondition and differ only by method name, so a caller must
	 * choose the method, not the type, for the entitlement it needs.
	 */
	ProductsAlertCondition getWifiServiceEntitlement();

	ProductsAlertCondition getTheftServiceEntitlement();

	ProductsAlertCondition getDiagnosticAlertServiceEntitlement();

	ProductsAlertCondition getDealerMaintenanceServiceEntitlement();

	ProductsAlertCondition getDiagnosticReportsServiceEntitlement();

	ProductsAlertCondition getProactiveAlertServiceEntitlement();

	QuickViewController getQuickViewController();

	CountryConfigUtil getCountryConfigUtil();

	Context getContext();

	BleDataHelper getBleDataHelper();

	BleDataSource getBleDatasource();

	BleConnectServiceHelper getBleConnectServiceHelper();

	PermissionFacade getPermissionFacade();

	SharedPreferenceFacade getSharedPreferenceFacade();

	CommandFactory getBleCommandHelper();

	BleCommandServiceHelper getBleCommandServiceHelper();

	/** Injects dependencies into the given instance. */
	void inject(Injectable target);
}
