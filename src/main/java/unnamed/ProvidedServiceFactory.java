/*
 * Creates a new BluetoothPairing on each get call from five providers, each read once per call.
 */
package unnamed;

import android.content.Context;

public final class ProvidedServiceFactory implements Factory<BluetoothPairing> {
    private final Provider<RecoveryHandler> d;
    private final Provider<Navigator> c;
    private final Provider<IntentLauncher> e;
    private final Provider<Context> b;
    private final Provider<ResourceUtil> f;

    @Override
    public final BluetoothPairing get() {
        // Arguments go in constructor order b, c, d, e, f, which differs from the field
        // declaration order; create passes them in the same order.
        return new BluetoothPairing(b.get(), c.get(), d.get(), e.get(), f.get());
    }

    private ProvidedServiceFactory(Provider<Context> b, Provider<Navigator> c, Provider<RecoveryHandler> d, Provider<IntentLauncher> e, Provider<ResourceUtil> f) {
        // Null providers are caught here only when assertions are enabled.
        assert b != null;
        this.b = b;
        assert c != null;
        this.c = c;
        assert d != null;
        this.d = d;
        assert e != null;
        this.e = e;
        assert f != null;
        this.f = f;
    }

    public static Factory<BluetoothPairing> create(Provider<Context> provider, Provider<Navigator> provider1, Provider<RecoveryHandler> provider2, Provider<IntentLauncher> provider3, Provider<ResourceUtil> provider4) {
        return new ProvidedServiceFactory(provider, provider1, provider2, provider3, provider4);
    }
}
