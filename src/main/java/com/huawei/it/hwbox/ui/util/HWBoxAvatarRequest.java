package com.huawei.it.hwbox.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * An avatar to load into a view: its URL, the images shown meanwhile and on failure, corner radius and version.
 */
public class HWBoxAvatarRequest {
    final Context context;
    final String url;
    final ImageView imageView;
    Drawable placeholder;
    Drawable errorImage;
    int radius;
    String photoLastUpdate;

    public HWBoxAvatarRequest(Context context, String url, ImageView imageView) {
        this.context = context;
        this.url = url;
        this.imageView = imageView;
    }

    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
    }

    public void setErrorImage(Drawable errorImage) {
        this.errorImage = errorImage;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setPhotoLastUpdate(String photoLastUpdate) {
        this.photoLastUpdate = photoLastUpdate;
    }
}
