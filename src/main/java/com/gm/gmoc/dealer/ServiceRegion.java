/*
 * Region flags that EvFilterer checks in order: Europe, North America, then Korea.
 */
package com.gm.gmoc.dealer;

public interface ServiceRegion {
    boolean isKorea();
    boolean isEurope();
    boolean isNorthAmerica();
}
