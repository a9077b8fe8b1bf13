/*
 * Shows lock and unlock buttons with a status line and acts as the view of a KeyFobController. The
 * layout is inflated in the constructor. onFinishInflate then injects the controller, makes this
 * view the controller's view, and maps each of the two commands to its button in an EnumMap.
 * Clicks on enabled buttons go to handleCommand, and the controller reports back through the
 * KeyFobView callbacks; each command-specific callback touches only buttons or status text for
 * commands in the map. Attaching calls onCommandReceived with null, and detaching unregisters the
 * controller from its bus.
 */
package com.gm.plugin.key_fob.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.plugin_common_resources.RemoteCommandButton;

import java.util.EnumMap;

import unnamed.AlertDialogBuilder;
import unnamed.ButtonAnimation;
import unnamed.KeyFobController;
import unnamed.KeyFobDashboardPlugin;
import unnamed.R;
import unnamed.RemoteStartDialogBuilder;

/**
 * The key fob card's quick view: lock and unlock buttons with the status of the last door
 * command, driven by its own KeyFobController like the key fob screen.
 */
public class KeyFobQuickView extends RelativeLayout implements KeyFobController.KeyFobView {
    public KeyFobController controller;
    /**
     * Holds only the lock and unlock buttons added by wireButton; every command callback looks up
     * its button here and ignores commands with no entry.
     */
    private final EnumMap<VehicleCommand, RemoteCommandButton> buttons = new EnumMap<>(VehicleCommand.class);
    private TextView statusView;

    public KeyFobQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.key_fob_quick_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        KeyFobDashboardPlugin.component.inject(this);
        // The controller has to point at this view before any callback can reach it, so this is
        // set as soon as injection has supplied the controller.
        controller.view = this;
        statusView = (TextView) findViewById(R.id.quick_command_status);
        wireButton(VehicleCommand.lockDoor, R.id.quick_lock_button);
        wireButton(VehicleCommand.unlockDoor, R.id.quick_unlock_button);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        controller.onCommandReceived(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        controller.unregisterBus();
    }

    private void wireButton(final VehicleCommand command, int buttonId) {
        RemoteCommandButton button = (RemoteCommandButton) findViewById(buttonId);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks reach the controller only while the button is enabled; showInProgress and
                // showCounterpartPending are the callbacks here that disable buttons.
                if (view.isEnabled()) {
                    controller.handleCommand(command);
                }
            }
        });
        buttons.put(command, button);
    }

    @Override
    public void showStartCommand() {
        new RemoteStartDialogBuilder(controller).createStartDialog(getContext()).show();
    }

    @Override
    public void showMessage(int messageResId) {
        new AlertDialogBuilder(controller).createAlertDialog(getContext(), messageResId).show();
    }

    @Override
    public void setLabelText(VehicleCommand command, String text) {
        // Text for either mapped command goes to the one shared status line, so lock and unlock
        // overwrite each other's label.
        if (buttons.containsKey(command)) {
            statusView.setText(text);
        }
    }

    @Override
    public void setKeyFobMessage(VehicleCommand command, int icon) {
        RemoteCommandButton button = buttons.get(command);
        if (button != null) {
            button.setIcon(icon);
        }
    }

    /**
     * These display callbacks are left empty; only the button and status callbacks change this
     * view.
     */
    @Override
    public void showPrimaryOption() {
    }

    @Override
    public void showSecondaryOption() {
    }

    @Override
    public void showTertiaryOption() {
    }

    @Override
    public void showDoorLock() {
    }

    @Override
    public void showInProgress() {
        // Disables every mapped button at once, whichever command is running.
        for (RemoteCommandButton button : buttons.values()) {
            button.setEnabled(false);
        }
    }

    @Override
    public void showIdle() {
        for (RemoteCommandButton button : buttons.values()) {
            button.reset();
        }
    }

    @Override
    public void clearMessages() {
    }

    @Override
    public void refreshBluetoothConnectionTray() {
    }

    @Override
    public void showCommandCancelling(VehicleCommand command) {
        RemoteCommandButton button = buttons.get(command);
        if (button != null) {
            button.showCancelling();
        }
    }

    @Override
    public void showCommandFailed(VehicleCommand command) {
        RemoteCommandButton button = buttons.get(command);
        if (button != null) {
            button.playFailure(ButtonAnimation.END);
        }
    }

    @Override
    public void showCommandSucceeded(VehicleCommand command) {
        RemoteCommandButton button = buttons.get(command);
        if (button != null) {
            button.playSuccess(ButtonAnimation.END);
        }
    }

    @Override
    public void showCommandSucceededAsync(VehicleCommand command) {
        // An async success is shown the same way as an immediate one.
        showCommandSucceeded(command);
    }

    @Override
    public void showCommandCancelled(VehicleCommand command) {
        // A cancelled command plays the same failure animation as a failed one.
        showCommandFailed(command);
    }

    @Override
    public void showCounterpartPending(VehicleCommand command) {
        RemoteCommandButton button = buttons.get(command);
        if (button != null) {
            button.setEnabled(false);
        }
    }

    @Override
    public void showCommandPending(VehicleCommand command) {
        RemoteCommandButton button = buttons.get(command);
        if (button != null) {
            button.showPending();
        }
    }

    @Override
    public void showCommandCompleted(VehicleCommand command) {
        RemoteCommandButton button = buttons.get(command);
        if (button != null) {
            button.showCompleted();
        }
    }

    @Override
    public void showCommandSent(VehicleCommand command) {
        // Sending a command resets that same command's button, and clears the shared status line
        // when the command is one of the two mapped ones.
        showCounterpartReset(command);
        if (buttons.containsKey(command)) {
            statusView.setText("");
        }
    }

    @Override
    public void showCounterpartReset(VehicleCommand command) {
        RemoteCommandButton button = buttons.get(command);
        if (button != null) {
            button.reset();
        }
    }

    @Override
    public void setLabelResource(VehicleCommand command, int labelResId) {
        RemoteCommandButton button = buttons.get(command);
        if (button != null) {
            // The accessibility description is the label string followed directly by the button
            // suffix string, with no separator added here.
            button.setContentDescription(getResources().getString(labelResId) + getResources().getString(R.string.accessibility_label_button));
        }
    }

    /**
     * Titles are ignored, because this view has no per-command title.
     */
    @Override
    public void setTitleResource(VehicleCommand command, int titleResId) {
    }
}
