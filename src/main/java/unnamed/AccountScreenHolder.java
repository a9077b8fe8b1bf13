/*
 * Carries the logoff service the account fragment calls when logout is clicked.
 */
package unnamed;

public final class AccountScreenHolder
{
    final LogoffService accountRouter;

    public AccountScreenHolder(LogoffService accountRouter)
    {
        this.accountRouter = accountRouter;
    }
}
