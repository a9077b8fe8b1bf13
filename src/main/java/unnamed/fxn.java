package unnamed;

/**
 * The app's observable under its short name; every Observable operator answers one of these.
 */
public class fxn<T> extends Observable<T> {

    protected fxn(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }
}
