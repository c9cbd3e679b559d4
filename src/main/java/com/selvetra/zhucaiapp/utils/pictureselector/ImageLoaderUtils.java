/*
 * Decides whether an image load may go ahead for a context. It finds the context's Activity,
 * either directly or as the base of a ContextWrapper, and checks whether that Activity is
 * finishing or destroyed.
 */
package com.selvetra.zhucaiapp.utils.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * If you are using activity to load image, you should check the activity current state
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        // Contexts with no reachable Activity, such as an application context or a wrapper over a
        // non-Activity base, count as valid. Only one level of wrapping is unwrapped.
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        } else if ((!activity.isFinishing()) && (!activity.isDestroyed())) {
            return false;
        }
        return true;
    }

}
