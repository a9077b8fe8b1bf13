/*
 * Presents a SubscriberDetail as a Subscriber by reading its fields on every call, so later
 * changes to the detail object show through. The detail must be non-null, since each data getter
 * dereferences it; created and updated are always null.
 */
package unnamed;

import unnamed.SubscribersResponse.SubscriberDetail;

import com.gm.gemini.model.Subscriber;

public final class SubscriberAdapter implements Subscriber {
	private final SubscriberDetail subscriber;

	public SubscriberAdapter(SubscriberDetail subscriber) {
		this.subscriber = subscriber;
	}

	@Override public String getSubscriberId() {
		return this.subscriber.id;
	}

	@Override public String getType() {
		return subscriber.type;
	}

	@Override public String getEmail() {
		return subscriber.email;
	}

	@Override public String getPhone() {
		return subscriber.phone;
	}

	@Override public String getlName() {
		return subscriber.lname;
	}

	@Override public String getfName() {
		return subscriber.fname;
	}

	@Override
	public Long getCreated() {
		return null;
	}

	@Override
	public Long getUpdated() {
		return null;
	}
}
