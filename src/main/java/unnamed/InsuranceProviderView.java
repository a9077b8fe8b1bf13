package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

public final class InsuranceProviderView extends LinearLayout {
    private final Context context;
    private final ImageView insuranceProviderImage;

    IntentLauncher intentLauncher;

    public final VerticalInfoBlockButtons getStartedButton;

    public InsuranceProviderView(Context context2) {
        this(context2, (byte) 0);
    }

    private InsuranceProviderView(Context context2, byte b) {
        this(context2, '\u0000');
    }

    private InsuranceProviderView(Context context2, char c) {
        super(context2, null, 0);
        SmartDriverPlugin.component.inject(this);
        this.context = context2;
        setOrientation(1);
        View inflate = LayoutInflater.from(context2).inflate(R.layout.insurance_provider_view, this);
        this.insuranceProviderImage = (ImageView) inflate.findViewById(R.id.insurance_provider_image);
        this.getStartedButton = (VerticalInfoBlockButtons) inflate.findViewById(R.id.get_started_button);
    }

    public final void setInsuranceProviderImageResource(int i) {
        this.insuranceProviderImage.setImageDrawable(ResourceCompat.getDrawable(this.context, i));
    }
}
