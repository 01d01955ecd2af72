/*
 * Caches the result of HttpClient.getInstance() in a static field when this class initializes.
 */
package app.vision;

import network.HttpClient;

public abstract class HttpClientHolder {
    public static HttpClient client = HttpClient.getInstance();
}
