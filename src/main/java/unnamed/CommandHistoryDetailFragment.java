/*
 * Shows the detail screen for one vehicle command request. onCreateView parses the request id from
 * the arguments and binds the views. onActivityCreated then builds a detail component from the
 * plugin's static component, injects the presenter, and looks up the request. If the request is
 * found, the presenter fills in title, command name, time and date, and adds a description when
 * the error resolver maps the request. The presenter's view is this fragment, so those calls land
 * in the show methods below. They depend on onCreateView having bound the views first.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.plugin_common_resources.GeminiHeader;

public class CommandHistoryDetailFragment extends Fragment implements CommandHistoryDetailPresenter.DetailView {
    CommandHistoryDetailPresenter presenter;
    GeminiHeader header;
    TextView commandNameView;
    TextView timestampView;
    TextView descriptionView;
    ImageView infoButton;
    RelativeLayout mainRow;
    /**
     * Parsed in onCreateView and copied into the presenter in onActivityCreated.
     */
    long requestId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_commands_history_detail, container, false);
        // The id arrives as a string under the key "VehicleRequest". For example, "42" gives
        // requestId 42. A missing or non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        String argsString = this.getArguments().getString("VehicleRequest");
        this.requestId = Long.valueOf(argsString).longValue();
        this.header = (GeminiHeader)rootView.findViewById(R.id.headerId);
        this.commandNameView = (TextView)rootView.findViewById(R.id.commandName);
        this.timestampView = (TextView)rootView.findViewById(R.id.commandtimestamp);
        this.descriptionView = (TextView)rootView.findViewById(R.id.commandLongDescription);
        this.infoButton = (ImageView)rootView.findViewById(R.id.infoButton);
        this.mainRow = (RelativeLayout)rootView.findViewById(R.id.mainRowLayout);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommandHistoryDetailComponent.Builder builder = CommandHistoryDetailComponent.builder();
        AppInfoPluginComponent pluginComponent = AppInfoPlugin.component;
        String message;
        // A missing plugin component throws NullPointerException before anything is injected.
        if(pluginComponent != null) {
            builder.pluginAppInfoComponent = pluginComponent;
            // A module is created only if the builder has none yet.
            if(builder.module == null) {
                builder.module = new CommandHistoryDetailModule();
            }

            if(builder.pluginAppInfoComponent != null) {
                (new CommandHistoryDetailComponent(builder, (byte)0)).inject(this);
                // view and requestId must be set before the presenter's fields are read below.
                this.presenter.view = this;
                this.presenter.requestId = this.requestId;
                CommandHistoryDetailPresenter detailPresenter = this.presenter;
                // The store takes a boxed Long. An unknown id returns null, which leaves the
                // screen with only its layout defaults.
                VehicleRequest request = detailPresenter.requestStore.getVehicleRequest(Long.valueOf(detailPresenter.requestId));
                if(request == null) {
                    return;
                }
                // The same label resource feeds both the header title and the command-name line.
                int labelRes = CommandLabels.labelFor(request.getRequestType());
                detailPresenter.view.showTitle(labelRes);
                detailPresenter.view.showCommandName(labelRes);
                // Date and time are formatted separately from the same completion time, then
                // passed to showTimestamp with time first and date second.
                String date = detailPresenter.dateFormatter.formatWithStyle(new fse(request.getRequestCompleteTime()), DateTimeFormatHelper.DateFormatStyle.DATE_STRING_FORMAT);
                String time = detailPresenter.dateFormatter.formatWithStyle(new fse(request.getRequestCompleteTime()), DateTimeFormatHelper.DateFormatStyle.TIME_STRING_FORMAT);
                detailPresenter.view.showTimestamp(time, date);
                int descriptionRes;
                // A mapped error supplies its detailed message id. When the resolver returns null,
                // -1 marks "no description".
                if(request != null) {
                    ErrorInfo errorInfo = detailPresenter.errorResolver.mapRequest(request);
                    if(errorInfo != null) {
                        descriptionRes = errorInfo.detailedMessageId;
                    } else {
                        descriptionRes = -1;
                    }
                } else {
                    descriptionRes = -1;
                }

                // With -1, the description view keeps whatever text the layout gave it.
                if(descriptionRes != -1) {
                    detailPresenter.view.showDescription(descriptionRes);
                }
            } else {
                message = "pluginAppInfoComponent must be set";
                throw new IllegalStateException(message);
            }
        } else {
            message = "pluginAppInfoComponent";
            throw new NullPointerException(message);
        }
    }

    @Override
    public final void showTitle(int labelRes) {
        // The command label's text is substituted as the single argument of the command-failed
        // title template.
        this.header.setTitle(this.getString(R.string.command_history_detail_label_command_failed, new Object[]{this.getString(labelRes)}));
    }

    @Override
    public final void showCommandName(int labelRes) {
        this.commandNameView.setText(labelRes);
    }

    @Override
    public final void showTimestamp(String time, String date) {
        // The template receives time as its first argument and date as its second.
        this.timestampView.setText(this.getString(R.string.command_history_detail_label_time_date, new Object[]{time, date}));
    }

    @Override
    public final void showDescription(int descriptionRes) {
        this.descriptionView.setText(descriptionRes);
    }

    /**
     * Declares the inject call used to fill this fragment's injected fields, such as presenter.
     */
    public interface Injector {
        void inject(CommandHistoryDetailFragment fragment);
    }
}
