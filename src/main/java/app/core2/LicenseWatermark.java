/*
 * Counts calls to checkWatermark and, on builds whose version string carries the AGPL-version
 * marker, prints a stored notice to standard output each time the count passes a threshold. The
 * count restarts at zero after every crossing. The threshold drops from 10000 to 5000 after the
 * first notice and to 1000 after later ones, so notices come more often over time.
 */
package app.core2;

import app.util.StoragePaths;
import app.version.VersionInfo;

public class LicenseWatermark implements MediaFileInfo {

    public static byte[] watermark = StoragePaths.decodeBase64("DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=");

    /**
     * Calls since the last threshold crossing; it is reset to zero on every crossing, whatever the
     * version.
     */
    public int callCount = 0;
    public int warningCount = 0;
    public final int[] thresholds = new int[]{10000, 5000, 1000};
    /**
     * The post-increment compares the old count with strict greater-than, so the first check fires
     * on the 10002nd call.
     */
    public int nextThreshold =  thresholds[0];

    public final void checkWatermark() {

        // Once the call count passes the threshold on the AGPL version, print the notice
        // and move on to the next threshold, which is reached more often.

        if (callCount++ > nextThreshold) {

            boolean isAgplVersion = VersionInfo.getInstance().version.indexOf(" (AGPL-version)") > 0;

            if (isAgplVersion)
            {
                // A warningCount of 1 picks 5000, and 2 or more picks 1000.
                warningCount++;

                if (warningCount == 1)
                {
                    nextThreshold = thresholds[1];
                }
                else
                {
                    nextThreshold = thresholds[2];
                }

                System.out.println(new String(watermark));
            }

            // Set call count back to 0 to reset again
            callCount = 0;
        }
    }
}
