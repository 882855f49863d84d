// Stand-in for com.labo.kaji.fragmentanimations.FlipAnimation (fragmentanimations library, not served here).
// A card flip about the view's centre: the leaving view turns away from 0 to 90 degrees in the first half
// of the duration, the entering view turns in from 90 to 0 degrees in the second half.
package com.labo.kaji.fragmentanimations;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

public class FlipAnimation extends Animation {
    private static final int UP = 1;
    private static final int DOWN = 2;
    private static final int LEFT = 3;
    private static final int RIGHT = 4;

    private final int direction;
    private final boolean enter;
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    private FlipAnimation(int direction, boolean enter, long duration) {
        this.direction = direction;
        this.enter = enter;
        setDuration(duration);
    }

    @NonNull
    public static FlipAnimation create(int direction, boolean enter, long duration) {
        return new FlipAnimation(direction, enter, duration);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees;
        if (enter) {
            if (interpolatedTime < 0.5f) {
                t.setAlpha(0f);
                return;
            }
            degrees = -90f * (1f - (interpolatedTime - 0.5f) * 2f);
        } else {
            if (interpolatedTime >= 0.5f) {
                t.setAlpha(0f);
                return;
            }
            degrees = 90f * interpolatedTime * 2f;
        }
        if (direction == LEFT || direction == DOWN) {
            degrees = -degrees;
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        if (direction == UP || direction == DOWN) {
            camera.rotateX(degrees);
        } else {
            camera.rotateY(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
