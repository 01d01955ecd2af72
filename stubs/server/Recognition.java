// Stand-in for the recognition service the app calls, which can't be had: its token and picture
// endpoints, answering in the shapes the app parses, computed from the uploaded picture. The text
// endpoints read the picture with Debian's tesseract-ocr; the others name the picture's colours.
package server;

import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.UUID;
import java.util.function.IntUnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.StubServer.ENDPOINTS;
import static server.StubServer.base64;
import static server.StubServer.image;
import static server.StubServer.ocr;
import static server.StubServer.quote;

final class Recognition {
    private Recognition() {
    }

    static final String[] COLOURS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "黑色", "灰色", "白色"};

    static void register() {
        ENDPOINTS.put("oauth/2.0/token", form -> "{\"access_token\":\"" + UUID.nameUUIDFromBytes(
                (form.get("client_id") + ":" + form.get("client_secret")).getBytes()) + "\",\"expires_in\":2592000}");
        // Denoising here, as for remove_moire, is only the 3x3 mean blur of smooth.
        ENDPOINTS.put("mt/landscape_denoise", form -> "{\"media_info_list\":[{\"media_data\":\"" + base64(smooth(image(form))) + "\"}]}");
        ENDPOINTS.put("rest/2.0/ocr/v1/accurate_basic", form -> words(ocr(image(form)), ".+"));
        ENDPOINTS.put("rest/2.0/ocr/v1/numbers", form -> words(ocr(image(form)), "[\\d ]+"));
        ENDPOINTS.put("rest/2.0/ocr/v1/bankcard", form -> bankCard(ocr(image(form))));
        ENDPOINTS.put("rest/2.0/ocr/v1/idcard", form -> idCard(ocr(image(form))));
        ENDPOINTS.put("rest/2.0/ocr/v1/HK_Macau_exitentrypermit", form -> permit(ocr(image(form)), form.get("exitentrypermit_type")));
        ENDPOINTS.put("rest/2.0/image-classify/v1/plant", form -> objects(image(form), "植物"));
        ENDPOINTS.put("rest/2.0/image-classify/v1/classify/ingredient", form -> objects(image(form), "果蔬"));
        ENDPOINTS.put("rest/2.0/image-classify/v2/dish", form -> objects(image(form), "菜肴"));
        ENDPOINTS.put("rest/2.0/image-classify/v1/animal", form -> objects(image(form), "动物"));
        ENDPOINTS.put("rest/2.0/image-classify/v1/car", form -> objects(image(form), "汽车"));
        ENDPOINTS.put("rest/2.0/image-classify/v1/multi_object_detect", form -> objects(image(form), "物体"));
        ENDPOINTS.put("rest/2.0/image-classify/v2/advanced_general", form -> objects(image(form), "物体"));
        // The wine's type follows the main colour alone: red or purple gives red wine, orange
        // gives rosé, any other colour gives white; winery and regions are always empty.
        ENDPOINTS.put("rest/2.0/image-classify/v1/redwine", form -> wine(image(form)));
        ENDPOINTS.put("rest/2.0/image-classify/v1/currency", form -> currency(image(form)));
        ENDPOINTS.put("rest/2.0/image-process/v1/colourize", form -> picture("image", colourize(image(form))));
        // The anime style is only posterising: each channel goes to the middle of its quarter, so
        // 10 gives 32 and 200 gives 224.
        ENDPOINTS.put("rest/2.0/image-process/v1/selfie_anime", form -> picture("image", map(image(form), v -> v / 64 * 64 + 32)));
        // Dehazing is only a linear stretch, clamped: 40 and below give 0, 140 gives 118, 255
        // stays 255.
        ENDPOINTS.put("rest/2.0/image-process/v1/dehaze", form -> picture("image", map(image(form), v -> Math.max(0, Math.min(255, (v - 40) * 255 / 215)))));
        // Contrast is only a 1.5 times stretch about 128, clamped: 100 gives 86, 200 gives 236.
        ENDPOINTS.put("rest/2.0/image-process/v1/contrast_enhance", form -> picture("image", map(image(form), v -> Math.max(0, Math.min(255, (v - 128) * 3 / 2 + 128)))));
        ENDPOINTS.put("rest/2.0/image-process/v1/remove_moire", form -> picture("image_processed", smooth(image(form))));
        // Repair is only a threshold: each channel below 128 goes to 0, the rest to 255.
        ENDPOINTS.put("rest/2.0/image-process/v1/doc_repair", form -> "{\"log_id\":\"" + System.nanoTime() + "\",\"result\":\""
                + base64(map(image(form), v -> v < 128 ? 0 : 255)) + "\"}");
    }

    /** The OCR answer: the lines that match the pattern. */
    static String words(String[] lines, String pattern) {
        StringBuilder out = new StringBuilder("{\"words_result\":[");
        int count = 0;
        for (String line : lines) {
            if (line.matches(pattern)) {
                out.append(count++ == 0 ? "" : ",").append("{\"words\":").append(quote(line)).append('}');
            }
        }
        return out.append("],\"words_result_num\":").append(count).append('}').toString();
    }

    static String find(String[] lines, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(String.join("\n", lines));
        return matcher.find() ? matcher.group().trim() : "";
    }

    static String bankCard(String[] lines) {
        String number = find(lines, "\\d{4}( ?\\d{4}){2,3}( ?\\d{1,3})?");
        String holder = find(lines, "(?m)^[A-Z]+ [A-Z]+$");
        return "{\"result\":{\"bank_card_number\":" + quote(number) + ",\"valid_date\":" + quote(find(lines, "\\d\\d/\\d\\d"))
                + ",\"bank_name\":" + quote(lines.length > 0 ? lines[0] : "") + ",\"holder_name\":" + quote(holder) + "}}";
    }

    /** The permit's fields, under the names the app reads them by. */
    static String permit(String[] lines, String type) {
        String number = find(lines, type.startsWith("hk") ? "[CHM]\\d{8}" : "\\d{8}");
        return "{\"words_result\":{\"holder_name\":" + quote(find(lines, "(?m)^[A-Z]+,? [A-Z]+$")) + ",\"bank_card_number\":" + quote(number)
                + ",\"valid_date\":" + quote(find(lines, "\\d{4}\\.\\d\\d\\.\\d\\d-\\d{4}\\.\\d\\d\\.\\d\\d")) + ",\"bank_name\":\"\"}}";
    }

    static String idCard(String[] lines) {
        String number = find(lines, "\\d{17}[\\dX]");
        if (number.isEmpty()) {
            return "{\"words_result_num\":0}";
        }
        String birth = number.substring(6, 14);
        // Sex is taken from the number, an odd 17th digit meaning male as the ID number standard
        // sets, not read from the card, and 民族 is always empty.
        String sex = (number.charAt(16) - '0') % 2 == 1 ? "男" : "女";
        String name = lines[0].equals(number) ? "" : lines[0];
        String address = find(lines, "(?m)^.*\\d+.*[A-Za-z].*$|(?m)^.*[A-Za-z].*\\d+.*$");
        return "{\"words_result\":{\"姓名\":{\"words\":" + quote(name) + "},\"性别\":{\"words\":\"" + sex + "\"},\"民族\":{\"words\":\"\"},"
                + "\"住址\":{\"words\":" + quote(address.equals(number) ? "" : address) + "},\"出生\":{\"words\":\"" + birth
                + "\"},\"公民身份号码\":{\"words\":\"" + number + "\"}},\"words_result_num\":6}";
    }

    /** How many pixels of each of the ten colour names the picture has. */
    static int[] colours(BufferedImage image) {
        int[] counts = new int[COLOURS.length];
        float[] hsb = new float[3];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                java.awt.Color.RGBtoHSB(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, hsb);
                int colour = hsb[2] < 0.2f ? 7 : hsb[1] < 0.15f ? (hsb[2] > 0.85f ? 9 : 8)
                        : hue(hsb[0] * 360);
                counts[colour]++;
            }
        }
        return counts;
    }

    static int hue(float degrees) {
        float[] ends = {15, 45, 70, 165, 195, 255, 345};
        for (int i = 0; i < ends.length; i++) {
            if (degrees < ends[i]) {
                return i;
            }
        }
        return 0;
    }

    /** The picture's two main colours, each named as a thing of the kind, with its share as score. */
    static String objects(BufferedImage image, String kind) {
        int[] counts = colours(image);
        int total = image.getWidth() * image.getHeight();
        StringBuilder out = new StringBuilder("{\"log_id\":" + System.nanoTime() + ",\"result\":[");
        for (int n = 0; n < 2; n++) {
            int best = 0;
            for (int i = 1; i < counts.length; i++) {
                best = counts[i] > counts[best] ? i : best;
            }
            if (counts[best] == 0) {
                break;
            }
            String score = String.format("%.4f", counts[best] / (double) total);
            out.append(n == 0 ? "" : ",").append("{\"name\":\"").append(COLOURS[best]).append(kind).append("\",\"keyword\":\"")
                    .append(COLOURS[best]).append(kind).append("\",\"root\":\"").append(kind).append('-').append(COLOURS[best])
                    .append("\",\"score\":").append(score).append('}');
            counts[best] = 0;
        }
        return out.append("]}").toString();
    }

    static int main(BufferedImage image) {
        int[] counts = colours(image);
        int best = 0;
        for (int i = 1; i < counts.length; i++) {
            best = counts[i] > counts[best] ? i : best;
        }
        return best;
    }

    static String wine(BufferedImage image) {
        String colour = COLOURS[main(image)];
        String kind = colour.equals("红色") || colour.equals("紫色") ? "红葡萄酒" : colour.equals("橙色") ? "桃红葡萄酒" : "白葡萄酒";
        return "{\"result\":{\"wineNameCn\":\"" + colour + kind + "\",\"hasdetail\":1,\"classifyByColor\":\"" + kind + "\",\"subRegionCn\":\"\","
                + "\"color\":\"" + colour + "\",\"wineryCn\":\"\",\"regionCn\":\"\",\"description\":\"酒标主色为" + colour + "\"}}";
    }

    static String currency(BufferedImage image) throws Exception {
        // The denomination is just the first run of digits read, the name only the main colour,
        // and code and year are always empty.
        String value = find(ocr(image), "\\d+");
        String colour = COLOURS[main(image)];
        return "{\"result\":{\"currencyName\":\"" + colour + "纸币\",\"hasdetail\":" + (value.isEmpty() ? 0 : 1) + ",\"currencyCode\":\"\","
                + "\"currencyDenomination\":" + quote(value) + ",\"year\":\"\"}}";
    }

    static String picture(String field, BufferedImage image) throws Exception {
        return "{\"log_id\":" + System.nanoTime() + ",\"" + field + "\":\"" + base64(image) + "\"}";
    }

    /** The picture's brightness in warm tones. */
    static BufferedImage colourize(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int lum = ((rgb >> 16 & 255) * 299 + (rgb >> 8 & 255) * 587 + (rgb & 255) * 114) / 1000;
                out.setRGB(x, y, Math.min(255, lum + 40) << 16 | Math.min(255, lum + 20) << 8 | lum * 4 / 5);
            }
        }
        return out;
    }

    /** Each colour channel of each pixel through the function. */
    static BufferedImage map(BufferedImage image, IntUnaryOperator channel) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                out.setRGB(x, y, channel.applyAsInt(rgb >> 16 & 255) << 16 | channel.applyAsInt(rgb >> 8 & 255) << 8 | channel.applyAsInt(rgb & 255));
            }
        }
        return out;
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
