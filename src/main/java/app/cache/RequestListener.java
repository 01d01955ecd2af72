package app.cache;

/**
 * Called with the model and target of a load that failed.
 */
public interface RequestListener {
    boolean onResourceFailed(Object model, ResourceTarget target);
}
