/*
 * Draws a filled, anti-aliased triangle that fills the view's bounds and points up, down, left or
 * right. The fill color and direction can come from XML attributes, which init reads and maps to
 * the Direction constants, or they can be set in code. onDraw rebuilds the path from the current
 * width and height on every draw, so the shape follows any resize.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A custom view that just renders a triangle.
 */
public class TriangleView extends View {

    /*
     * Current direction, one of the Direction values
     */
    private int direction = DEFAULT_DIRECTION;

    /**
     * Fill color
     */
    protected final Paint fillPaint = new Paint();

    /**
     * Default direction
     */
    private static final int DEFAULT_DIRECTION = Direction.DOWN;

    /**
     * Path of the triangle shape
     */
    protected final Path trianglePath = new Path();

    /**
     * Every constructor ends in init, which sets the paint's color and anti-aliasing before the
     * first draw.
     */
    public TriangleView(Context context) {
        super(context);
        init(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Common init between constructors, call super before this method
     *
     * @param context the context
     * @param attrs optional attrs if constructed from XML
     */
    private void init(Context context, AttributeSet attrs) {
        // White is the fill when no XML attribute overrides it, or when the view is built in code.
        int fillColor = this.getResources().getColor(android.R.color.white);

        // If constructed from the XML, load attributes
        if(null != attrs) {
            // Resolves the view's attributes against the triangle styleable, with no default style
            // attribute and no default style resource.
            final TypedArray triangleAttrs = context.getTheme().obtainStyledAttributes(attrs,
                                                                                       R2.ResStyleables.Triangle,
                                                                                       0,
                                                                                       0);
            fillColor = triangleAttrs.getColor(R2.ResStyleables.Triangle_fillColor, fillColor);

            int myDirection = DEFAULT_DIRECTION;

            // The default passed here is DOWN minus one, which is 1, so a missing attribute maps
            // to DOWN. For example, an XML value of 2 maps to LEFT. Any value outside 0 to 3
            // matches no case and leaves DOWN.
            int directionInt = triangleAttrs.getInt(R2.ResStyleables.Triangle_direction, myDirection - 1); // attr enum values start at 0 but enum def starts at 1
            switch(directionInt) {
                case 0: { // TOP
                    myDirection = Direction.UP;
                    break;
                }
                case 1: { // BOTTOM
                    myDirection = Direction.DOWN;
                    break;
                }
                case 2: { // LEFT
                    myDirection = Direction.LEFT;
                    break;
                }
                case 3: { // RIGHT
                    myDirection = Direction.RIGHT;
                    break;
                }
            }
            this.direction = myDirection;

            // The typed array must be recycled after use, and only after every value has been read
            // from it.
            triangleAttrs.recycle();
        }

        this.setFillColor(fillColor);
        this.fillPaint.setAntiAlias(true);
    }

    public void setFillColor(int fillColor) {
        this.fillPaint.setColor(fillColor);
    }

    /**
     * Expects one of the Direction constants. Any other value makes onDraw draw an empty path. The
     * new value is used at the next draw.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path field is reused across draws, so it is reset each time; otherwise the triangles
        // from earlier draws would pile up in it.
        this.trianglePath.reset();

        switch(this.direction) {
            // Each case traces the three corners from the view's size. For UP with a width of 100
            // and a height of 50, the corners are (0,50), (50,0) and (100,50). Halving uses
            // integer division, so a width of 101 still puts the apex at x = 50.
            case Direction.UP: {
                this.trianglePath.moveTo(0, this.getHeight());
                this.trianglePath.lineTo(this.getWidth() / 2, 0);
                this.trianglePath.lineTo(this.getWidth(), this.getHeight());
                this.trianglePath.lineTo(0, this.getHeight());

                break;
            }

            case Direction.DOWN: {
                this.trianglePath.moveTo(0, 0);
                this.trianglePath.lineTo(this.getWidth(), 0);
                this.trianglePath.lineTo(this.getWidth() / 2, this.getHeight());
                this.trianglePath.lineTo(0, 0);

                break;
            }

            case Direction.LEFT: {
                this.trianglePath.moveTo(this.getWidth(), 0);
                this.trianglePath.lineTo(this.getWidth(), this.getHeight());
                this.trianglePath.lineTo(0, this.getHeight() / 2);
                this.trianglePath.lineTo(this.getWidth(), 0);

                break;
            }

            case Direction.RIGHT: {
                this.trianglePath.moveTo(0, 0);
                this.trianglePath.lineTo(0, this.getHeight());
                this.trianglePath.lineTo(this.getWidth(), this.getHeight() / 2);
                this.trianglePath.lineTo(0, 0);

                break;
            }
        }

        // Closing the path seals the outline. An unknown direction leaves the path empty, so
        // nothing is drawn.
        this.trianglePath.close();
        canvas.drawPath(this.trianglePath, this.fillPaint);
    }

    /**
     * Triangle directions; the XML attribute values map to these minus one.
     */
    public static final class Direction {
        /**
         * Direction only groups constants and is not meant to be instantiated. Its constructor is
         * protected rather than private.
         */
        protected Direction() {} // no instantiation

        public static final int UP = 1;
        public static final int DOWN = 2;
        public static final int LEFT = 3;
        public static final int RIGHT = 4;
        /** Cache of directions constant */
        private static final int[] VALUES = {UP, DOWN, LEFT, RIGHT};

        /** All direction values
         * @return a copy of all directions
         */
        public static int[] values() {
            // A copy is returned, so callers cannot change the shared cached array.
            return VALUES.clone();
        }
    }
}
