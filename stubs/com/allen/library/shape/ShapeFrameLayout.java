package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import shapestyle.ShapeStyle;

/**
 * Stand-in for SuperTextView's ShapeFrameLayout (com.allen.library, not served): the plain layout with the shape
 * builder the code reads back through getShapeBuilder().
 */
public class ShapeFrameLayout extends android.widget.FrameLayout {
    private final ShapeStyle shapeBuilder = new ShapeStyle();

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeStyle getShapeBuilder() {
        return shapeBuilder;
    }
}
