/*
 * Mutable holder for a single vehicle reference, which can be replaced after construction.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class VehicleHolder3
{
	public Vehicle vehicle;

	public VehicleHolder3(Vehicle vehicle)
	{
		this.vehicle = vehicle;
	}
}
