package app.serial;

/**
 * Decides separately for each class and each field whether it is skipped.
 */
public interface ExclusionStrategy {
    boolean shouldSkipClass(Class<?> clazz);

    boolean shouldSkipField(c7.i_2 f);
}
