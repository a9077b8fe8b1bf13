/*
 * Exposes a HotspotStatus through IHotspotStatus and returns it unchanged. The only constructor
 * sets the final created and updated timestamps to null, so they are always null.
 */
package unnamed;

import com.gm.gemini.model.IHotspotStatus;
import com.gm.onstar.sdk.response.HotspotStatus;

public final class HotspotStatusWrapper implements IHotspotStatus {

	private final HotspotStatus status;
	private final Long created;
	private final Long updated;

	public HotspotStatusWrapper(final HotspotStatus status) {
		this.status = status;
		this.created = null;
		this.updated = null;
	}

	@Override
	public HotspotStatus getStatus() {
		return status;
	}

	@Override
	public Long getCreated() {
		return created;
	}

	@Override
	public Long getUpdated() {
		return updated;
	}
}
