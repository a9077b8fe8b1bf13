/*
 * Drives a key-fob screen that sends door, remote-start and alert commands and reflects their
 * request history in a `KeyFobView`. Each command is paired with its opposite (lock/unlock,
 * start/cancelStart, alert/cancelAlert), and labels are always updated for both members of a pair.
 * `onCommandReceived` is the entry point: it restores each pair's latest stored request through
 * `checkRequest`/`processResult`, then may run an incoming command through `handleCommand` and
 * `dispatchCommand`. Bus events re-enter `processResult` or `refreshState`. The `sendInProgress`
 * flag is shared state that decides which success or failure view call is used.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestPojo;
import com.gm.gemini.model.VehicleRequestState;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Set;

public final class KeyFobController {
    /**
     * Symmetric map holding six entries for three pairs, so looking up either member returns the
     * other. Its key set also drives the restore loop in `onCommandReceived`, in enum declaration
     * order.
     */
    public static final EnumMap<VehicleCommand, VehicleCommand> commandPairs;
    static {
        commandPairs = new EnumMap<VehicleCommand, VehicleCommand>(VehicleCommand.class);
        pairCommands(VehicleCommand.lockDoor, VehicleCommand.unlockDoor);
        pairCommands(VehicleCommand.start, VehicleCommand.cancelStart);
        pairCommands(VehicleCommand.alert, VehicleCommand.cancelAlert);
    }


    public final Navigator eventBus;
    private final OptionalValue<Vehicle> vehicleSource;
    private final EventBus busRegistrar;
    private final BleDataHelper supportedCommands;
    private final ResourceUtil stringResolver;
    private final DateTimeFormatHelper timeFormatter;
    private final VehicleDataService requestManager;
    private final ChargeControlService commandSender;
    private final ElectricPropulsionRule evChecker;
    private final BoltOrAmperaRule capabilities;
    private final LockUnlockDoorCondition primaryFeature;
    private final FeatureCondition tertiaryFeature;
    private final RemoteStartPolicy secondaryFeature;
    private final VehicleServiceBase optionalFeature;
    /**
     * Set only by `markInProgress` and cleared only in `refreshState`. While it is true, finished
     * requests are shown through `showCommandSucceeded`, `showCommandFailed` or
     * `showCommandCancelling` rather than their async or completed variants.
     */
    public boolean sendInProgress = false;
    /**
     * Has to be assigned before any handler or `updateMenu` runs, because nearly every path ends
     * in a view call.
     */
    public KeyFobView view;


    public KeyFobController(Navigator bus, OptionalValue<Vehicle> selected, VehicleDataService requests, EventBus registrar, ElectricPropulsionRule ev, ChargeControlService sender, LockUnlockDoorCondition primary, RemoteStartPolicy secondary, FeatureCondition tertiary, DateTimeFormatHelper timeFormat, ResourceUtil strings, BleDataHelper commands, BoltOrAmperaRule capabilities2, VehicleServiceBase optional) {
        this.eventBus = bus;
        this.vehicleSource = selected;
        this.busRegistrar = registrar;
        this.requestManager = requests;
        this.evChecker = ev;
        this.commandSender = sender;
        this.primaryFeature = primary;
        this.secondaryFeature = secondary;
        this.tertiaryFeature = tertiary;
        this.timeFormatter = timeFormat;
        this.stringResolver = strings;
        this.supportedCommands = commands;
        this.capabilities = capabilities2;
        this.optionalFeature = optional;
    }

    /**
     * Stores the pair in both directions so that `getCounterpart` works from either side.
     */
    private static void pairCommands(VehicleCommand first, VehicleCommand second) {
        commandPairs.put(first, second);
        commandPairs.put(second, first);
    }

    /**
     * True only when the capabilities check passes, the current vehicle is not key-pass, and the
     * selected vehicle's supported-command list is null or empty. Any non-empty list makes it
     * false.
     */
    private boolean canRemoteStart() {
        boolean hasVehicle;
        if (!this.capabilities.isBevBoltOrAmpera() || isKeyPass()) {
            return false;
        }
        if (this.vehicleSource.get().getSupportedCommands() != null) {
            hasVehicle = !this.vehicleSource.get().getSupportedCommands().isEmpty();
        } else {
            hasVehicle = false;
        }
        if (hasVehicle) {
            return false;
        }
        return true;
    }

    private void markInProgress() {
        this.sendInProgress = true;
        this.view.showInProgress();
    }

    /**
     * Combines the remote-start condition with "not already marked", so `markInProgress` runs at
     * most once until `refreshState` clears the flag.
     */
    private boolean canFinishStart() {
        return canRemoteStart() && !this.sendInProgress;
    }

    /**
     * Entry point for a user-chosen command. Start and alert skip the label update here because
     * `dispatchCommand` sets their pending labels only once they are actually sent.
     */
    public final void handleCommand(VehicleCommand command) {
        int labelKey;
        // Other commands are labelled "in progress" when the vehicle is both in progress and
        // key-pass, and "pending" otherwise.
        if (command != VehicleCommand.start && command != VehicleCommand.alert) {
            if (isInProgress() && isKeyPass()) {
                labelKey = R.string.global_label_in_progress;
            } else {
                labelKey = R.string.global_label_pending;
            }
            updateCommandLabels(command, labelKey);
        }
        switch (command) {
            // Alert never dispatches from here. It only shows a message, and sending happens later
            // through `sendCommand(true, alert)`, as the alert dialog's Continue button does.
            case alert:
                if (isInProgress() && isKeyPass()) {
                    this.view.showMessage(R.string.remote_commands_label_horn_lights_keypass);
                    return;
                } else {
                    this.view.showMessage(R.string.plugin_keyfob_message_activate_horn_and_lights);
                    return;
                }
            // Start falls through to dispatch only when the vehicle is in progress and key-pass.
            // In every other case the view is asked to show the start command and nothing is sent
            // yet.
            case start:
                if (isInProgress() && isKeyPass()) {
                    break;
                } else {
                    this.view.showStartCommand();
                    return;
                }
        }
        dispatchCommand(command);
    }

    /**
     * Called by the dialog buttons. A refusal uses `resetCommand` with `lastSend` false, so the
     * view shows the command as sent and resets its counterpart.
     */
    public final void sendCommand(boolean confirmed, VehicleCommand command) {
        if (confirmed) {
            dispatchCommand(command);
        } else {
            resetCommand(command, false);
        }
    }

    /**
     * Maps each command to its sender call. Only alert and start set pending labels here, to make
     * up for `handleCommand` skipping them. Any command without a case is ignored.
     */
    private void dispatchCommand(VehicleCommand command) {
        switch (command) {
            case alert:
                updateCommandLabels(command, R.string.global_label_pending);
                this.commandSender.alert();
                return;
            case start:
                updateCommandLabels(command, R.string.global_label_pending);
                this.commandSender.remoteStart();
                return;
            case lockDoor:
                this.commandSender.lock();
                return;
            case unlockDoor:
                this.commandSender.unlock();
                return;
            case cancelStart:
                this.commandSender.cancelRemoteStart();
                return;
            case cancelAlert:
                this.commandSender.cancelAlert();
                return;
            default:
                return;
        }
    }

    /**
     * Returns null for any command that is not one of the six paired ones.
     */
    private static VehicleCommand getCounterpart(VehicleCommand command) {
        return commandPairs.get(command);
    }

    /**
     * Reacts to a request update only for paired commands. It reloads that command's stored
     * request in any tracked state and processes it as the latest send.
     */
    public final void onEventMainThread(CommandRequest2 event) {
        if (event.details != null && event.details.vehicleCommand != null) {
            VehicleCommand vehicleCommand = event.details.vehicleCommand;
            if (commandPairs.containsKey(vehicleCommand)) {
                Vehicle vehicle = this.vehicleSource.get();
                VehicleRequest reduced = this.requestManager.requestVehicleCommandInStates(vehicle, vehicleCommand, VehicleRequestState.CANCELLED, VehicleRequestState.SUCCEEDED, VehicleRequestState.FAILED, VehicleRequestState.IN_PROGRESS, VehicleRequestState.REQUESTING);
                processResult(reduced, true);
            }
        }
    }

    /**
     * Hands the event to the registrar, then marks remote start in progress if it has just become
     * possible.
     */
    public final void onEventMainThread(PairingEvent event) {
        this.busRegistrar.h(event);
        if (canFinishStart()) {
            markInProgress();
        }
    }

    public final void onEventMainThread(VehicleChangedEvent event) {
        refreshState();
    }

    /**
     * False whenever the current vehicle has no id, because the id is empty in that case.
     */
    private boolean isInProgress() {
        String smrfId = getSmrfId();
        return !UrlUtils.isNullOrEmpty(smrfId) && this.supportedCommands.isInProgress(smrfId);
    }

    private boolean isKeyPass() {
        String smrfId = getSmrfId();
        return !UrlUtils.isNullOrEmpty(smrfId) && this.supportedCommands.isKeyPass(smrfId);
    }

    /**
     * Reads from the request manager's current vehicle, not from `vehicleSource`, and falls back
     * to an empty id when there is no vehicle.
     */
    private String getSmrfId() {
        Vehicle vehicle = this.requestManager.getCurrentVehicle();
        return vehicle != null ? vehicle.getSmrfId() : "";
    }

    /**
     * Requesting and in-progress count as unfinished. Cancelled, succeeded and failed are final.
     */
    private static boolean isActive(VehicleRequestState state) {
        return state == VehicleRequestState.IN_PROGRESS || state == VehicleRequestState.REQUESTING;
    }

    /**
     * Looks at whichever member of the pair finished most recently. When neither has a stored
     * request, the completion time is 0, which always lies before the cutoff, so `processResult`
     * is never handed null from here. Example: a request finished 2 hours ago lies after the
     * cutoff 24 hours back and is processed.
     */
    private void checkRequest(VehicleCommand command, boolean lastSend) {
        VehicleRequest latest = findLatestRequest(command, getCounterpart(command));
        fse now = fse.getInstance();
        // Only a request completed within the last 24 hours is shown (none stored counts as time 0)
        if (!now.withMillis(now.chronology.hours().add(now.millis, -24)).isAfter(getCompleteTime(latest))) {
            processResult(latest, lastSend);
        }
    }

    /**
     * `lastSend` marks the request chosen as the most recent across all commands. Finished
     * requests then get popup-style feedback, while other requests only update their rows.
     */
    private void processResult(VehicleRequest latestRequest, boolean lastSend) {
        VehicleCommand command = latestRequest.getRequestType();
        VehicleRequestState state = latestRequest.getRequestState();

        if (isActive(state)) {
            // A key-pass request still pending while the vehicle is no longer key-pass is stored
            // again as cancelled, with all its other fields copied. Its row is left unchanged.
            if (latestRequest.getChannelType() != AuthProvider.KEYPASS || isKeyPass()) {
                updateCommandLabels(command, R.string.global_label_in_progress);
            } else {
                Vehicle vehicle = this.vehicleSource.get();
                VehicleRequestPojo requestPojo = new VehicleRequestPojo(vehicle, latestRequest.getRequestType(), VehicleRequestState.CANCELLED, latestRequest.getRequestId(), latestRequest.getRequestSubmissionTime(), latestRequest.getRequestCompleteTime(), latestRequest.getFailureType(), latestRequest.getOnsCode(), latestRequest.getOnsSubCode(), latestRequest.getChannelType());
                this.requestManager.saveVehicleRequest(requestPojo);
            }
        } else if (state == VehicleRequestState.SUCCEEDED) {
            VehicleCommand command2 = latestRequest.getRequestType();
            if (lastSend) {
                if (this.sendInProgress) {
                    this.view.showCommandSucceeded(command2);
                } else {
                    this.view.showCommandSucceededAsync(command2);
                }
            } else {
                notifyCommandDone(command2);
            }
            // A succeeded or failed row gets a label with its completion time, whichever branch
            // ran above.
            this.view.setLabelText(command2, buildStatusMessage(R.string.keyfob_label_succeeded, latestRequest));
        } else if (state == VehicleRequestState.FAILED) {
            VehicleCommand command3 = latestRequest.getRequestType();
            if (lastSend) {
                if (this.sendInProgress) {
                    this.view.showCommandFailed(command3);
                } else {
                    this.view.showCommandCancelled(command3);
                }
            } else {
                notifyCommandDone(command3);
            }
            this.view.setLabelText(command3, buildStatusMessage(R.string.keyfob_label_failed, latestRequest));
        } else if (state == VehicleRequestState.CANCELLED && latestRequest.getChannelType() != AuthProvider.KEYPASS) {
            resetCommand(latestRequest.getRequestType(), lastSend);
        }
    }

    private static long getCompleteTime(VehicleRequest request) {
        return request != null ? request.getRequestCompleteTime() : 0;
    }

    /**
     * Keeps the request with the largest completion time. On a tie the earlier argument wins
     * because of `<=`: lockDoor and unlockDoor both finishing at 100 yields lockDoor. Commands
     * without a stored request are skipped, and if none has one the result is null.
     */
    private VehicleRequest findLatestRequest(VehicleCommand... commands) {
        VehicleRequest latest = null;
        for (VehicleCommand command : commands) {
            Vehicle vehicle = this.vehicleSource.get();
            VehicleRequest current = this.requestManager.requestVehicleCommandInStates(vehicle, command, VehicleRequestState.CANCELLED, VehicleRequestState.SUCCEEDED, VehicleRequestState.FAILED, VehicleRequestState.IN_PROGRESS, VehicleRequestState.REQUESTING);
            if (current != null && !(latest != null && getCompleteTime(current) <= getCompleteTime(latest))) {
                latest = current;
            }
        }
        return latest;
    }

    /**
     * Fills the template with the request's completion time, formatted as a time string. A null
     * request is formatted as time 0.
     */
    private String buildStatusMessage(int template, VehicleRequest request) {
        ResourceUtil resources = this.stringResolver;
        String format = resources.getString(template);
        DateTimeFormatHelper fmt = this.timeFormatter;
        fse date = new fse(getCompleteTime(request));
        String formatted = fmt.formatWithStyle(date, DateTimeFormatHelper.DateFormatStyle.TIME_STRING_FORMAT);
        String result = String.format(format, formatted);
        return result;
    }

    /**
     * Shows a non-latest finished command as completed with its counterpart reset. While the
     * in-progress flag is set, it is shown as cancelling instead.
     */
    private void notifyCommandDone(VehicleCommand command) {
        if (!this.sendInProgress) {
            this.view.showCommandCompleted(command);
            VehicleCommand counterpart = getCounterpart(command);
            this.view.showCounterpartReset(counterpart);
            return;
        }
        this.view.showCommandCancelling(command);
    }

    /**
     * With `lastSend` the command is shown as cancelled. Otherwise it is shown as sent and its
     * counterpart is reset.
     */
    private void resetCommand(VehicleCommand command, boolean lastSend) {
        if (lastSend) {
            this.view.showCommandCancelled(command);
            return;
        }
        this.view.showCommandSent(command);
        VehicleCommand counterpart = getCounterpart(command);
        this.view.showCounterpartReset(counterpart);
    }

    /**
     * Marks the command and its counterpart pending together, then sets the command's label text
     * from the given resource.
     */
    private void updateCommandLabels(VehicleCommand command, int stringResource) {
        this.view.showCommandPending(command);
        this.view.showCounterpartPending(getCounterpart(command));
        this.view.setLabelText(command, this.stringResolver.getString(stringResource));
    }

    /**
     * Chooses precondition wording and cabin icons for electric vehicles (either check true), and
     * engine start wording otherwise, applying them to the start and cancelStart rows. After that,
     * each option whose condition is unsatisfied is shown. The three options are skipped entirely
     * when the capabilities check passes.
     */
    public final void updateMenu() {
        if (this.vehicleSource.isPresent()) {
            int titleRes;
            int onMessage;
            int offMessage;
            int onLabel;
            int offLabel;
            if (this.evChecker.isBevOrErev() || this.capabilities.isBevBoltOrAmpera()) {
                titleRes = R.string.plugin_keyfob_title_ev_precondition;
                onMessage = R.drawable.key_fob_start_cabin;
                offMessage = R.drawable.key_fob_stop_cabin;
                onLabel = R.string.accessibility_label_start_precondition;
                offLabel = R.string.accessibility_label_cancel_precondition;
            } else {
                titleRes = R.string.plugin_keyfob_title_start_and_cancelstart;
                onMessage = R.drawable.key_fob_start;
                offMessage = R.drawable.key_fob_stop;
                onLabel = R.string.accessibility_label_start_engine;
                offLabel = R.string.accessibility_label_cancel_start_engine;
            }
            this.view.setTitleResource(VehicleCommand.start, titleRes);
            this.view.setKeyFobMessage(VehicleCommand.start, onMessage);
            this.view.setKeyFobMessage(VehicleCommand.cancelStart, offMessage);
            this.view.setLabelResource(VehicleCommand.start, onLabel);
            this.view.setLabelResource(VehicleCommand.cancelStart, offLabel);
        }
        if (!this.capabilities.isBevBoltOrAmpera()) {
            if (!this.primaryFeature.isSatisfied()) {
                this.view.showPrimaryOption();
            }
            if (!this.secondaryFeature.isSatisfied()) {
                this.view.showSecondaryOption();
            }
            if (!this.tertiaryFeature.isSatisfied()) {
                this.view.showTertiaryOption();
            }
        }
        if (!this.optionalFeature.isSatisfied()) {
            this.view.showDoorLock();
        }
    }

    public final void onCommandReceived(String cmd) {
        // Calls `c` on the registrar unless `d` returns true for this controller, so repeated
        // calls go through this step once per true `d` result.
        if (this.busRegistrar != null && !this.busRegistrar.d(this)) {
            this.busRegistrar.c(this);
        }
        refreshState();
        Set<VehicleCommand> handled = new HashSet<VehicleCommand>();
        VehicleCommand activeCommand = null;
        VehicleSelectionEvents.Selected event = this.busRegistrar.getStickyEvent(VehicleSelectionEvents.Selected.class);
        if (event != null) {
            // The latest request across all six commands is restored first, with `lastSend` true,
            // and only when a sticky vehicle-selection event exists.
            VehicleRequest latest = findLatestRequest(commandPairs.keySet().toArray(new VehicleCommand[commandPairs.size()]));
            VehicleCommand best = latest != null ? latest.getRequestType() : null;
            if (best != null) {
                checkRequest(best, true);
                activeCommand = best;
            }
        }
        // Marking both members of a pair as handled ensures each pair is checked exactly once,
        // since `checkRequest` already looks at both.
        if (activeCommand != null) {
            handled.add(activeCommand);
            handled.add(getCounterpart(activeCommand));
        }
        // Remaining pairs are restored with `lastSend` false. For each pair the member declared
        // first in the enum is the one passed, and its counterpart is then skipped.
        for (VehicleCommand command : commandPairs.keySet()) {
            if (!handled.contains(command)) {
                checkRequest(command, false);
                handled.add(command);
                handled.add(getCounterpart(command));
            }
        }
        this.view.clearMessages();
        // An incoming command name is acted on only if it parses, and only when neither it nor its
        // counterpart has a requesting or in-progress request.
        if (!UrlUtils.isNullOrEmpty(cmd)) {
            VehicleCommand parsed = parseCommand(cmd);
            if (parsed != null) {
                VehicleRequest existing = findLatestRequest(parsed, getCounterpart(parsed));
                if (existing == null || !isActive(existing.getRequestState())) {
                    this.commandSender.ensureConnected();
                    handleCommand(parsed);
                }

            }
        }
    }

    /**
     * Uses exact, case-sensitive enum names: "lockDoor" parses, while "LOCKDOOR" or any unknown
     * text gives null instead of an exception.
     */
    private static VehicleCommand parseCommand(String raw) {
        VehicleCommand command;
        try {
            command = VehicleCommand.valueOf(raw);
        } catch (IllegalArgumentException e) {
            command = null;
        }
        return command;
    }

    /**
     * If remote start is newly possible, it is marked in progress. The flag is cleared and the
     * view set idle only when remote start is no longer possible but the flag is still set. All
     * other cases change nothing.
     */
    private void refreshState() {
        if (canFinishStart()) {
            markInProgress();
        } else if (canRemoteStart() || !this.sendInProgress) {
        } else {
            this.sendInProgress = false;
            this.view.showIdle();
        }
    }

    public final void unregisterBus() {
        this.busRegistrar.e(this);
    }

    /**
     * Resets only the counterpart's row, leaving the given command's row untouched.
     */
    public final void notifyCounterpart(VehicleCommand command) {
        VehicleCommand counterpart = getCounterpart(command);
        this.view.showCounterpartReset(counterpart);
    }

    /**
     * Everything the controller displays passes through this interface. Each call is keyed by a
     * `VehicleCommand` so that paired rows can be updated separately.
     */
    public interface KeyFobView {
        void showStartCommand();

        void showMessage(int i);

        void showTertiaryOption();

        void setLabelText(VehicleCommand vehicleCommand, String str);

        void setKeyFobMessage(VehicleCommand vehicleCommand, int i);

        void showPrimaryOption();

        void showInProgress();

        void clearMessages();

        void showCommandCancelling(VehicleCommand vehicleCommand);

        void showCommandFailed(VehicleCommand vehicleCommand);

        void showDoorLock();

        void showSecondaryOption();

        void showCounterpartPending(VehicleCommand vehicleCommand);

        void showCommandPending(VehicleCommand vehicleCommand);

        void showCommandCompleted(VehicleCommand vehicleCommand);

        void showCommandSucceeded(VehicleCommand vehicleCommand);

        void showCommandSent(VehicleCommand vehicleCommand);

        void showIdle();

        void showCounterpartReset(VehicleCommand vehicleCommand);

        void showCommandCancelled(VehicleCommand vehicleCommand);

        void showCommandSucceededAsync(VehicleCommand vehicleCommand);

        void setLabelResource(VehicleCommand vehicleCommand, int i);

        void setTitleResource(VehicleCommand vehicleCommand, int i);

        void refreshBluetoothConnectionTray();
    }
}
