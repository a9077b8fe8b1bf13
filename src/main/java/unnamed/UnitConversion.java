package unnamed;

/**
 * A value of one measured type converted to the account's unit: the type it was asked for, and
 * once converted the unit, the value and whether the conversion succeeded.
 */
public final class UnitConversion {
    public final String type;
    public boolean valid;
    public String unit;
    public double value;

    public UnitConversion(String type) {
        this.type = type;
    }
}
