/*
 * A GradientDrawable that can round its corners to half of its shorter side and can recolor its
 * stroke from a ColorStateList whenever the drawable state changes.
 */
package drawable2;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public final class AutoRadiusDrawable extends GradientDrawable {
    public static final int DEFAULT_STATE = 0;

    public boolean autoRadius;
    public int strokeWidth;
    public ColorStateList strokeColor;

    @Override
    public final boolean isStateful() {
        ColorStateList colorStateList = this.strokeColor;
        // Reporting stateful when the stroke colors vary makes the framework deliver state
        // changes, so onStateChange can recolor.
        return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        if (autoRadius) {
            // For example, bounds of 200x80 give a radius of 40, a pill shape; integer division
            // drops the half pixel for odd sizes.
            setCornerRadius(Math.min(rect.width(), rect.height()) / 2);
        }
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean checkState = super.onStateChange(stateSet);
        ColorStateList colorStateList = this.strokeColor;
        if (colorStateList != null) {
            // Color 0 is the fallback when no entry matches the state, and returning true reports
            // that the appearance changed.
            setStroke(this.strokeWidth, colorStateList.getColorForState(stateSet, 0));
            return true;
        }
        return checkState;
    }
}
