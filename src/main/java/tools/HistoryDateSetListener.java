package tools;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralrobex.smalltoolslibrary.HistoryActivity;

import app.holder.DialogHolder;
import http.HttpRequest;
import transfer.HttpHeaders;

/**
 * Reloads the history page when a date is picked. The page's address is fixed, so it is the same
 * list again, loaded anew.
 */
public class HistoryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final HistoryActivity activity;

    public HistoryDateSetListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DialogHolder.prepare(activity);
        HttpRequest request = HttpRequest.create(activity, "http://hao.360.com/histoday/");
        request.headers = new HttpHeaders();
        request.headers.put("Charset", "UTF-8");
        request.callback = new HistoryResponseHandler(activity, 1);
        request.requestType = 1;
        request.execute();
    }
}
