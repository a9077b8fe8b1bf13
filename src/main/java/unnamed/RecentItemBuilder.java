/*
 * Collects an icon, a text, an optional subtitle and divider and arrow flags, then inflates one
 * RecentItemView from them; fields are set directly or through setTextRes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

/**
 * Builder for {@link RecentItemView}
 */
public final class RecentItemBuilder {
  private final ResourceUtil resourceUtil;
  int iconRes;
  String text;
  String subtitle;
  boolean showDivider;
  boolean showArrow;

  public RecentItemBuilder(ResourceUtil addressFormatter) {
    resourceUtil = addressFormatter;
  }

  /**
   * Resolves the string at once, replacing any text assigned earlier.
   */
  public final RecentItemBuilder setTextRes(int textResId) {
    text = resourceUtil.getString(textResId);
    return this;
  }

  public final RecentItemView build(Context context) {
    // Text is mandatory: build throws a NullPointerException if neither setTextRes nor a direct
    // assignment supplied one.
    Preconditions.checkNotNull(text);

    RecentItemView view = new RecentItemView(context);
    view.icon.setImageResource(iconRes);
    view.line1.setText(text);

    // A null subtitle hides the second line entirely rather than leaving it blank.
    if (null != subtitle) {
      view.line2.setText(subtitle);
    } else {
      view.line2.setVisibility(View.GONE);
    }

    view.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    view.sendButton.setVisibility(showArrow ? View.VISIBLE : View.GONE);
    return view;
  }
}
