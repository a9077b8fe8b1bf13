package unnamed;

public enum ProfileMapperProvider implements Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new ProfileMapper();
    }

    public static Factory<ProfileMapper> asFactory() {
        return INSTANCE;
    }
}
