/*
 * Holds just a view reference, which the fragment sets to itself.
 */
package unnamed;

public final class EditContactDetailsPresenter {
    EditContactDetailsView view;

    public interface EditContactDetailsView {
        void setUpHeader();
    }
}
