/*
 * Closes the dialog first, so it also closes on failure. An error or a missing body only shows a
 * toast. Otherwise the handler clears activity.items and scans each <li> of the page with regular
 * expressions. It keeps entries that have link text and a year, then sets a fresh adapter over the
 * refilled list.
 */
package tools;

import android.text.Html;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrobex.smalltoolslibrary.HistoryActivity;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.holder.DialogHolder;
import app.tools.HistoryAdapter;
import http.HttpRequest;

/**
 * Turns the history page into the screen's items: one map per listed event with its picture
 * ("img"), year ("time"), title ("name") and summary ("gk"), listed as cards; then closes the
 * loading dialog.
 */
public class HistoryResponseHandler implements HttpRequest.ResponseCallback {
    /**
     * Non-greedy with DOTALL, so each match stops at the first closing tag, even across lines.
     */
    private static final Pattern ENTRY = Pattern.compile("<li[^>]*>(.*?)</li>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    private static final Pattern IMAGE = Pattern.compile("<img[^>]*?src=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern LINK = Pattern.compile("<a[^>]*>(.*?)</a>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    /**
     * For text containing 1949年10月 this matches 1949年, and the whole match, 年 included, is stored
     * as "time".
     */
    private static final Pattern YEAR = Pattern.compile("(-?\\d{1,4})\\s*年");
    private static final Pattern SUMMARY = Pattern.compile("<p[^>]*>(.*?)</p>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

    public final HistoryActivity activity;
    public final int mode;

    public HistoryResponseHandler(HistoryActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(String body, Exception error) {
        if (DialogHolder.dialog != null) {
            DialogHolder.dialog.dismiss();
        }
        if (error != null || body == null) {
            Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.items.clear();
        Matcher entry = ENTRY.matcher(body);
        while (entry.find()) {
            String html = entry.group(1);
            Matcher link = LINK.matcher(html);
            if (!link.find()) {
                continue;
            }
            String name = text(link.group(1));
            String all = text(html);
            Matcher year = YEAR.matcher(all);
            // An entry is skipped when its link text is blank or when no year appears anywhere in
            // its text.
            if (name.isEmpty() || !year.find()) {
                continue;
            }
            Matcher image = IMAGE.matcher(html);
            Matcher summary = SUMMARY.matcher(html);
            HashMap<String, String> item = new HashMap<>();
            item.put("img", image.find() ? image.group(1) : "");
            item.put("time", year.group(0));
            item.put("name", name);
            // Without a paragraph, the summary falls back to the entry's whole text.
            item.put("gk", summary.find() ? text(summary.group(1)) : all);
            activity.items.add(item);
        }
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.recyclerView.setAdapter(new HistoryAdapter(activity, activity.items, 1));
    }

    private static String text(String html) {
        // Tags and entities become plain text. Then runs of whitespace and object replacement
        // characters (U+FFFC, left where images were) collapse into one space.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("[\\s\\uFFFC]+", " ").trim();
    }
}
