/*
 * Callback contract for a failed load, given its model and view target.
 */
package app.cache;

import com.bumptech.glide.request.transition.Transition;

public interface RequestListener {
    boolean onResourceFailed(Object model, Transition.ViewAdapter target);
}
