// Stand-in for the history-of-today page that the app loads, which can't be had: the events of the
// asked day (date=MMdd, by default today) from the data file histoday.txt beside it, as the list
// page that the app parses.
package server;

import static server.StubServer.ENDPOINTS;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

final class HistoryOfToday {
    private HistoryOfToday() {
    }

    static void register() {
        ENDPOINTS.put("histoday/", form -> page(form.getOrDefault("date", new SimpleDateFormat("MMdd").format(new Date()))));
    }

    /** One list entry an event: its year, its title as the link and its summary. */
    static String page(String date) throws Exception {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><ul>\n");
        // The path is resolved against the working directory, so the file is found only when the
        // server runs from the folder that holds stubs.
        for (String line : Files.readAllLines(Paths.get("stubs/server/histoday.txt"), StandardCharsets.UTF_8)) {
            String[] event = line.split("\t");
            if (event[0].equals(date)) {
                html.append("<li><span>").append(event[1]).append("年</span><a href=\"#\">").append(event[2])
                        .append("</a><p>").append(event[3]).append("</p></li>\n");
            }
        }
        return html.append("</ul></body></html>").toString();
    }
}
