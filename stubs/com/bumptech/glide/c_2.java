// Stand-in for Glide's Preconditions, which no registry serves under this name: the member the copied RoundedCorners calls.
package com.bumptech.glide;

public final class c_2 {
    public static void b(boolean expression, String message) {
        com.bumptech.glide.util.Preconditions.checkArgument(expression, message);
    }
}
