package unnamed;

import com.activeandroid.Model;

/**
 * Deletes stored rows of the SDK's tables.
 */
public final class EntityRemover {

    private EntityRemover() {
    }

    public static void remove(Model entity) {
        entity.delete();
    }
}
