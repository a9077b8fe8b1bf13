/*
 * Hosts the schedule-service page in a web view and acts as the presenter's view. onCreate injects
 * the presenter and attaches itself to it. onActivityCreated makes the web view fill its parent,
 * copies the launch arguments into ServiceArguments and hands them to applyArguments. The confirm
 * dialog passes the user's answer back to the presenter. Cookies are cleared both on back press
 * and on destroy, and destroy also calls reset().
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.CookieManager;

public final class ScheduleServiceFragment extends WebViewHeaderFragment implements BaseScheduleServicePresenter.ScheduleServiceView {
    BaseScheduleServicePresenter presenter;

    @Override
    public final String getHeaderTitle() {
        // The eligibility flag chooses between the vehicle-service and schedule-service header
        // texts.
        if (this.presenter.serviceHubFlags.isSatisfied()) {
            return getString(AppResources2.stringIds.schedule_service_title_vehicle_service);
        }
        return getString(AppResources2.stringIds.schedule_service_label_dashboard_schedule_service);
    }

    @Override
    public final int getHeaderLayoutId() {
        return AppResources2.attrs.geminiHeader;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must come before the next line, because it is what supplies presenter.
        ScheduleServicePlugin.component.injectScheduleFragment(this);
        this.presenter.view = this;
        AnalyticsHolder.track(AppResources2.stringIds.analytics_screen_view_service);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewGroup.LayoutParams layoutParams = this.webView.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the web view takes the full height.
        layoutParams.height = -1;
        this.webView.setLayoutParams(layoutParams);
        ServiceArguments serviceArguments = new ServiceArguments();
        Bundle arguments = getArguments();
        if (arguments != null && !arguments.isEmpty()) {
            serviceArguments.dealerBac = arguments.getString("dealer_bac");
            serviceArguments.dealerCadc = arguments.getString("dealer_cadc");
            serviceArguments.countryCode = arguments.getString("country_code");
            serviceArguments.offer = arguments.getString("offer");
            serviceArguments.couponCodes = arguments.getStringArrayList("coupon_code");
            // Clearing the bundle means the values are applied only once. Later calls see empty
            // arguments, which applyArguments treats as nothing to overwrite.
            arguments.clear();
        }
        this.presenter.applyArguments(serviceArguments);
    }

    @Override
    public final boolean onBackPressed() {
        clearCookies();
        // Returning false leaves back handling to the caller after the cookies are removed.
        return false;
    }

    private static void clearCookies() {
        CookieManager instance = CookieManager.getInstance();
        // API 21 added the asynchronous removeAllCookies. Older versions use the older synchronous
        // call.
        if (Build.VERSION.SDK_INT >= 21) {
            instance.removeAllCookies(null);
        } else {
            instance.removeAllCookie();
        }
    }

    @Override
    public final void loadHtml(final String str, final String str2) {
        if (getActivity() != null) {
            // The web view call is posted to the UI thread. When no activity is attached, the HTML
            // is dropped.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ScheduleServiceFragment.this.webView.loadDataWithBaseURL(str, str2, "text/html", "UTF-8", null);
                }
            });
        }
    }

    @Override
    public final void loadUrl(String str) {
        this.webView.loadUrl(str);
    }

    @Override
    public final void showConfirmDialog() {
        new AlertDialog.Builder(getActivity()).setMessage(getString(AppResources2.stringIds.schedule_service_label_profile_fetch_confirm)).setPositiveButton(getString(AppResources2.stringIds.global_dialog_yes), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                ScheduleServiceFragment.this.presenter.acceptAccountRetrieval();
                ScheduleServiceFragment.this.presenter.networkProvider.fetchAccountDetails();
            }
        }).setNegativeButton(getString(AppResources2.stringIds.global_button_label_no), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                ScheduleServiceFragment.this.presenter.refresh();
            }
        }).show();
    }

    @Override
    public final void onDestroy() {
        clearCookies();
        // Runs before super.onDestroy, so the progress dialog is hidden and the event bus
        // registration ends while the fragment is still intact.
        this.presenter.reset();
        super.onDestroy();
    }
}
