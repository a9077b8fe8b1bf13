/*
 * Enumerates the selectable service endpoints, each with a display label that toString returns.
 * Because toString is overridden, getLabels yields the labels while getNames uses name() for the
 * identifiers that valueOf and ServiceConfigLoader match against. Both arrays follow declaration
 * order, so getNames()[0] is "DemoService" and getLabels()[0] is "Demo Service".
 */
package unnamed;

public enum ServiceEndpoint {
    DemoService("Demo Service"),
    FakeBuild("Fake Service on Build"),
    HEROKU("Fake Service on Heroku"),
    HOST_MACHINE_ANDROID("Fake localhost Service on Android"),
    HOST_MACHINE_GENYMOTION("Fake localhost Service on Geny Motion"),
    IDTService1("IDT 1"),
    IDTService2("IDT 2"),
    IDTService3("IDT 3"),
    IDTService4("IDT 4"),
    IDTService5("IDT 5"),
    IDTService7("IDT 7"),
    IDTLT1("IDT LT1"),
    IDTService9("IDT 9"),
    opel("myBrandOne"),
    vauxhall("myBrandTwo"),
    chevrolet("myBrandThree"),
    buick("myBrandFour"),
    cadillac("myBrandFive"),
    gmc("myBrandSix"),
    onstar("VehicleConnect"),
    PP1("PP1"),
    PP6("PP6"),
    WarrenBreakfix("Lab Breakfix"),
    IDTA("IDTA"),
    VVAL("VVAL"),
    /**
     * ServiceConfigLoader builds the config for this constant from preference values instead of
     * loaded JSON.
     */
    Custom("Custom");

    private final String label;

    ServiceEndpoint(String label) {
        this.label = label;
    }

    public static String[] getNames() {
        ServiceEndpoint[] values = values();
        String[] result = new String[values.length];

        for (int i = 0; i < values.length; i++) {
            result[i] = values[i].name();
        }

        return result;
    }

    public static String[] getLabels() {
        ServiceEndpoint[] values = values();
        String[] result = new String[values.length];

        for (int i = 0; i < values.length; i++) {
            result[i] = values[i].toString();
        }

        return result;
    }

    @Override
    public final String toString() {
        return label;
    }
}
