/*
 * Exposes one marketing category record through MarketingCategory and reads its fields on each
 * call.
 */
package unnamed;

import com.gm.gemini.model.CategoryCode;
import com.gm.gemini.model.MarketingCategory;
import com.gm.gemini.model.PropertyMap;

import unnamed.MarketingCategories.MarketingCategoryData;

public final class MarketingCategoryAdapter
    implements MarketingCategory {

    public MarketingCategoryAdapter(MarketingCategoryData marketingcategorydata)
    {
        data = marketingcategorydata;
    }

    public final boolean getIsMarketable()
    {
        return data.isMarketable;
    }

    public final String getSegmentCode()
    {
        return data.segmentCode;
    }

    public final CategoryCode getCategoryCode()
    {
        return CategoryCode.fromString(data.categoryCode);
    }

    public final PropertyMap getPropertyMap()
    {
        // Property entries go through ServiceMapper.toPropertyMap, so a null property list gives a
        // null map and a repeated key keeps its last value.
        return ServiceMapper.toPropertyMap(data.property);
    }

    final MarketingCategoryData data;
}
