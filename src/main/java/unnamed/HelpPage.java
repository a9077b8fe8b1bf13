package unnamed;

/**
 * The Wi-Fi hotspot help page (route "wifi/showHelp"): how the vehicle's hotspot and its data
 * plan work.
 */
public final class HelpPage extends RawResHeaderFragment {

    @Override
    public final int getRawResId() {
        return R.raw.wifi_hotspot_explained;
    }

    @Override
    public final String getHeaderTitle() {
        return getString(R.string.wifi_help_title);
    }

    @Override
    public final int getHeaderLayoutId() {
        return R.attr.onStarHeader;
    }
}
