/*
 * Shows one public-account image full screen in a zoomable view, with an optional tenant
 * watermark, and offers to decode a QR code when the image is long-pressed. onCreateView reads the
 * URL that newInstance put in the arguments and loads it with Glide. On success the listener keeps
 * the original bitmap in a field, hides the placeholder, scales the bitmap to the screen and
 * raises the zoom limit for small images. A long press looks up the URL in a shared decode cache.
 * On a miss it decodes the kept bitmap (loading one first if needed) in QRCodeAsyncTask, which
 * caches the text and opens the action menu only if that long press is still the view's current
 * one. Most methods first ask RedirectProxy and return its result early when isSupport is true.
 */
package com.huawei.works.publicaccount.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.huawei.it.w3m.core.utility.QRCodeUtils;
import com.huawei.it.w3m.core.utility.WaterMarkUtils;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog;
import com.huawei.welink.core.api.BottomController;
import com.huawei.welink.core.api.PlatformApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.DisplayUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.ui.widget.actionmenu.ActionMenuAdapter;
import com.huawei.works.publicaccount.ui.widget.actionmenu.ActionMenuItem;
import com.tenthbit.view.ZoomImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * 公众号图片详情
 * <p>
 */
public class ImageFragment extends Fragment implements ZoomImageView.OnViewTapListener {
    /**
     * Overlay for the tenant watermark. It is assigned in onCreateView before showWaterMark reads
     * it.
     */
    private ImageView watermarkView;

    /**
     * Zoomable view that shows the scaled bitmap. It receives taps and long presses, and it
     * supplies the long-press id that links a decode result to the press that asked for it.
     */
    private ZoomImageView zoomImageView;
    /**
     * Unscaled bitmap from the last successful load, set either by the Glide listener in
     * onCreateView or by the fallback target in parseQRCode2ImageView. While it is null, a long
     * press must load the image again before decoding.
     */
    private Bitmap bitmap;

    /**
     * Decoded QR text keyed by image URL. It is the map held in CommonUtils.qrCodeCache, so all
     * instances read and write the same entries.
     */
    private Map<String, String> qrCodeResults;

