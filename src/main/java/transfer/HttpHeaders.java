package transfer;

import java.util.LinkedHashMap;

/**
 * The header lines of an http.HttpRequest, in the order they were put.
 */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
