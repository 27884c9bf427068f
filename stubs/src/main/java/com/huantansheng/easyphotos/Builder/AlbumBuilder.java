// Stand-in for EasyPhotos' AlbumBuilder (com.github.HuanTanSheng:EasyPhotos), which no registry serves: only what this app calls.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private final boolean camera;
    private String authority;
    private int count = 1;
    private String[] types = {"image"};

    public AlbumBuilder(FragmentActivity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** @param types "image" or "video" */
    public AlbumBuilder filter(String... types) {
        this.types = types;
        return this;
    }

    /**
     * Instead of EasyPhotos' own album screen, this stub sends picking to the system content
     * chooser and shooting to the system camera app.
     */
    public void start(SelectCallback callback) {
        if (camera) {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir != null ? dir : activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, authority, file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ResultFragment.start(activity, intent, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && file.length() > 0) {
                    ArrayList<Photo> photos = new ArrayList<>();
                    photos.add(new Photo(file.getName(), uri, file.getAbsolutePath(), file.length(), "image/jpeg"));
                    callback.onResult(photos, false);
                } else {
                    file.delete();
                    callback.onCancel();
                }
            });
            return;
        }
        String[] mimeTypes = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            mimeTypes[i] = types[i] + "/*";
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        ResultFragment.start(activity, intent, (resultCode, data) -> {
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount() && uris.size() < count; i++) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            if (uris.isEmpty()) {
                callback.onCancel();
                return;
            }
            new Thread(() -> {
                ArrayList<Photo> photos = new ArrayList<>();
                for (Uri uri : uris) {
                    Photo photo = copy(uri);
                    if (photo != null) {
                        photos.add(photo);
                    }
                }
                // The second argument is always false here, whereas EasyPhotos sets it from its
                // full-size image option.
                activity.runOnUiThread(() -> callback.onResult(photos, false));
            }).start();
        });
    }

    /** Copies a picked item into the app cache so callers get a file path. */
    private Photo copy(Uri uri) {
        ContentResolver resolver = activity.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(activity.getCacheDir(), "easyphotos");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        // The path is a private copy in the app cache, not the picked media file itself as
        // EasyPhotos returns.
        return new Photo(name, uri, file.getAbsolutePath(), file.length(), resolver.getType(uri));
    }
}
