/*
 * Actions the assist info blocks call back into; AssistFragment implements each one by dialling or
 * by opening the request page.
 */
package unnamed;

public interface AssistFragmentCallback {
  void callMainNumber();

  void callOnStarAdvisor();

  void callCacAssistance();

  void callRoadsideAssistance();

  void requestRoadsideAssistance();
}
