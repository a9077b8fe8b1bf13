package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Custom {@link View} used as an item of the recents list.
 * It consists of: icon, text, clickable text holder, and clickable send button
 */
public final class RecentItemView extends LinearLayout {

  ImageView icon;
  final TextView line1;
  final TextView line2;
  final View divider;
  final View sendButton;
  private View textHolder;

  /**
   * recent_nav_item must contain icon, textHolderLayout, line1, line2, divider and submit_arrow; a
   * missing id leaves its field null.
   */
  public RecentItemView(Context context) {
    super(context, null, 0);
    // The layout is inflated into this view, so the lookups below search its children.
    LayoutInflater.from(context).inflate(R.layout.recent_nav_item, this);
    icon = (ImageView) findViewById(R.id.icon);
    textHolder = findViewById(R.id.textHolderLayout);
    line1 = (TextView) findViewById(R.id.line1);
    line2 = (TextView) findViewById(R.id.line2);
    divider = findViewById(R.id.divider);
    sendButton = findViewById(R.id.submit_arrow);
  }

  /**
   * Text holder and send button take separate listeners, so each part can trigger a different
   * action.
   */
  public final void setSendButtonClickListener(OnClickListener listener) {
    sendButton.setOnClickListener(listener);
  }

  public final void setTextHolderClickListener(OnClickListener listener) {
    textHolder.setOnClickListener(listener);
  }
}
