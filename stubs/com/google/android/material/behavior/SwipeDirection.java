// Stand-in accessor for material's package-private SwipeDismissBehavior.swipeDirection (no public getter exists): the members DispatchHolder calls.
package com.google.android.material.behavior;

public final class SwipeDirection {
    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
