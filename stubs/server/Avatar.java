// Stand-in for the server that the avatar maker downloads its ready avatar from, which can't be
// had: a plain placeholder avatar, one solid circle on a square, as a PNG of the asked size
// (size=, by default 256).
package server;

import static server.StubServer.ENDPOINTS;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

final class Avatar {
    private Avatar() {
    }

    static void register() {
        ENDPOINTS.put("avatar/default.png", form -> {
            // Every caller gets the same drawing; only size changes it, and a non-numeric size
            // gives a 500 answer.
            int size = Integer.parseInt(form.getOrDefault("size", "256"));
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(0x2F6FED));
            graphics.fillRect(0, 0, size, size);
            graphics.setColor(Color.WHITE);
            graphics.fillOval(size / 4, size / 4, size / 2, size / 2);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        });
    }
}
