package unnamed;

/**
 * Where a phone-as-key command stands, as reported in a {@link BleCommandResponse}.
 */
public enum CommandState {
    requesting,
    inProgress,
    success,
    failure
}
