/*
 * Reports screen height, width and smallest width in dp through a strategy chosen once, in the
 * static initializer, from the running API level. From API 13 the values are read straight from
 * the resource Configuration. On older devices they come from DisplayMetricsHelper, and the
 * smallest width is taken as the smaller of width and height. The public static methods only
 * delegate, so callers never branch on the platform version.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;

public final class ScreenDimensions
{
  private static ScreenDimensionsStrategy implementation;
  
  static
  {
    int i = Build.VERSION.SDK_INT;
    // For example, SDK_INT 15 selects Api13ScreenDimensions and 17 or above selects
    // Api17ScreenDimensions; the choice is fixed for the life of the class.
    if (i >= 17) {
      implementation = new Api17ScreenDimensions();
    } else if (i >= 13) {
      implementation = new Api13ScreenDimensions();
    } else {
      implementation = new LegacyScreenDimensions();
    }
  }
  
  public static int getScreenHeightDp(Resources paramResources)
  {
    return implementation.getScreenHeightDp(paramResources);
  }
  
  public static int getScreenWidthDp(Resources paramResources)
  {
    return implementation.getScreenWidthDp(paramResources);
  }
  
  public static int getSmallestScreenWidthDp(Resources paramResources)
  {
    return implementation.getSmallestScreenWidthDp(paramResources);
  }
  
  /**
   * The Configuration fields screenHeightDp, screenWidthDp and smallestScreenWidthDp exist only
   * from API 13, which is why this strategy starts there.
   */
  static class Api13ScreenDimensions
    extends ScreenDimensions.LegacyScreenDimensions
  {
    @Override
    public final int getScreenHeightDp(Resources paramResources)
    {
      return paramResources.getConfiguration().screenHeightDp;
    }
    
    @Override
    public final int getScreenWidthDp(Resources paramResources)
    {
      return paramResources.getConfiguration().screenWidthDp;
    }
    
    @Override
    public final int getSmallestScreenWidthDp(Resources paramResources)
    {
      return paramResources.getConfiguration().smallestScreenWidthDp;
    }
  }
  
  /**
   * Declares no methods, so it returns exactly the Configuration values that Api13ScreenDimensions
   * reads.
   */
  static final class Api17ScreenDimensions
    extends ScreenDimensions.Api13ScreenDimensions
  {}
  
  static class LegacyScreenDimensions
    implements ScreenDimensions.ScreenDimensionsStrategy
  {
    @Override
    public int getScreenHeightDp(Resources paramResources)
    {
      return DisplayMetricsHelper.getScreenHeightDp(paramResources);
    }
    
    @Override
    public int getScreenWidthDp(Resources paramResources)
    {
      return DisplayMetricsHelper.getScreenWidthDp(paramResources);
    }
    
    @Override
    public int getSmallestScreenWidthDp(Resources paramResources)
    {
      // The minimum ignores orientation: a 320 by 533 dp screen gives 320 whether it is held
      // upright or turned sideways.
      return Math.min(DisplayMetricsHelper.getScreenWidthDp(paramResources), DisplayMetricsHelper.getScreenHeightDp(paramResources));
    }
  }
  
  static abstract interface ScreenDimensionsStrategy
  {
    public abstract int getScreenHeightDp(Resources paramResources);
    
    public abstract int getScreenWidthDp(Resources paramResources);
    
    public abstract int getSmallestScreenWidthDp(Resources paramResources);
  }
}
