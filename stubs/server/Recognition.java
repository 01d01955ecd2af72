// Stand-in for the recognition service the app calls, which can't be had: its token and picture
// endpoints, answering in the shapes the app parses, computed from the uploaded picture.
package server;

import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.UUID;

import static server.StubServer.ENDPOINTS;
import static server.StubServer.base64;
import static server.StubServer.image;

final class Recognition {
    private Recognition() {
    }

    static void register() {
        ENDPOINTS.put("oauth/2.0/token", form -> "{\"access_token\":\"" + UUID.nameUUIDFromBytes(
                (form.get("client_id") + ":" + form.get("client_secret")).getBytes()) + "\",\"expires_in\":2592000}");
        ENDPOINTS.put("mt/landscape_denoise", form -> "{\"media_info_list\":[{\"media_data\":\"" + base64(smooth(image(form))) + "\"}]}");
    }

    /** Each pixel becomes the mean of its 3x3 neighbourhood. */
    static BufferedImage smooth(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int px = x + dx, py = y + dy;
                        if (px >= 0 && py >= 0 && px < w && py < h) {
                            int rgb = image.getRGB(px, py);
                            r += rgb >> 16 & 255;
                            g += rgb >> 8 & 255;
                            b += rgb & 255;
                            n++;
                        }
                    }
                }
                out.setRGB(x, y, (r / n) << 16 | (g / n) << 8 | b / n);
            }
        }
        return out;
    }
}
