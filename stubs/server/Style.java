// Stand-in for the picture-style service the app calls, which can't be had: the style_trans
// endpoint, answering in the shape the app parses with the uploaded picture drawn in the asked style.
package server;

import java.awt.image.BufferedImage;

import static server.StubServer.ENDPOINTS;
import static server.StubServer.base64;
import static server.StubServer.image;

final class Style {
    private Style() {
    }

    static void register() {
        // log_id is a fixed "1" on every answer.
        ENDPOINTS.put("rest/2.0/image-process/v1/style_trans", form ->
                "{\"log_id\":\"1\",\"image\":\"" + base64(styled(image(form), form.get("option"))) + "\"}");
    }

    /**
     * cartoon: four levels a channel; pencil: dark strokes where the brightness changes, on white;
     * color_pencil: the colours paled and the strokes over them; warm: more red, less blue.
     */
    static BufferedImage styled(BufferedImage image, String style) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y), r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
                int edge = Math.min(255, 4 * Math.abs(grey(rgb) - grey(image.getRGB(Math.min(x + 1, w - 1), Math.min(y + 1, h - 1)))));
                switch (style) {
                    case "cartoon":
                        r = r / 64 * 85;
                        g = g / 64 * 85;
                        b = b / 64 * 85;
                        break;
                    case "pencil":
                        r = g = b = 255 - edge;
                        break;
                    case "color_pencil":
                        r = (r + 255) / 2 * (255 - edge) / 255;
                        g = (g + 255) / 2 * (255 - edge) / 255;
                        b = (b + 255) / 2 * (255 - edge) / 255;
                        break;
                    // Any other option gets this warm look, and a missing one makes the switch
                    // throw, so the answer is a 500.
                    default:
                        r = Math.min(255, r + 40);
                        b = Math.max(0, b - 40);
                }
                out.setRGB(x, y, r << 16 | g << 8 | b);
            }
        }
        return out;
    }

    static int grey(int rgb) {
        return ((rgb >> 16 & 255) * 30 + (rgb >> 8 & 255) * 59 + (rgb & 255) * 11) / 100;
    }
}
