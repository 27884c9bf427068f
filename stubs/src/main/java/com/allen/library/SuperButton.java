// Stand-in for SuperButton (com.github.lygttpod:SuperTextView), which no registry serves: only what this app calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ixlavia.app.R;

/** A button whose background is the shape its attributes describe (solid colour, corners, stroke). */
public class SuperButton extends AppCompatButton {

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.buttonStyle);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        // This stub reads only the solid colour, corner radius and stroke, and only when a solid
        // or stroke colour is given. The library's SuperButton also reads gradient and
        // pressed-state selector attributes, which this stub ignores.
        if (a.hasValue(R.styleable.SuperButton_sSolidColor) || a.hasValue(R.styleable.SuperButton_sStrokeColor)) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(a.getColor(R.styleable.SuperButton_sSolidColor, 0));
            shape.setCornerRadius(a.getDimension(R.styleable.SuperButton_sCornersRadius, 0));
            shape.setStroke(a.getDimensionPixelSize(R.styleable.SuperButton_sStrokeWidth, 0),
                    a.getColor(R.styleable.SuperButton_sStrokeColor, 0));
            setBackground(shape);
        }
        a.recycle();
    }

    private Integer solidColor;
    private int gradientStart;
    private int gradientEnd;
    private int gradientAngle;
    private boolean gradient;

    public SuperButton setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public SuperButton setShapeGradientStartColor(int color) {
        gradientStart = color;
        gradient = true;
        return this;
    }

    public SuperButton setShapeGradientEndColor(int color) {
        gradientEnd = color;
        gradient = true;
        return this;
    }

    public SuperButton setShapeGradientAngle(int angle) {
        gradientAngle = angle;
        return this;
    }

    /** Draws the background from the colours set: the gradient when one was set, else the solid colour. */
    public SuperButton setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        if (gradient) {
            int turns = ((gradientAngle % 360) + 360) % 360 / 90;
            GradientDrawable.Orientation[] orientations = {GradientDrawable.Orientation.LEFT_RIGHT,
                    GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TOP_BOTTOM};
            shape.setOrientation(orientations[turns]);
            shape.setColors(new int[]{gradientStart, gradientEnd});
        } else if (solidColor != null) {
            shape.setColor(solidColor);
        }
        setBackground(shape);
        return this;
    }
}
