/*
 * Runs the key-fob screen: three command rows (lock/unlock, start/stop engine, horn-and-lights
 * alert/cancel) whose buttons pass taps to an injected KeyFobController, which in turn drives the
 * screen through the KeyFobView callbacks below. onCreateView injects the controller and gives it
 * this view, onViewCreated wires the six buttons into two maps keyed by command, and each callback
 * looks its button or row up there, doing nothing for a command that was never wired. A command
 * passed in the arguments reaches the controller on the next resume, is then cleared, and sends
 * the back key to the dashboard.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.plugin_common_resources.RemoteCommandButton;
import com.gm.gemini.plugin_common_resources.ui.view.BluetoothConnectionTray;
import com.gm.plugin.key_fob.views.KeyFobCommandLayout;

import java.util.EnumMap;

public final class KeyFobFragment extends Fragment implements KeyFobController.KeyFobView, BackPressHandler {
    /**
     * Argument key under which a command name may be passed; onResume reads it and then empties
     * the bundle.
     */
    private final String commandArgumentKey;
    /**
     * Maps each wired command to its button; wireButton fills it with six entries, and getButton
     * reads it.
     */
    private final EnumMap<VehicleCommand, RemoteCommandButton> buttons;
    /**
     * Maps each wired command to the row holding its button; two commands share each row, so
     * lockDoor and unlockDoor both resolve to the lock row, and so on.
     */
    private final EnumMap<VehicleCommand, KeyFobCommandLayout> layouts;
    /**
     * Package-visible so the members injector can assign it; null until onCreateView runs the
     * injection.
     */
    KeyFobController keyFobController;
    private KeyFobCommandLayout lockLayout;
    private KeyFobCommandLayout startEngineLayout;
    private KeyFobCommandLayout alertLayout;
    private BluetoothConnectionTray bluetoothConnectionTray;
    private View helpButton;
    /**
     * Last dialog opened by showMessage, kept so clearMessages can dismiss it; a second
     * showMessage replaces the reference without closing the first.
     */
    private AlertDialog messageDialog;
    // set when the screen was opened with a command in its arguments
    private boolean launchedWithCommand;

    public KeyFobFragment() {
        this.commandArgumentKey = "execCommand";
        this.buttons = new EnumMap<>(VehicleCommand.class);
        this.layouts = new EnumMap<>(VehicleCommand.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackScreenView(R.string.analytics_screen_view_key_fob);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come before the next line, which dereferences keyFobController and
        // would throw if the field were still null.
        KeyFobDashboardPlugin.component.inject(this);
        // Gives the controller this view so it can call the show and set methods below.
        this.keyFobController.view = this;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_key_fob, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three rows are kept in fields as well as in the layouts map because showInProgress
        // and showIdle recolor them directly.
        this.lockLayout = (KeyFobCommandLayout) view.findViewById(R.id.key_fob_lock_layout);
        this.startEngineLayout = (KeyFobCommandLayout) view.findViewById(R.id.key_fob_start_engine_layout);
        this.alertLayout = (KeyFobCommandLayout) view.findViewById(R.id.key_fob_alert_layout);
        this.bluetoothConnectionTray = (BluetoothConnectionTray) view.findViewById(R.id.bluetooth_connection_tray);

        this.helpButton = view.findViewById(R.id.key_fob_help_button);
        // Help taps go through the controller's event bus by route name rather than opening a
        // screen here.
        this.helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                KeyFobFragment.this.keyFobController.eventBus.navigateTo("keyfob/showHelp");
            }
        });
        // Runs here because wireButton finds views through getView(), which must already return
        // the inflated view; each pair of calls shares one row, e.g. lock and unlock both use
        // key_fob_lock_layout.
        wireButton(VehicleCommand.lockDoor, R.id.key_fob_lock_button, R.id.key_fob_lock_layout, R.string.accessibility_label_lock_doors);
        wireButton(VehicleCommand.unlockDoor, R.id.key_fob_unlock_button, R.id.key_fob_lock_layout, R.string.accessibility_label_unlock_doors);
        wireButton(VehicleCommand.start, R.id.key_fob_start_engine_button, R.id.key_fob_start_engine_layout, R.string.accessibility_label_start_engine);
        wireButton(VehicleCommand.cancelStart, R.id.key_fob_stop_engine_button, R.id.key_fob_start_engine_layout, R.string.accessibility_label_cancel_start_engine);
        wireButton(VehicleCommand.alert, R.id.key_fob_start_alert_button, R.id.key_fob_alert_layout, R.string.accessibility_label_start_horn_lights);
        wireButton(VehicleCommand.cancelAlert, R.id.key_fob_stop_alert_button, R.id.key_fob_alert_layout, R.string.accessibility_label_stop_horn_lights);
    }

    @Override
    public final void onResume() {
        super.onResume();
        KeyFobController keyFobController = this.keyFobController;
        Bundle arguments = getArguments();
        // Stays null when no arguments were passed, so the controller is still called on every
        // resume, just with no command.
        String string = null;
        if (!(arguments == null || arguments.isEmpty())) {
            string = arguments.getString(this.commandArgumentKey);
            // Clearing makes the command run only once: a later resume, after returning from
            // another screen, finds the bundle empty and passes null.
            arguments.clear();
            // Set even when the bundle held other keys but no command; onBackPressed reads and
            // resets it.
            this.launchedWithCommand = true;
        }
        keyFobController.onCommandReceived(string);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onResume; the controller is unregistered from its bus on every pause.
        this.keyFobController.unregisterBus();
    }

    private void wireButton(final VehicleCommand vehicleCommand, int button, int layoutId, int contentDescriptionId) {
        final RemoteCommandButton remoteCommandButton = (RemoteCommandButton) getView().findViewById(button);
        remoteCommandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Buttons disabled through showCounterpartPending ignore taps here, so no command
                // is sent while they are held off.
                if (view.isEnabled()) {
                    KeyFobFragment.this.keyFobController.handleCommand(vehicleCommand);
                }
            }
        });
        // EnumMap put replaces any earlier button stored for the same command.
        this.buttons.put(vehicleCommand, remoteCommandButton);
        this.layouts.put(vehicleCommand, (KeyFobCommandLayout) getView().findViewById(layoutId));
        // Must follow the put above, since setLabelResource finds the button through the buttons
        // map.
        setLabelResource(vehicleCommand, contentDescriptionId);
    }

    @Override
    public final void setLabelResource(VehicleCommand command, int labelResId) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            // The description is the command label followed directly by the shared button suffix,
            // with no separator added here.
            button.setContentDescription(getResources().getString(labelResId) + getResources().getString(R.string.accessibility_label_button));
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.keyFobController.updateMenu();
    }

    @Override
    public final void showMessage(int messageResId) {
        final KeyFobController keyFobController = this.keyFobController;
        // The dialog is built with the controller, shown at once, and its reference kept for
        // clearMessages.
        this.messageDialog = new AlertDialogBuilder(keyFobController).createAlertDialog(getActivity(), messageResId).show();
    }

    /**
     * Dismisses the message showMessage showed, if it still shows.
     */
    @Override
    public final void clearMessages() {
        if (this.messageDialog != null && this.messageDialog.isShowing()) {
            this.messageDialog.dismiss();
        }
        // Cleared in both cases, so a second call finds null and does nothing.
        this.messageDialog = null;
    }

    @Override
    public final void showStartCommand() {
        final KeyFobController keyFobController = this.keyFobController;
        // This dialog is not stored, so clearMessages cannot dismiss it.
        new RemoteStartDialogBuilder(keyFobController).createStartDialog(getActivity()).show();
    }

    @Override
    public final void showPrimaryOption() {
        KeyFobCommandLayout layout = getLayout(VehicleCommand.lockDoor);
        if (layout != null) {
            // The lock row is removed with GONE, so it also gives up its space; the unlock button
            // goes with it, as both share the row.
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showSecondaryOption() {
        KeyFobCommandLayout layout = getLayout(VehicleCommand.start);
        // Same for the start-engine row, shared by start and cancelStart.
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showTertiaryOption() {
        // Same for the alert row, shared by alert and cancelAlert.
        KeyFobCommandLayout layout = getLayout(VehicleCommand.alert);
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showDoorLock() {
        // Needs onViewCreated to have run; before that helpButton is null.
        this.helpButton.setVisibility(View.GONE);
    }

    @Override
    public final void showCommandSent(VehicleCommand command) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            // Returns the button to its resting state once the command has gone out.
            button.reset();
        }
        // The row's command_status text, which setLabelText otherwise fills, is emptied here.
        KeyFobCommandLayout layout = getLayout(command);
        if (layout != null) {
            ((TextView) layout.findViewById(R.id.command_status)).setText("");
        }
    }

    @Override
    public final void showInProgress() {
        // setTitleColor receives the color resource id, not a resolved color; dimming the three
        // titles and disabling all six buttons marks a send as running.
        this.lockLayout.setTitleColor(R.color.gray_99);
        this.startEngineLayout.setTitleColor(R.color.gray_99);
        this.alertLayout.setTitleColor(R.color.gray_99);
        showCounterpartPending(VehicleCommand.lockDoor);
        showCounterpartPending(VehicleCommand.unlockDoor);
        showCounterpartPending(VehicleCommand.start);
        showCounterpartPending(VehicleCommand.cancelStart);
        showCounterpartPending(VehicleCommand.alert);
        showCounterpartPending(VehicleCommand.cancelAlert);
    }

    @Override
    public final void showIdle() {
        // Mirror of showInProgress: black titles and a reset on all six buttons.
        this.lockLayout.setTitleColor(R.color.black);
        this.startEngineLayout.setTitleColor(R.color.black);
        this.alertLayout.setTitleColor(R.color.black);

        showCounterpartReset(VehicleCommand.lockDoor);
        showCounterpartReset(VehicleCommand.unlockDoor);
        showCounterpartReset(VehicleCommand.start);
        showCounterpartReset(VehicleCommand.cancelStart);
        showCounterpartReset(VehicleCommand.alert);
        showCounterpartReset(VehicleCommand.cancelAlert);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void setTitleResource(VehicleCommand command, int titleResId) {
        KeyFobCommandLayout layout = getLayout(command);
        if (layout != null) {
            // The title string is resolved from the resource here; unwired commands are skipped.
            layout.setTitleText(getString(titleResId));
        }
    }

    @Override
    public final void setLabelText(VehicleCommand command, String labelText) {
        KeyFobCommandLayout layout = getLayout(command);
        if (layout != null) {
            // Status text is the separator string followed by labelText; a null labelText yields
            // the separator followed by "null", as Java string concatenation does.
            layout.setStatusText(getString(R.string.statusBarTitleSeparator) + labelText);
        }
    }

    @Override
    public final void setKeyFobMessage(VehicleCommand command, int icon) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            // The icon value from the controller is handed to the button unchanged.
            button.setIcon(icon);
        }
    }

    @Override
    public final void showCommandPending(VehicleCommand command) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            button.showPending();
        }
    }

    @Override
    public final void showCommandCompleted(VehicleCommand command) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            button.showCompleted();
        }
    }

    @Override
    public final void showCommandCancelling(VehicleCommand command) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            button.showCancelling();
        }
    }

    @Override
    public final void refreshBluetoothConnectionTray() {
        this.bluetoothConnectionTray.presenter.refresh();
    }

    @Override
    public final void showCounterpartReset(VehicleCommand command) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            button.reset();
        }
    }

    @Override
    public final void showCounterpartPending(VehicleCommand command) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            button.setEnabled(false);
        }
    }

    @Override
    public final void showCommandFailed(VehicleCommand command) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            // Failed and succeeded play the END animation with no follow-up, while the cancelled
            // and async variants below play START and then run a callback.
            button.playFailure(ButtonAnimation.END);
        }
    }

    @Override
    public final void showCommandSucceeded(VehicleCommand command) {
        RemoteCommandButton button = getButton(command);
        if (button != null) {
            button.playSuccess(ButtonAnimation.END);
        }
    }

    @Override
    public final void showCommandCancelled(final VehicleCommand command) {
        final RemoteCommandButton button = getButton(command);
        if (button != null) {
            // The callback is attached to the animation that playFailure returns and runs when it
            // ends: if the controller is still sending by then, the button stays disabled,
            // otherwise it is re-enabled and notifyCounterpart is called for the command.
            button.playFailure(ButtonAnimation.START).onEnd = new Runnable() {
                @Override
                public final void run() {
                    if (KeyFobFragment.this.keyFobController.sendInProgress) {
                        KeyFobFragment.this.showCounterpartPending(command);
                        return;
                    }
                    button.setEnabled(true);
                    KeyFobFragment.this.keyFobController.notifyCounterpart(command);
                }
            };
        }
    }

    @Override
    public final void showCommandSucceededAsync(final VehicleCommand command) {
        final RemoteCommandButton button = getButton(command);
        if (button != null) {
            // Same end-of-animation handling as showCommandCancelled, after the START success
            // animation.
            button.playSuccess(ButtonAnimation.START).onEnd = new Runnable() {
                @Override
                public final void run() {
                    if (KeyFobFragment.this.keyFobController.sendInProgress) {
                        KeyFobFragment.this.showCounterpartPending(command);
                        return;
                    }
                    button.setEnabled(true);
                    KeyFobFragment.this.keyFobController.notifyCounterpart(command);
                }
            };
        }
    }

    private RemoteCommandButton getButton(VehicleCommand vehicleCommand) {
        // Returns null for an unwired command or before onViewCreated has filled the map; every
        // caller checks for that.
        return this.buttons.get(vehicleCommand);
    }

    private KeyFobCommandLayout getLayout(VehicleCommand vehicleCommand) {
        // Same null cases; unlockDoor returns the same row as lockDoor.
        return this.layouts.get(vehicleCommand);
    }

    @Override
    public final boolean onBackPressed() {
        KeyFobController keyFobController = this.keyFobController;
        if (this.launchedWithCommand) {
            // A screen opened with a command goes to the dashboard route instead of popping the
            // back stack.
            keyFobController.eventBus.navigateTo("dashboard/show");
        } else {
            keyFobController.eventBus.popBackStack();
        }
        // Reset so a later back press on a plain visit pops normally; the method returns true in
        // every case.
        this.launchedWithCommand = false;
        return true;
    }
}
