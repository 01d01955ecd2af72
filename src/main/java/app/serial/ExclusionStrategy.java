/*
 * Decides, with a boolean for each, which classes and Gson fields to skip.
 */
package app.serial;

import com.google.gson.FieldAttributes;

public interface ExclusionStrategy {
    boolean shouldSkipClass(Class<?> clazz);

    boolean shouldSkipField(FieldAttributes f);
}
