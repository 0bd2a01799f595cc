package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import shapestyle.ShapeStyle;

/**
 * Stand-in for SuperTextView's ShapeConstraintLayout (com.allen.library, not served): the plain layout with the shape
 * builder the code reads back through getShapeBuilder().
 */
public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    private final ShapeStyle shapeBuilder = new ShapeStyle();

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeStyle getShapeBuilder() {
        return shapeBuilder;
    }
}
