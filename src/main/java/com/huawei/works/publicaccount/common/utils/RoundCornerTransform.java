/*
 * Rounds chosen corners of a picture as a Glide BitmapTransformation. The constructor turns the
 * radius from dp into pixels once, using the context's density. setCorners picks which corners
 * stay square, and transform paints the source through a shader into a round-rect path on a pooled
 * bitmap. updateDiskCacheKey folds the radius and corner flags into Glide's cache key, and corners
 * must be set before Glide runs the transform.
 */
package com.huawei.works.publicaccount.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the chosen corners of a picture by a radius in dp.
 */
public class RoundCornerTransform extends BitmapTransformation {
    /**
     * In pixels; e.g. 4dp at density 2.75 is 11.0.
     */
    private final float radius;
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;

    public RoundCornerTransform(Context context, float radiusDp) {
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * The corners that stay square.
     */
    public void setCorners(boolean squareTopLeft, boolean squareTopRight, boolean squareBottomLeft, boolean squareBottomRight) {
        // The fields mean rounded, the inverse of the parameters; e.g. setCorners(false, false,
        // true, true) rounds only the two top corners.
        topLeft = !squareTopLeft;
        topRight = !squareTopRight;
        bottomLeft = !squareBottomLeft;
        bottomRight = !squareBottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result takes the source's own size rather than outWidth and outHeight.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Path.addRoundRect reads x/y radius pairs clockwise from the top-left, in the order
        // top-left, top-right, bottom-right, bottom-left; a pair of 0 leaves that corner square.
        float[] radii = {
            topLeft ? radius : 0, topLeft ? radius : 0, topRight ? radius : 0, topRight ? radius : 0,
            bottomRight ? radius : 0, bottomRight ? radius : 0, bottomLeft ? radius : 0, bottomLeft ? radius : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius and all four flags are part of the key, so pictures rounded differently get
        // separate disk cache entries; e.g. 11.0 with every corner rounded gives
        // "RoundCornerTransform11.0truetruetruetrue".
        messageDigest.update(("RoundCornerTransform" + radius + topLeft + topRight + bottomLeft + bottomRight)
            .getBytes(StandardCharsets.UTF_8));
    }
}
