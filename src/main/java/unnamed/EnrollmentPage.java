/*
 * Holds one enrollment pager page, copied field by field from a Builder whose public fields the
 * caller sets before build. A non-empty title or description string takes precedence over its
 * resource id in EnrollmentPagerAdapter.
 */
package unnamed;

public final class EnrollmentPage {

    int titleRes;

    String title;

    String description;

    int imageRes;

    int descriptionRes;

    public EnrollmentPage(Builder builder) {
        this.titleRes = builder.titleRes;
        this.descriptionRes = builder.descriptionRes;
        this.title = builder.title;
        this.description = builder.description;
        this.imageRes = builder.imageRes;
    }

    public static final class Builder {

        public int titleRes;

        public int descriptionRes;

        public String description;

        public String title;

        public int imageRes;

        public final EnrollmentPage build() {
            return new EnrollmentPage(this);
        }
    }
}
