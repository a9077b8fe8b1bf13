/*
 * Request for marketing categories that passes the id, push and automated flags straight to the
 * base constructor.
 */
package unnamed;

public final class GetMarketingCategoriesRequest extends CommandRequest2 {
    public GetMarketingCategoriesRequest(long id, boolean push, boolean isAutomated) {
        super(id, push, isAutomated);
    }
}
