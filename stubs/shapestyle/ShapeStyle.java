package shapestyle;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for SuperTextView's ShapeBuilder (com.allen.library, not served): the shape a Shape*Layout
 * paints as its background. Only the members the code calls: the fill colour and applyTo.
 */
public class ShapeStyle {
    public int solidColor;

    /** Paints the shape, filled with solidColor, as the view's background. */
    public void applyTo(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
