/*
 * Builds a new PhotoSlots on each get, reading the fragment's fragment manager at that moment
 * along with the stored container.
 */
package unnamed;

public final class PhotoSlotsFactory implements Factory<PhotoSlots> {
	private final PhotoSlotsDependencies dependencies;

	public PhotoSlots get() {
		PhotoSlotsDependencies d = this.dependencies;
		return new PhotoSlots(d.fragment.getFragmentManager(), d.container);
	}

	public static Factory<PhotoSlots> create(PhotoSlotsDependencies photoSlotsDependencies) {
		return new PhotoSlotsFactory(photoSlotsDependencies);
	}

	private PhotoSlotsFactory(PhotoSlotsDependencies dependencies) {
		assert dependencies != null;
		this.dependencies = dependencies;
	}
}
