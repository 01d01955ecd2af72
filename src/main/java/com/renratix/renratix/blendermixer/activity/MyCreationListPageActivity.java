/*
 * Lists saved creations in a grid. onCreate empties the static creationList, binds it to a
 * MediaAdapter, sizes the back button, and wires back, create and the iv_shezhi view to
 * CreationListClickListener with indices 2, 0 and 1. Every onResume then requests write-storage
 * permission through PermissionMediator with explain and forward-to-settings handlers, and passes
 * the result to a SwitchingCallback tagged 11. Nothing in this class adds entries to the list.
 */
package com.renratix.renratix.blendermixer.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baoyan.scanzhaiji.R;

import com.permissionx.guolindev.PermissionMediator;

import app.base.BaseToolActivity;

import app.adapter.MediaAdapter;

import app.editor.listeners.CreationListClickListener;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.io.File;
import java.util.ArrayList;

import app.util.SwitchingCallback;
import app.util.PermissionHandlers;

public class MyCreationListPageActivity extends BaseToolActivity {

    public GridView gridView;
    public ImageView backButton;
    public LinearLayout createLayout;
    /**
     * Static, and handed to the adapter as this same list object; clearing it in onCreate drops
     * entries left from an earlier visit.
     */
    public static ArrayList creationList = new ArrayList();
    public MediaAdapter adapter;
    public String folderName;
    public int screenWidth;
    public File[] files = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_my_creation_list_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The app name plus "/My Creation"; it is stored here but never turned into a full path.
        folderName = getResources().getString(R.string.app_name) + "/My Creation";

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        gridView = findViewById(R.id.gridview);
        backButton = findViewById(R.id.back);
        createLayout = findViewById(R.id.linearCreate);

        backButton.setOnClickListener(new CreationListClickListener(this,2));

        creationList.clear();
        adapter = new MediaAdapter(this, creationList);
        gridView.setAdapter(adapter);
        // The adapter is bound while the list is still empty, so later additions show only after
        // another notifyDataSetChanged, such as the one in onResume.
        adapter.notifyDataSetChanged();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth * 90 / 1080, screenWidth * 90 / 1080);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backButton.setLayoutParams(layoutParams);

        createLayout.setOnClickListener(new CreationListClickListener(this,0));

        findViewById(R.id.iv_shezhi).setOnClickListener(new CreationListClickListener(this,1));

    }

    @Override
    public void onResume() {
        super.onResume();

        PermissionBuilder request = new PermissionMediator(this).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // With this flag set, the explain callback runs before the system permission dialog is
        // shown.
        request.explainReasonBeforeRequest = true;
        request.explainReasonCallback = PermissionHandlers.EXPLAIN;
        request.forwardToSettingsCallback = PermissionHandlers.FORWARD;
        request.request(new SwitchingCallback(this, 11));

        // This refresh runs right after the request starts and does not wait for the permission
        // result.
        adapter.notifyDataSetChanged();
    }
}
