/*
 * Stand-in for the uCrop fork's UCrop (PictureSelector's crop library): only its Options, which
 * keep the crop settings the app makes in a Bundle for the crop engine to read.
 */
package com.yalantis.ucrop;

import android.os.Bundle;

/**
 * Options writes each crop setting into one Bundle under the keys above, and getOptionBundle
 * returns that same Bundle rather than a copy, so setters called afterwards still change what was
 * returned.
 */
public class UCrop {
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";

    public static class Options {
        public static final String EXTRA_MAX_SCALE_MULTIPLIER = EXTRA_PREFIX + ".MaxScaleMultiplier";
        public static final String EXTRA_CROP_DRAG_CENTER = EXTRA_PREFIX + ".DragSmoothToCenter";

        private final Bundle optionBundle = new Bundle();

        public Options() {
        }

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void isCropDragSmoothToCenter(boolean isCropDragSmoothToCenter) {
            optionBundle.putBoolean(EXTRA_CROP_DRAG_CENTER, isCropDragSmoothToCenter);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void withMaxResultSize(int width, int height) {
            optionBundle.putInt(EXTRA_MAX_SIZE_X, width);
            optionBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        }

        public void setMaxScaleMultiplier(float maxScaleMultiplier) {
            optionBundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, maxScaleMultiplier);
        }
    }
}