    public ImageFragment() {
        if (RedirectProxy.redirect("ImageFragment()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        // Taking the shared map here means a URL decoded in one fragment skips decoding in later
        // fragments that show it.
        qrCodeResults = CommonUtils.qrCodeCache;
    }


    /**
     * Builds a dialog with a single parse-QR-code entry. Picking the entry hands the decoded text
     * to onQRMenuItemClick, and cancelling just dismisses the dialog.
     */
    private void showQRCodeMenu(String code) {
        if (RedirectProxy.redirect("showQRCodeMenu(java.lang.String)", new Object[]{code}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        List<ActionMenuItem> menuList = new ArrayList<ActionMenuItem>();
        menuList.add(new ActionMenuItem(getContext().getString(R.string.pubsub_parse_qrcode), ActionMenuItem.DEFAULT_STYLE));
        final WeActionDialog alertDialog = new WeActionDialog(getActivity());
        alertDialog.setAdapter(new ActionMenuAdapter(getActivity(), menuList));
        // The lambda captures the dialog and the decoded text, so the click handler can close the
        // dialog and act on the text without any fields.
        alertDialog.setOnMenuItemClick((adapterView, view, i, l) -> onQRMenuItemClick(alertDialog, code, adapterView, view, i, l));
        alertDialog.setOnCancelListener(v -> {
            if (RedirectProxy.redirect("lambda$showQRCodeMenu$2(com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog,android.view.View)", new Object[]{alertDialog, v}, null, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
                return;
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Reads the tenant setting and builds a watermark bitmap only when the setting is exactly "1".
     * Any other value, a null value, or an exception from the setting or the bitmap builder leaves
     * the bitmap null, and the overlay is then hidden.
     */
    private void showWaterMark() {
        if (RedirectProxy.redirect("showWaterMark()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        Bitmap waterMarkBitmap = null;
        try {
            String value = BottomController.getInstance().getTenantSetting("knowledge_watermark.enabled");
            LogUtils2.info("ImageFragment", "getTenantSettings(knowledge_watermark.enabled)=" + value);
            if ("1".equals(value)) {
                waterMarkBitmap = WaterMarkUtils.getWaterMarkBitmap(PlatformApi.getInstance().getApplicationContext());
            }
        } catch (Exception e) {
            // Swallowing the exception makes a settings failure fall through to the hidden-overlay
            // branch instead of breaking view creation.
            LogUtils2.error("ImageFragment", "exception");
        }
        if (waterMarkBitmap != null) {
            watermarkView.setVisibility(View.VISIBLE);
            watermarkView.setImageBitmap(waterMarkBitmap);
        } else {
            watermarkView.setVisibility(View.GONE);
        }
    }

    /**
     * Long-click handler on the zoom view. It starts decoding with the view's current long-press
     * id, so a result that arrives later can be matched to this press.
     */
    private boolean onImageLongPress(String finalImageUrl, View view1) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$onCreateView$0(java.lang.String,android.view.View)", new Object[]{finalImageUrl, view1}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect);
        if (result.isSupport) {
            return (boolean) result.result;
        }
        LogUtils2.debug("ImageFragment", "finalImageUrl= " + finalImageUrl);
        parseQRCode(finalImageUrl, zoomImageView.getLongPressId());
        // Returning false leaves the long click unconsumed by this listener.
        return false;
    }

    /**
     * Dismisses the dialog first, so it closes whatever row was tapped. It then fetches the tapped
     * row from the adapter by position and acts only when that row's title equals the
     * parse-QR-code string used to build the menu.
     */
    private void onQRMenuItemClick(WeActionDialog alertDialog, String code, AdapterView<?> adapterView, View view, int i, long l) {
        if (RedirectProxy.redirect("lambda$showQRCodeMenu$1(com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog,java.lang.String,android.widget.AdapterView,android.view.View,int,long)", new Object[]{alertDialog, code, adapterView, view, new Integer(i), new Long(l)}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        alertDialog.dismiss();
        Object itemObj = adapterView.getAdapter().getItem(i);
        // Returns quietly if the adapter gives back a null item or an item of another type.
        if (itemObj == null || !(itemObj instanceof ActionMenuItem)) {
            return;
        }
        String itemTitle = ((ActionMenuItem) itemObj).title;
        if (getContext().getString(R.string.pubsub_parse_qrcode).equals(itemTitle)) {
            QRCodeUtils.handleResult(getActivity(), code, getContext().getPackageName());
        }

    }


    /**
     * Passes the URL through the fragment arguments under the "imageUrl" key, which is the key
     * onCreateView reads back.
     */
    public static ImageFragment newInstance(String imageUrl) {
        RedirectProxy.Result result = RedirectProxy.redirect("newInstance(java.lang.String)", new Object[]{imageUrl}, null, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageFragment) result.result;
        }
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Decides where the decoded text comes from. A non-empty cache entry opens the menu right
     * away. Otherwise, if a bitmap is already loaded, it is decoded on the thread pool. With no
     * bitmap, Glide loads the image first.
     */
    private void parseQRCode(String finalImageUrl, final long longPressId) {
        if (RedirectProxy.redirect("parseQRCode(java.lang.String,long)", new Object[]{finalImageUrl, new Long(longPressId)}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        String qrCodeValue = qrCodeResults.get(finalImageUrl);
        // TextUtils.isEmpty treats both a missing entry and an empty string as a cache miss, so
        // neither opens a menu.
        if (!TextUtils.isEmpty(qrCodeValue)) {
            showQRCodeMenu(qrCodeValue);
            return;
        }

        if (bitmap != null) {
            // THREAD_POOL_EXECUTOR lets decodes run in parallel instead of queueing behind other
            // AsyncTasks on the serial executor.
            new QRCodeAsyncTask(this, bitmap, finalImageUrl, longPressId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            parseQRCode2ImageView(finalImageUrl, longPressId);
        }
    }

    /**
     * Loads the URL as a bitmap into a hand-written target that draws nothing. Its only job is to
     * receive the bitmap and start a decode for the given long-press id.
     */
    private void parseQRCode2ImageView(final String finalImageUrl, final long longPressId) {
        if (RedirectProxy.redirect("parseQRCode2ImageView(java.lang.String,long)", new Object[]{finalImageUrl, new Long(longPressId)}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        // Apart from the redirect checks, every Target callback here is empty except getRequest,
        // onStop and onResourceReady. getRequest always returns null.
        Glide.with(this).asBitmap().load(finalImageUrl).into(new Target() {
            {
                RedirectProxy.redirect("ImageFragment$2(com.huawei.works.publicaccount.ui.ImageFragment,java.lang.String,long)", new Object[]{ImageFragment.this, finalImageUrl, new Long(longPressId)}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect);
            }

            @Override
            public void getSize(@NonNull SizeReadyCallback cb) {
                if (RedirectProxy.redirect("getSize(com.bumptech.glide.request.target.SizeReadyCallback)", new Object[]{cb}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
            }

            // Stores the loaded bitmap in the fragment field, so later long presses on this image
            // decode it directly. It then starts the decode with the id captured at the press.
            public void onBitmapResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (RedirectProxy.redirect("onResourceReady(android.graphics.Bitmap,com.bumptech.glide.request.transition.Transition)", new Object[]{resource, transition}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }

                if (resource != null) {
                    bitmap = resource;
                    new QRCodeAsyncTask(ImageFragment.this, resource, finalImageUrl,
                            longPressId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                }
            }

            @Override
            public void removeCallback(@NonNull SizeReadyCallback cb) {
                if (RedirectProxy.redirect("removeCallback(com.bumptech.glide.request.target.SizeReadyCallback)", new Object[]{cb}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void setRequest(@Nullable Request request) {
                if (RedirectProxy.redirect("setRequest(com.bumptech.glide.request.Request)", new Object[]{request}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (RedirectProxy.redirect("onLoadStarted(android.graphics.drawable.Drawable)", new Object[]{placeholder}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (RedirectProxy.redirect("onLoadFailed(android.graphics.drawable.Drawable)", new Object[]{errorDrawable}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            @Nullable
            public Request getRequest() {
                RedirectProxy.Result result = RedirectProxy.redirect("getRequest()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect);
                if (result.isSupport) {
                    return (Request) result.result;
                }
                LogUtils2.debug("ImageFragment", "getRequest");
                return null;
            }

            @Override
            public void onDestroy() {
                if (RedirectProxy.redirect("onDestroy()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onStart() {
                if (RedirectProxy.redirect("onStart()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onStop() {
                if (RedirectProxy.redirect("onStop()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
                LogUtils2.debug("ImageFragment", "onStop");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (RedirectProxy.redirect("onLoadCleared(android.graphics.drawable.Drawable)", new Object[]{placeholder}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                if (RedirectProxy.redirect("onResourceReady(java.lang.Object,com.bumptech.glide.request.transition.Transition)", new Object[]{resource, transition}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect).isSupport) {
                    return;
                }
                // Glide calls this raw-typed override. The cast is sound because the request was
                // built with asBitmap, and the typed handler then does the work.
                onBitmapResourceReady((Bitmap) resource, transition);
            }
        });
    }

    /**
     * 通过原图宽度来设置图片展现尺寸
     *
     * @param bitmap
     */
    private void scaleBitmap(Bitmap bitmap) {
        // Portrait mode builds a new scaled bitmap and shows it. Landscape mode shows the original
        // bitmap, fitted by CENTER_INSIDE.
        if (RedirectProxy.redirect("scaleBitmap(android.graphics.Bitmap)", new Object[]{bitmap}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        boolean isLandScape = PlatformApi.getInstance().isLandscape();

        if (!isLandScape) {
            int screenWidth = DisplayUtils.getScreenWidth(getActivity());
            int screenHeight = DisplayUtils.getScreenHeight(getActivity());

            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            float scaleRate = 0;
            // An image taller than wide is scaled to the screen width; any other image is scaled
            // to fit within the screen. For a 1080x1920 screen, a 540x1200 image gives rate
            // 1080/540 = 2.0 and becomes 1080x2400, while an 800x600 image gives
            // min(1080/800, 1920/600) = 1.35 and becomes 1080x810.
            if (bitmapWidth < bitmapHeight) {
                scaleRate = (float) (screenWidth * 1.0 / bitmapWidth);
            } else {
                scaleRate = Math.min((float) (screenWidth * 1.0 / bitmapWidth),
                        (float) (screenHeight * 1.0 / bitmapHeight));
            }

            Matrix matrix = new Matrix();
            matrix.postScale(scaleRate, scaleRate);
            // createBitmap applies the uniform scale matrix to the full source rectangle. With
            // filtering on, the 540x1200 example yields a 1080x2400 bitmap.
            Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth,
                    bitmapHeight, matrix, true);

            zoomImageView.setImageBitmap(newbmp);

            // A result taller than the screen, such as 2400 on a 1920 screen, sits centred under
            // the CENTER scale type set in onCreateView, with its display rect's top negative
            // (about -240). Translating by the absolute value of that top shifts the image so its
            // top edge is in view.
            if (newbmp.getHeight() > screenHeight) {
                RectF rect = zoomImageView.getDisplayRect();
                zoomImageView
                        .translateImage(0, Math.abs(rect.top));
            }

        } else {
            zoomImageView.setScaleType(ScaleType.CENTER_INSIDE);
            zoomImageView.setImageBitmap(bitmap);
        }

    }

    /**
     * Raises the zoom limit only when the displayed image is narrower than a third of the view.
     * The new limit lets the image be zoomed to the view's full width. For a 200-pixel-wide rect
     * in a 1080 view, 600 < 1080, so the max scale becomes 5.4. A 400-pixel rect gives 1200, and
     * the limit stays unchanged.
     */
    private void setMaxScaleImage(ZoomImageView imageView) {
        if (RedirectProxy.redirect("setMaxScaleImage(com.tenthbit.view.ZoomImageView)", new Object[]{imageView}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        RectF rect = imageView.getDisplayRect();
        int screenWidth = imageView.getWidth();
        if (rect.width() * 3 < screenWidth) {
            // This relies on the display rect already reflecting the bitmap that scaleBitmap has
            // just set, which is why the listener calls scaleBitmap first.
            imageView.setMaxScale(screenWidth / rect.width());
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RedirectProxy.Result result = RedirectProxy.redirect("onCreateView(android.view.LayoutInflater,android.view.ViewGroup,android.os.Bundle)", new Object[]{inflater, container, savedInstanceState}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }

        // A missing argument bundle or key leaves the URL as an empty string, which is then passed
        // to Glide and used as the cache key.
        String finalImageUrl = "";
        final Bundle args = getArguments();
        if (args != null) {
            finalImageUrl = args.getString("imageUrl", "");
        }

        View view = inflater.inflate(R.layout.pubsub_image_layout, container, false);

        // 公众号中的图片，默认添加图片加载页面背景
        final View defaultImage = view.findViewById(R.id.default_image);
        // Screen metrics come from the default display, so the placeholder matches the full screen
        // width rather than the container.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        watermarkView = view.findViewById(R.id.iv_water_mark);
        // Must follow the findViewById on the line above, because showWaterMark writes to
        // watermarkView.
        showWaterMark();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int wWidth = dm.widthPixels;
        // Scales the placeholder height by 534/720 of the width. On a 1080-pixel-wide screen this
        // gives 1080*534/720 = 801.
        int height = wWidth * 534 / 720;
        defaultImage.getLayoutParams().width = wWidth;
        defaultImage.getLayoutParams().height = height;
        defaultImage.setBackgroundResource(R.drawable.pubsub_img_default_bg);

        zoomImageView = view.findViewById(R.id.image);
        // CENTER is set before loading because scaleBitmap keeps it in portrait and relies on the
        // centred placement when it moves tall images.
        zoomImageView.setScaleType(ScaleType.CENTER);
        zoomImageView.setOnViewTapListener(this);

        final String finalImageUrl1 = finalImageUrl;
        // The lambda needs an effectively final copy of the URL, since finalImageUrl is reassigned
        // above.
        zoomImageView.setOnLongClickListener(view1 -> onImageLongPress(finalImageUrl1, view1));

        // dontAnimate makes the loaded bitmap appear without a transition. The listener takes over
        // display on success, and into(zoomImageView) binds the request to the view.
        Glide.with(this)
                .asBitmap().load(finalImageUrl)
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    {
                        RedirectProxy.redirect("ImageFragment$1(com.huawei.works.publicaccount.ui.ImageFragment,android.view.View)", new Object[]{ImageFragment.this, defaultImage}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$1$PatchRedirect);
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap
                            , Object model
                            , Target<Bitmap> target
                            , DataSource dataSource
                            , boolean isFirstResource) {
                        RedirectProxy.Result result = RedirectProxy.redirect("onResourceReady(android.graphics.Bitmap,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)", new Object[]{bitmap, model, target, dataSource, new Boolean(isFirstResource)}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$1$PatchRedirect);
                        if (result.isSupport) {
                            return (boolean) result.result;
                        }
                        if (bitmap == null) {
                            return false;
                        }
                        // Keeping the unscaled bitmap lets a later long press decode the original
                        // pixels without a second load.
                        ImageFragment.this.bitmap = bitmap;
                        defaultImage.setVisibility(View.GONE);
                        scaleBitmap(ImageFragment.this.bitmap);
                        setMaxScaleImage(zoomImageView);
                        // Returning true keeps Glide from also delivering the original bitmap to
                        // the view target, which would replace the scaled one.
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e
                            , Object model
                            , Target<Bitmap> target
                            , boolean isFirstResource) {
                        RedirectProxy.Result result = RedirectProxy.redirect("onLoadFailed(com.bumptech.glide.load.engine.GlideException,java.lang.Object,com.bumptech.glide.request.target.Target,boolean)", new Object[]{e, model, target, new Boolean(isFirstResource)}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$1$PatchRedirect);
                        if (result.isSupport) {
                            return (boolean) result.result;
                        }
                        // Returning false lets Glide handle the failure on the view target as
                        // usual. The placeholder stays visible because only the success path hides
                        // it.
                        return false;
                    }

                })
                .into(zoomImageView);


        return view;
    }

    /**
     * Clears Glide's memory cache before detaching. When no context is available, the clearing is
     * skipped and only the superclass runs.
     */
    public void onDetach() {
        if (RedirectProxy.redirect("onDetach()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        if (getContext() != null) {
            Glide.get(getContext()).clearMemory();
        }

        super.onDetach();
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (RedirectProxy.redirect("onViewTap(android.view.View,float,float)", new Object[]{view, new Float(x), new Float(y)}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * When the fragment is reported as no longer visible to the user, any zoom is reset, so the
     * image shows at its base scale when it comes back. The null check covers calls made before
     * onCreateView has assigned the view.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (RedirectProxy.redirect("setUserVisibleHint(boolean)", new Object[]{new Boolean(isVisibleToUser)}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect).isSupport) {
            return;
        }

        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            if (zoomImageView != null) {
                zoomImageView.resetScale();
            }
        }
    }

    @CallSuper
    public View hotfixCallSuper__onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @CallSuper
    public void hotfixCallSuper__onDetach() {
        super.onDetach();
    }

    @CallSuper
    public void hotfixCallSuper__setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Decodes a QR code off the main thread and reports back to the fragment. The fragment is held
     * through a WeakReference, so a pending task does not keep a closed fragment alive.
     */
    public static class QRCodeAsyncTask extends AsyncTask<Void,Void,String> {
        private WeakReference<ImageFragment> fragmentRef;
        private Bitmap bitmap;
        private String url;
        /**
         * Id of the long press that started this task. onPostExecute compares it with the view's
         * current id.
         */
        private long longPressId;

        public QRCodeAsyncTask(ImageFragment fragment, Bitmap bitmap, String url
                , final long longPressId) {
            if (RedirectProxy.redirect("ImageFragment$QRCodeAsyncTask(com.huawei.works.publicaccount.ui.ImageFragment,android.graphics.Bitmap,java.lang.String,long)", new Object[]{fragment, bitmap, url, new Long(longPressId)}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$QRCodeAsyncTask$PatchRedirect).isSupport) {
                return;
            }
            fragmentRef = new WeakReference<>(fragment);
            this.bitmap = bitmap;
            this.url = url;
            this.longPressId = longPressId;
        }

        @Override
        protected String doInBackground(Void... voids) {
            RedirectProxy.Result result = RedirectProxy.redirect("doInBackground(java.lang.Void[])", new Object[]{voids}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$QRCodeAsyncTask$PatchRedirect);
            if (result.isSupport) {
                return (String) result.result;
            }
            String filePath = null;
            String ret = null;
            try {
                filePath = CommonUtils.saveBitmap(bitmap);
                ret = QRCodeUtils.decode(filePath);
            } catch (Exception e) {
                LogUtils2.logException("ImageFragment", e);
            } finally {
                if (!TextUtils.isEmpty(filePath)) {
                    try {
                        CommonUtils.logDeleteResult("ImageFragment", new File(filePath).delete());
                    } catch (Exception e) {
                        LogUtils2.printException(e);
                    }
                }
            }
            return ret;
        }

        @Override
        protected void onPostExecute(String result) {
            if (RedirectProxy.redirect("onPostExecute(java.lang.String)", new Object[]{result}, this, RedirectController.com_huawei_works_publicaccount_ui_ImageFragment$QRCodeAsyncTask$PatchRedirect).isSupport) {
                return;
            }
            if (TextUtils.isEmpty(result)) {
                LogUtils2.debug("ImageFragment", "code is emty!");
                return;
            }

            ImageFragment fragment = fragmentRef.get();
            // Caches and shows nothing once the fragment is gone or detached. This avoids touching
            // a view or context that no longer exists.
            if (fragment != null && fragment.isAdded()) {
                // The result is cached even if the press has changed, so the next long press on
                // the same URL opens the menu from the cache.
                fragment.qrCodeResults.put(url, result);

                // Shows the menu only when the view still reports the long-press id captured when
                // decoding began. A result for an earlier press is cached but does not open a
                // dialog.
                if (longPressId == fragment.zoomImageView.getLongPressId()) {
                    fragment.showQRCodeMenu(result);
                }
            }
        }

        @CallSuper
        public void hotfixCallSuper__onPostExecute(Object o) {
            super.onPostExecute((String) o);
        }
    }


}
