package unnamed;

/**
 * Asks the UI to have the user confirm again that they still own the selected vehicle.
 */
public final class OwnershipPromptEvent {
}
