/*
 * Builds the avatar screen from a data binding, wires the toolbar, album, file, download and save
 * buttons, and fills a three-column grid with the files already in the avatar folder. Album, file
 * and navigation go through AvatarMakeClickListener with codes 1, 2 and 0. A picture that comes
 * back in onActivityResult is decoded into the avatar frame, and the panel is then made visible.
 * The download button opens a name dialog handled by AvatarSubmitListener. Save prepares
 * DialogHolder and then runs ScreenRunnable code 27 on a new thread.
 */
package com.ralrobex.smalltoolslibrary;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ScreenRunnable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baoyan.scanzhaiji.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.base.BaseToolActivity;
import app.holder.DialogHolder;
import app.path.StoragePaths;
import app.tools.AvatarMakeClickListener;
import app.tools.AvatarSubmitListener;
import app.tools.HistoryAdapter;
import app.tools.InputErrorResetWatcher;
import databinding.ActivityAvatarMakeBinding;
import network.HttpClient;

/**
 * Avatar maker: a picture from the album, the files or the ready images goes into the avatar
 * frame, which is saved as a PNG under /工具箱/头像制作/. The ready images are the pictures of that
 * folder, where the download puts the server's avatar under a typed name.
 */
public class AvatarMakeActivity extends BaseToolActivity {
    public static int stateFlag;

    /** The avatar folder under the storage root. */
    public static final String DIR = "tools/工具箱/头像制作/";

    public ActivityAvatarMakeBinding binding;
    public ImageView avatarView;
    public ViewGroup rootView;
    public View panel;
    /**
     * Both pickers accept any image type; ACTION_PICK chooses from a collection, while
     * ACTION_GET_CONTENT opens a content chooser.
     */
    public final Intent albumIntent = new Intent(Intent.ACTION_PICK).setType("image/*");
    public final Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    /**
     * Each entry maps "name" to a full file path, which is the shape HistoryAdapter receives.
     */
    public final ArrayList<HashMap<String, String>> images = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is attached only by setContentView.
        binding = (ActivityAvatarMakeBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_avatar_make, null, false, null);
        setContentView(binding.getRoot());
        avatarView = binding.avatarView;
        rootView = binding.rootView;
        panel = binding.panel;
        binding.toolbar.setTitle(R.string.tool_avatar);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new AvatarMakeClickListener(this, 0));
        binding.albumButton.setOnClickListener(new AvatarMakeClickListener(this, 1));
        binding.fileButton.setOnClickListener(new AvatarMakeClickListener(this, 2));
        binding.downloadButton.setOnClickListener(view -> showDownload());
        binding.saveButton.setOnClickListener(view -> {
            DialogHolder.prepare(this);
            // DialogHolder.prepare runs first on the UI thread, then ScreenRunnable code 27 runs
            // on a new background thread.
            new Thread(new ScreenRunnable(this, 27)).start();
        });
        binding.grid.setLayoutManager(new GridLayoutManager(this, 3));
        loadImages();
    }

    /** Lists the pictures of the avatar folder as the ready images. */
    public void loadImages() {
        // Cleared first so that a repeated call does not add the same files twice.
        images.clear();
        // listFiles returns null when the folder is missing or unreadable; the grid then gets an
        // empty list.
        File[] files = new File(StoragePaths.baseDir() + DIR).listFiles();
        if (files != null) {
            // Sorted by path name, so a.png comes before b.png in the grid.
            Arrays.sort(files);
            for (File file : files) {
                HashMap<String, String> item = new HashMap<>();
                item.put("name", file.getPath());
                images.add(item);
            }
        }
        // Every load sets a new adapter rather than notifying the old one.
        binding.grid.setAdapter(new HistoryAdapter(this, images, 0));
    }

    /** The file-name dialog, whose button downloads the server's avatar into the avatar folder. */
    private void showDownload() {
        View view = getLayoutInflater().inflate(R.layout.dialog_avatar_download, null);
        TextInputEditText input = view.findViewById(R.id.name_input);
        TextInputLayout layout = view.findViewById(R.id.name_layout);
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setTitle(R.string.avatar_download).setView(view).create();
        input.addTextChangedListener(new InputErrorResetWatcher(this, layout));
        // The listener gets the name field and its layout, the start button and progress view, the
        // target folder, the address built from the client's base URL, and the dialog itself.
        view.findViewById(R.id.download_start).setOnClickListener(new AvatarSubmitListener(this, input, layout,
                view.findViewById(R.id.download_start), view.findViewById(R.id.download_progress), DIR,
                HttpClient.getInstance().getBaseUrl() + "avatar/default.png", dialog));
        dialog.show();
    }

    /** A picture picked from the album (101) or the files (102) goes into the avatar frame. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so both pickers land here; a cancelled pick or a result
        // without a URI leaves the frame unchanged.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // decodeStream returns null for data it cannot decode; the frame is then cleared
                // and the panel is still shown.
                avatarView.setImageBitmap(BitmapFactory.decodeStream(in));
                panel.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                // the picture could not be read: the frame keeps what it shows
            }
        }
    }
}
