/*
 * Callback that receives the RegionCountryConfigUtil.Country that was selected.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public interface CountrySelectionListener
{

    public abstract void onCountrySelected(RegionCountryConfigUtil.Country country);
}
