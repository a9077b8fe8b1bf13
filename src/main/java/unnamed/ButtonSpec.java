/*
 * Pairs a button label with a ClickAction and turns the pair into a DialogButton. Its click
 * listener runs that action, whichever dialog or button index fired it.
 */
package unnamed;

import android.content.DialogInterface;

final class ButtonSpec {
    final String label;
    final ClickAction clickAction;

    ButtonSpec(final String label, final ClickAction clickAction) {
        this.label = label;
        this.clickAction = clickAction;
    }

    final DialogButton createButton() {
        return new DialogButton(this.label, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(final DialogInterface dialogInterface, final int n) {
                ButtonSpec.this.clickAction.perform();
            }
        });
    }
}
