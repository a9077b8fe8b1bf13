/*
 * Holds one GeminiApplication reference in a public final field, set once by the constructor.
 */
package unnamed;

import com.gm.gemini.GeminiApplication;

/**
 * 保存 application 的引用
 *
 */
public final class ApplicationHolder {
  public final GeminiApplication application;

  public ApplicationHolder(GeminiApplication application) {
    this.application = application;
  }
}
