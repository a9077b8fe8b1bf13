/*
 * Callbacks a line-item list raises when a row is checked or unchecked, or when its details, video
 * or picture link is tapped.
 */
package unnamed;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

public interface AdditionalServiceListener {
    void selectItem(ServiceVisitResponse.LineItems.Item item);
    void deselectItem(ServiceVisitResponse.LineItems.Item item);
    void showDetails(String cfd, String remark);
    void playVideo(String videoUrl);
    void showImage(String imageUrl);
}
