/*
 * Tracks whether a password field's text is visible and sets up its view. The constructor already
 * calls resetPasswordVisibility() and applies the brandAccent colour attribute, so the view must
 * accept calls when the presenter is built. passwordVisible starts false.
 */
package unnamed;

public final class PasswordFieldPresenter
{

    public final PasswordFieldView view;
    public boolean passwordVisible;

    public PasswordFieldPresenter(PasswordFieldView passwordfieldview)
    {
        view = passwordfieldview;
        passwordVisible = false;
        passwordfieldview.resetPasswordVisibility();
        passwordfieldview.setPasswordVisibilityIconColorAttr(R.attr.brandAccent);
    }

    public static interface PasswordFieldView
    {

        public abstract void showPasswordToggle();

        public abstract void resetPasswordVisibility();

        public abstract void setPasswordVisibilityIconColorAttr(int i);

        public abstract void setPasswordVisibilityIconColorRes(int i);
    }

}
