/*
 * View contract for adding a tagged radio option with a string-resource label.
 */
package unnamed;

public interface FeedbackOptionsView {
   void addRadioOption(String tag, int labelRes);
}
