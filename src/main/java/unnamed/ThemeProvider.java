package unnamed;

/**
 * Marks the object (the application) that owns the app's themes; ThemeProviderFactory hands the
 * application out under this type.
 */
public interface ThemeProvider {
}
