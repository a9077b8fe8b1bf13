/*
 * Receives a successful marketing-categories response; its error callbacks come from
 * ServiceErrorCallback.
 */
package unnamed;

public interface MarketingCategoriesCallback extends ServiceErrorCallback {

    void onSuccess(MarketingCategories response);
}
