/*
 * Fills a CalendarView's injected fields: first those of its LinearLayout supertype through the
 * wrapped injector, then presenter from its provider. The constructor is private, so create is the
 * way to build one.
 */
package unnamed;

import android.widget.LinearLayout;

public final class CalendarViewMembersInjector implements MembersInjector {
    private final Provider<CalendarPresenter> presenterProvider;
    private final MembersInjector<LinearLayout> superMembersInjector;

    private CalendarViewMembersInjector(MembersInjector<LinearLayout> membersInjector,
                                        Provider<CalendarPresenter> provider) {
        // These asserts run only when assertions are enabled.
        assert membersInjector != null;
        this.superMembersInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<CalendarView> create(
            MembersInjector<LinearLayout> membersInjector, Provider<CalendarPresenter> provider) {
        return new CalendarViewMembersInjector(membersInjector, provider);
    }

    @Override
    public final void injectMembers(Object instance) {
        CalendarView calendarView = (CalendarView) instance;
        // Casting null succeeds, so the null check after the cast still catches a null instance.
        if (calendarView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superMembersInjector.injectMembers(calendarView);
        calendarView.presenter = this.presenterProvider.get();
    }
}
