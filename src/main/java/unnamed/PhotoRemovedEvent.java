package unnamed;

/**
 * Posted when a photo slot is dropped; tag is the tag of the photo fragment to remove.
 */
public final class PhotoRemovedEvent {
    public final String tag;

    public PhotoRemovedEvent(String tag) {
        this.tag = tag;
    }
}
