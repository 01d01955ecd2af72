// Stand-in for iText's Base64 decoder (under a renamed name) for the one hidden text that LicenseWatermark keeps: it decodes nothing and returns the text's bytes as given.
package app.util;

import java.nio.charset.StandardCharsets;

public final class StoragePaths {
    private StoragePaths() {
    }

    public static byte[] decodeBase64(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
