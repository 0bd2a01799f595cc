package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import shapestyle.ShapeStyle;

/**
 * Stand-in for SuperTextView's ShapeTextView (com.allen.library, not served): the plain layout with the shape
 * builder the code reads back through getShapeBuilder().
 */
public class ShapeTextView extends android.widget.TextView {
    private final ShapeStyle shapeBuilder = new ShapeStyle();

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeStyle getShapeBuilder() {
        return shapeBuilder;
    }
}
