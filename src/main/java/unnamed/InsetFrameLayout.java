/*
 * A FrameLayout that, after drawing itself and its children, paints one Drawable into the four
 * inset strips along its edges. insets and insetDrawable are package-visible fields set from
 * outside. Drawing is skipped until both are set. The drawable's callback is tied to window
 * attachment.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class InsetFrameLayout extends FrameLayout
{
  protected InsetFrameLayout()
  {
    super(null);
  }

  // Paints the inset drawable over the top, bottom, left and right inset areas.
  @Override
  public void draw(Canvas canvas)
  {
    super.draw(canvas);
    int width = getWidth();
    int height = getHeight();
    if ((this.insets == null) || (this.insetDrawable == null)) {
      return;
    }
    int saveCount = canvas.save();
    // Translating by the scroll offset keeps the strips fixed to the visible area instead of
    // scrolling with the content.
    canvas.translate(getScrollX(), getScrollY());
    this.scratchRect.set(0, 0, width, this.insets.top);
    this.insetDrawable.setBounds(this.scratchRect);
    this.insetDrawable.draw(canvas);
    this.scratchRect.set(0, height - this.insets.bottom, width, height);
    this.insetDrawable.setBounds(this.scratchRect);
    this.insetDrawable.draw(canvas);
    // Side strips span only between the top and bottom insets so corners are not painted twice;
    // for height 800, top 50 and bottom 30, they run from y 50 to 770.
    this.scratchRect.set(0, this.insets.top, this.insets.left, height - this.insets.bottom);
    this.insetDrawable.setBounds(this.scratchRect);
    this.insetDrawable.draw(canvas);
    this.scratchRect.set(width - this.insets.right, this.insets.top, width, height - this.insets.bottom);
    this.insetDrawable.setBounds(this.scratchRect);
    this.insetDrawable.draw(canvas);
    canvas.restoreToCount(saveCount);
  }
  
  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    if (this.insetDrawable != null) {
      this.insetDrawable.setCallback(this);
    }
  }
  
  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    if (this.insetDrawable != null) {
      this.insetDrawable.setCallback(null);
    }
  }
  
  private Rect scratchRect = new Rect();
  Drawable insetDrawable;
  Rect insets;
}
