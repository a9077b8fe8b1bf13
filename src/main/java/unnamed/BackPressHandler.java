package unnamed;

/**
 * A screen that wants the first look at a back press. FragmentRouter.handleBackPressed asks the
 * visible fragment; returning true consumes the press, so nothing is popped.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
