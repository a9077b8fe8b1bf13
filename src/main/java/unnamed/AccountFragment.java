/*
 * Account screen fragment that records a screen-view analytics event when created, inflates its
 * layout, finds the logout button once the view exists, and logs off through the injected holder
 * when that button is clicked.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class AccountFragment extends Fragment
{
    AccountScreenHolder holder;
    private Button logoutButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AnalyticsHolder.track(AppResources.string.analytics_screen_view_account);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(AppResources.layout.fragment_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        logoutButton = (Button) view.findViewById(AppResources.id.logoutButtonId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before the listener below, because the click handler reads holder,
        // which stays null until this call fills it.
        AccountPlugin.component.inject(this);
        logoutButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                holder.accountRouter.logoff();
            }
        });
    }
}
