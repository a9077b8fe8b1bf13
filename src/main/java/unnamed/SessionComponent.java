/*
 * Exposes a DialogPresenter built from the VehicleServiceModule placed in its Builder. The
 * provider is made once, in initialize, and session() asks it again on every call. Set
 * sessionModule before construction, because it is read only at that point.
 */
package unnamed;

public final class SessionComponent implements SessionSource {
  private Provider<DialogPresenter> sessionProvider;

  public SessionComponent(Builder builder, byte ignored) {
    this(builder);
  }

  private SessionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  private void initialize(final Builder builder) {

    this.sessionProvider = VehicleServiceModuleFactory.create(builder.sessionModule);
  }

  @Override
  public final DialogPresenter session() {
    return sessionProvider.get();
  }

  public static final class Builder {
    public VehicleServiceModule sessionModule;

    Builder(byte ignored) {
      this();
    }

    private Builder() {}
  }
}
