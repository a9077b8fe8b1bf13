/*
 * Gives a visit's current promise time as a Date.
 */
package unnamed;

import java.util.Date;

interface PromiseTimeSource {
    Date getPromiseTime();
}
