// Stand-in accessor for material's private AppBarLayout.lastInsets (no public access exists): the members callback.MultiRoleHolder uses.
package com.google.android.material.appbar;

import java.util.WeakHashMap;

public final class LastInsets {
    private static final WeakHashMap<AppBarLayout, Object> insets = new WeakHashMap<>();

    public static Object get(AppBarLayout bar) {
        return insets.get(bar);
    }

    public static void set(AppBarLayout bar, Object value) {
        insets.put(bar, value);
    }
}
