/*
 * Runtime-retained annotation on fragment classes naming the enter and exit animation
 * FragmentRouter uses; NONE disables the animation.
 */
package unnamed;

import com.gm.gemini.core.ScreenTransitionType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenTransition {
    ScreenTransitionType transitionType();
}
