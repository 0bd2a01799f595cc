package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import shapestyle.ShapeStyle;

/**
 * Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library, not served): the plain layout with the shape
 * builder the code reads back through getShapeBuilder().
 */
public class ShapeLinearLayout extends android.widget.LinearLayout {
    private final ShapeStyle shapeBuilder = new ShapeStyle();

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeStyle getShapeBuilder() {
        return shapeBuilder;
    }
}
