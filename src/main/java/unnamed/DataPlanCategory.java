/*
 * Wraps a single data plan as a MarketingCategory that is always in the DATA category, is never
 * marketable and has no segment code.
 */
package unnamed;

import com.gm.gemini.model.CategoryCode;
import com.gm.gemini.model.MarketingCategory;
import com.gm.gemini.model.PropertyMap;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataPlansResponse.DataPlan;

public final class DataPlanCategory
    implements MarketingCategory {

    public DataPlanCategory(DataPlan dataplan)
    {
        plan = dataplan;
    }

    public final boolean getIsMarketable()
    {
        return false;
    }

    public final String getSegmentCode()
    {
        return null;
    }

    public final CategoryCode getCategoryCode()
    {
        return CategoryCode.DATA;
    }

    /**
     * Builds a fresh property map on each call, holding the plan's name, good-thru date and
     * replenish date under the keys ProdName, GoodThruDate and ReplenishDate, with uom left unset
     * on each entry.
     */
    public final PropertyMap getPropertyMap()
    {
        List array = new ArrayList();
        array.add(ServiceMapper.newPropertyEntry("ProdName", plan.name));
        array.add(ServiceMapper.newPropertyEntry("GoodThruDate", plan.goodThruDate));
        array.add(ServiceMapper.newPropertyEntry("ReplenishDate", plan.replenishDate));
        return ServiceMapper.toPropertyMap(array);
    }

    final DataPlan plan;
}
