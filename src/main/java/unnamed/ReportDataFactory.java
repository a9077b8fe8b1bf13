/*
 * A Dagger factory that returns a new, empty ReportDataImpl on every get. Any sharing of one
 * report instance has to come from the component.
 */
package unnamed;

import dagger.internal.Factory;

public final class ReportDataFactory implements Factory {
    private final AccidentReportFragmentModule module;

    @Override
    public Object get() {
        return new ReportDataImpl();
    }

    private ReportDataFactory(AccidentReportFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ReportDataImpl> create(AccidentReportFragmentModule module) {
        return new ReportDataFactory(module);
    }
}
