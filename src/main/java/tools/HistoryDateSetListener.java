/*
 * On a date pick, shows the loading dialog and builds a request for the history path under the
 * base address. It sets a UTF-8 Charset header and starts the request with a
 * HistoryResponseHandler in mode 1, which fills the list and closes the dialog.
 */
package tools;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralrobex.smalltoolslibrary.HistoryActivity;

import app.holder.DialogHolder;
import http.HttpRequest;
import network.HttpClient;
import transfer.HttpHeaders;

/**
 * Loads the history page of the picked day (date=MMdd) in place of the list shown.
 */
public class HistoryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final HistoryActivity activity;

    public HistoryDateSetListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DialogHolder.prepare(activity);
        HttpRequest request = HttpRequest.create(activity, HttpClient.getInstance().getBaseUrl() + "histoday/?date="
                + String.format("%02d%02d", month + 1, dayOfMonth));
        request.headers = new HttpHeaders();
        request.headers.put("Charset", "UTF-8");
        request.callback = new HistoryResponseHandler(activity, 1);
        request.requestType = 1;
        request.execute();
    }
}
