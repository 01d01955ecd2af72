/*
 * Shows the "today in history" screen with a toolbar and a RecyclerView. onCreate sets up the
 * status and navigation bars and the toolbar. It then starts an HTTP request to the client's base
 * URL plus "histoday/", but only when no tun0 or ppp0 interface is up. The response goes to a
 * HistoryResponseHandler in mode 0. The "切换日期" menu item opens a date picker on today's date and
 * passes the chosen date to a HistoryDateSetListener.
 */
package com.ralrobex.smalltoolslibrary;

import com.gyf.immersionbar.ImmersionBar;

import transfer.HttpHeaders;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseToolActivity;
import app.listeners.ClickDispatcher;
import tools.HistoryDateSetListener;
import tools.HistoryResponseHandler;

import com.baoyan.scanzhaiji.R;

import app.holder.DialogHolder;

import http.HttpRequest;
import network.HttpClient;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

/**
 * 历史上的今天界面
 * http://hao.360.com/histoday/
 */
public class HistoryActivity extends BaseToolActivity {
    public HashMap cache = new HashMap();
    public final ArrayList items = new ArrayList();
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ViewGroup contentRoot;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        // 绑定控件
        contentRoot = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rv);

        // 设置状态栏
        ImmersionBar statusBarUtil = ImmersionBar.with(HistoryActivity.this);
        statusBarUtil.statusBarDarkFont(true);
        statusBarUtil.statusBarColor(R.color.appbarColor);
        statusBarUtil.navigationBarColor(R.color.backgroundColor);
        statusBarUtil.fitsSystemWindows(true);
        statusBarUtil.init();
        // 设置导航栏
        toolbar.setTitle("历史上的今天");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(HistoryActivity.this, 11));

        // Keeps up to 9999 off-screen item views bound instead of handing them back for recycling.
        recyclerView.setItemViewCacheSize(9999);
        //判断是否使用VPN专线
        if (!isVpnConnected()) {
            DialogHolder.prepare(this);
            // The URL is the shared client's base URL with "histoday/" appended.
            HttpRequest url = HttpRequest.create(this, HttpClient.getInstance().getBaseUrl() + "histoday/");
            // The headers map is created if absent before the Charset header is added.
            if (null == url.headers) url.headers = new HttpHeaders();
            url.headers.put("Charset", "UTF-8");
            url.callback = new HistoryResponseHandler(HistoryActivity.this, 0);
            url.requestType = 1;
            url.execute();
        }
    }

    //判断是否为VPN专线
    public boolean isVpnConnected() {
        // Collects the names of the interfaces that are currently up.
        ArrayList<String> names = new ArrayList<String>();
        try {
            // Any exception, such as a SocketException from getNetworkInterfaces, is swallowed.
            // The check then uses whatever names were collected up to that point, so a failure
            // from the start returns false.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) names.add(networkInterface.getName());
            }
        } catch (Exception e) {
        }
        // tun0 and ppp0 are the usual names of VPN tunnel and point-to-point interfaces. Only the
        // exact names count, so tun1 or ppp1 is not detected.
        return names.contains("tun0") || names.contains("ppp0");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_history, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by their title text. Renaming this title in menu_history stops the
        // date picker from opening, and the title must be a String at runtime for the cast.
        if (((String) item.getTitle()).equals("切换日期")) {
            Calendar calendar = Calendar.getInstance();
            // MONTH counts from 0, which is what DatePickerDialog expects, so it is passed through
            // unchanged.
            int yy = calendar.get(Calendar.YEAR);
            int mm = calendar.get(Calendar.MONTH);
            // All three values come from the same Calendar, so the picker opens on the current
            // date.
            int dd = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(HistoryActivity.this, new HistoryDateSetListener(HistoryActivity.this), yy, mm, dd);
            datePickerDialog.show();
        }
        // Every item, including the matched one, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }


}
