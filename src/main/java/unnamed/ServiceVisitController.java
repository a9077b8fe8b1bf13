/*
 * Contract for the service-visit section: attach a view, fetch data, and render it.
 */
package unnamed;

public interface ServiceVisitController {
    void attachView(AppointmentListPresenter.AppointmentListView view);

    void fetch();

    void load();
}
