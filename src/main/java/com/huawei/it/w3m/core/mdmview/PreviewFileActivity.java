/*
 * Reads the path and openType extras in onCreate, shows the file's name, then shows its text or
 * image when the suffix calls for it, and sets the action button by openType. Saving goes through
 * save(), or through onRequestPermissionsResult when the storage permission must be asked for
 * first. Both hand the path to MDMViewUtils.saveFileToLocal. Sharing builds a send intent for the
 * file's content URI.
 */
package com.huawei.it.w3m.core.mdmview;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.works.mdm.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.FileUtils;
import unnamed.PermissionChecker;

/**
 * Shows a file inside the app (extra "path"); by "openType" it only views it ("view"), saves it locally ("save", after
 * the storage permission is granted) or shares it with another app ("share").
 */
public class PreviewFileActivity extends AppCompatActivity {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set in onCreate and read by the save and share actions, which run only from the button.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mdm_preview_file);
        path = getIntent().getStringExtra("path");
        String openType = getIntent().getStringExtra("openType");
        ((TextView) findViewById(R.id.mdm_preview_name)).setText(FileUtils.getFileName(path));
        String suffix = FileUtils.getFileSuffix(path);
        // For text suffixes the whole file is read as UTF-8, and a read error shows an
        // unreadable-file message. For image suffixes the decoded bitmap is shown. Any other type
        // shows only the name.
        if (FileUtils.isTxtFile(suffix) || FileUtils.isPlainTextFile(suffix)) {
            try {
                ((TextView) findViewById(R.id.mdm_preview_content)).setText(
                        new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                ((TextView) findViewById(R.id.mdm_preview_content)).setText(R.string.mdm_file_unreadable);
            }
        } else if (FileUtils.isImageFile(suffix)) {
            ImageView image = findViewById(R.id.mdm_preview_image);
            image.setImageBitmap(BitmapFactory.decodeFile(path));
            image.setVisibility(View.VISIBLE);
        }
        Button action = findViewById(R.id.mdm_preview_action);
        if ("save".equals(openType)) {
            action.setText(R.string.mdm_save);
            action.setOnClickListener(v -> save());
        } else if ("share".equals(openType)) {
            action.setText(R.string.mdm_share);
            action.setOnClickListener(v -> share());
        } else {
            // Any openType other than save or share, including none, hides the button; this is the
            // view case.
            action.setVisibility(View.GONE);
        }
    }

    private void save() {
        if (PermissionChecker.getInstance().hasPermissions(this, STORAGE)) {
            MDMViewUtils.saveFileToLocal(this, path, null);
        } else {
            // Uses request code 1; the save resumes in onRequestPermissionsResult once the user
            // answers.
            requestPermissions(STORAGE, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the read permission, is checked. A denial, or an empty result
        // from a cancelled request, saves nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            MDMViewUtils.saveFileToLocal(this, path, null);
        }
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(FileUtils.getMimeType(path));
        send.putExtra(Intent.EXTRA_STREAM, FileUtils.getShareUri(this, path));
        // Lets the receiving app read the content URI given in EXTRA_STREAM.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.mdm_share)));
    }
}
