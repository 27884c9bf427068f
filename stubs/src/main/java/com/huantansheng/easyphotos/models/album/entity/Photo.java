// Stand-in for EasyPhotos' Photo (com.github.HuanTanSheng:EasyPhotos), which no registry serves: only what this app calls.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    /** A readable file: the camera's own file, or a copy of a picked item in the app cache. */
    public String path;
    public long size;
    public String type;

    public Photo(String name, Uri uri, String path, long size, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.size = size;
        this.type = type;
    }
}
