/*
 * Builds the accident report quick view's presenter from a module that holds the view. The Builder
 * takes the module and build() keeps it. Each inject call then makes a new
 * AccidentReportQuickViewContract around module.view and stores it in the quick view's presenter
 * field.
 */
package unnamed;

import com.gm.plugin.accident_report.ui.card.AccidentReportQuickView;

/**
 * Dagger-style component of the accident report quick view: builds its presenter around the view.
 */
public final class DaggerAccidentReportQuickViewComponent {
    private final AccidentReportQuickViewModule module;

    private DaggerAccidentReportQuickViewComponent(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AccidentReportQuickView quickView) {
        // The view is checked at each inject call, not at build(), so a module whose view is null
        // still builds but fails here.
        if (module.view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        quickView.presenter = new AccidentReportQuickViewContract(module.view);
    }

    /**
     * Takes the quick view's module; build() fails without it.
     */
    public static final class Builder {
        private AccidentReportQuickViewModule module;

        private Builder() {
        }

        public Builder accidentReportQuickViewModule(AccidentReportQuickViewModule module) {
            this.module = module;
            return this;
        }

        public DaggerAccidentReportQuickViewComponent build() {
            if (module == null) {
                throw new IllegalStateException("accidentReportQuickViewModule must be set");
            }
            return new DaggerAccidentReportQuickViewComponent(this);
        }
    }
}
