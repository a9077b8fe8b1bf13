/*
 * Alert dialog that serves as the send presenter's view. The presenter fills and reveals the
 * title, subtitle, call button and send buttons through the show methods, and onFinished dismisses
 * the dialog. The presenter field is assigned by injection.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.ui.view.SendNavButtons;
import com.gm.onstar.fenvovel.pojo.POI;

public final class PoiSendDialog extends AlertDialog implements SendNavPresenter2.SendNavListener {

    SendNavPresenter2 presenter;
    private TextView titleView;
    private TextView subtitleView;
    private TextView callText;
    private LinearLayout callButton;
    private TextView callLabel;
    private SendNavButtons sendButtons;

    @Override
    public final void showTitle(String title) {
        // Each show method makes its view visible; parts never shown keep their existing
        // visibility.
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(title);
    }

    @Override
    public final void showSubtitle(String subtitle, String cdSubtitle) {
        this.subtitleView.setVisibility(View.VISIBLE);
        this.subtitleView.setText(subtitle);
        // The spoken description is passed separately from the visible subtitle.
        this.subtitleView.setContentDescription(cdSubtitle);
    }

    @Override
    public final void showCallButton(final String phone, String cdPhone) {
        this.callText.setVisibility(View.VISIBLE);
        this.callText.setText(phone);
        this.callButton.setVisibility(View.VISIBLE);
        this.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The number shown is the one handed to the presenter's call launcher.
                presenter.callNumber(phone);
            }
        });

        this.callLabel.setText(getContext().getString(R.string.button_label_call_location, phone));
        // The spoken label is the same call text followed by the accessibility button suffix.
        this.callLabel.setContentDescription(getContext().getString(R.string.button_label_call_location, phone)
            + getContext().getString(R.string.accessibility_label_button));
    }

    @Override
    public final void showSendButtons(POI poi, String messageToTurnByTurn, SendNavButtons.ButtonClickListener listener) {
        sendButtons.sendDestination(poi, messageToTurnByTurn, listener);
    }

    @Override
    public final void show() {
        final Window window = this.getWindow();
        WindowManager.LayoutParams windowLayout = window.getAttributes();
        // Position is set on the window attributes before super.show(). With BOTTOM gravity, y is
        // an offset up from the bottom edge.
        windowLayout.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowLayout.y =
            getContext().getResources().getDimensionPixelSize(R.dimen.send_dialog_bottom_margin);

        super.show();
    }

    @Override
    public final void onFinished() {
        // The presenter calls this after any send or cancel click.
        this.dismiss();
    }

    protected PoiSendDialog(Context context) {
        super(context);
    }
}
