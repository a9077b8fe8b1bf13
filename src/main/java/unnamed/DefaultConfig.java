/*
 * Fixed default region, vehicle make and service endpoint, exposed as static constants that need
 * no instance.
 */
package unnamed;

import com.gm.gemini.model.Make;
import com.gm.gemini.model.Region;

public final class DefaultConfig {
  public static final Region region = Region.NA;
  public static final Make make = Make.BUICK;
  public static final ServiceEndpoint brand = ServiceEndpoint.buick;
}
