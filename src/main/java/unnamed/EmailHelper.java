package unnamed;

/**
 * Sends the accident report: the mail launcher and the file manager that shares attachments
 * with the mail app.
 */
public final class EmailHelper {
    final EmailLauncher launcher;
    final PhotoFileManager uriProvider;

    public EmailHelper(EmailLauncher launcher, PhotoFileManager uriProvider) {
        this.launcher = launcher;
        this.uriProvider = uriProvider;
    }
}
