package unnamed;

/**
 * Only keeps items that have names.
 */
final class HasNameFilter implements RxFunc {
    /**
     * Must run before TirePressureMapper, which calls equalsIgnoreCase on the name.
     */
    public Object call(Object obj) {
        return Boolean.valueOf(((CommandResponse.Diagnostic) obj).name != null);
    }
}
