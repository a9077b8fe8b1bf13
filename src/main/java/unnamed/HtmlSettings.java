package unnamed;

/**
 * The settings an HTML header fragment shows its content with; it holds none of its own yet.
 */
public final class HtmlSettings {
}
