/*
 * Holds one static, thread-safe map from String keys to lock objects.
 */
package app.signature;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class SignatureCache {
    public static final ConcurrentMap<String, Object> locks = new ConcurrentHashMap<>();
}
