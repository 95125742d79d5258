/*
 * Keeps decoded bitmaps in memory in two tiers: a strong LruCache whose capacity is counted in
 * bytes, and a soft-reference map capped at 15 entries. getInstence lazily builds one shared
 * instance whose constructor fills the static lruCache and softCache fields. When the strong cache
 * evicts a bitmap, entryRemoved moves it into the soft map. getBitmapFromCache checks the strong
 * tier first, then promotes a surviving soft entry back into it. Each method first hands its call
 * to RedirectProxy.redirect, and when the result reports isSupport it returns that outcome instead
 * of running its own body.
 */
package com.huawei.it.hwbox.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.huawei.it.w3m.core.utility.ResourceUtils;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory bitmap cache: a strong LRU cache backed by a small soft-reference cache.
 */
public class HWBoxImageMemoryCache {
    /**
     * Strong-reference cache, sized in bytes.
     */
    private static LruCache<String, Bitmap> lruCache;
    /**
     * Shared instance, created on the first getInstence call and returned unchanged afterwards.
     */
    private static HWBoxImageMemoryCache imageMemoryCache;
    private static final int SOFT_CACHE_SIZE = 15; // maximum number of soft-referenced entries
    /**
     * Second tier, keyed by the same strings as lruCache; its entries may be cleared by the
     * garbage collector at any time.
     */
    private static LinkedHashMap<String, SoftReference<Bitmap>> softCache;

    /**
     * Builds both static caches and then seeds the default image. When the redirect reports
     * isSupport, none of this runs.
     */
    private HWBoxImageMemoryCache() {
        if (RedirectProxy.redirect("HWBoxImageMemoryCache()", new Object[0], this,
                RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$PatchRedirect).isSupport) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) AppContextHolder.getInstance().getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is in megabytes, so this converts it to bytes; a 128 MB class gives
        // 134,217,728 bytes and a strong cache of 6,710,886 bytes.
        int maxMemory = activityManager.getMemoryClass() * 1024 * 1024;
        // the strong cache gets a twentieth of the app's memory class
        int cacheSize = maxMemory / 20;
        // Because sizeOf returns bytes, the capacity passed here is a byte budget, not an entry
        // count.
        lruCache = new LruCache<String, Bitmap>(cacheSize) {
            {
                // The initializer only reports construction to the redirect and ignores its
                // result.
                RedirectProxy.redirect("HWBoxImageMemoryCache$1(com.huawei.it.hwbox.common.utils.HWBoxImageMemoryCache,int)",
                        new Object[]{HWBoxImageMemoryCache.this, new Integer(cacheSize)}, this,
                        RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$1$PatchRedirect);
            }

            /*
             * Entries pushed out of the strong cache are kept as soft references.
             */
            @Override
            protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                // LruCache runs this callback whenever an entry leaves, so a redirect here can
                // replace or suppress the move into softCache.
                if (RedirectProxy.redirect("entryRemoved(boolean,java.lang.String,android.graphics.Bitmap,android.graphics.Bitmap)",
                        new Object[]{new Boolean(evicted), key, oldValue, newValue}, this,
                        RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$1$PatchRedirect).isSupport) {
                    return;
                }
                if (evicted && oldValue != null) {
                    // LruCache calls this on eviction, on remove and when put replaces a key; only
                    // evicted bitmaps are kept in the soft cache.
                    softCache.put(key, new SoftReference<Bitmap>(oldValue));
                }
            }

            /*
             * Size of an entry in bytes.
             */
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // A redirected result must be an Integer, because it is unboxed as the entry's
                // size.
                RedirectProxy.Result result = RedirectProxy.redirect("sizeOf(java.lang.String,android.graphics.Bitmap)",
                        new Object[]{key, value}, this,
                        RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$1$PatchRedirect);
                if (result.isSupport) {
                    return (Integer) result.result;
                }
                if (value != null) {
                    // Bytes per row times rows; a 200x200 ARGB_8888 bitmap is 800 * 200 = 160,000
                    // bytes, so about 41 fit in the 6,710,886-byte budget above.
                    return value.getRowBytes() * value.getHeight();
                } else {
                    // A null bitmap counts as zero bytes.
                    return 0;
                }
            }

            // Calls LruCache's own entryRemoved, skipping the override above, so no soft entry is
            // created.
            @CallSuper
            public void hotfixCallSuper__entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
                super.entryRemoved(evicted, (String) key, (Bitmap) oldValue, (Bitmap) newValue);
            }

            // Returns LruCache's default size, not the byte count computed above.
            @CallSuper
            public int hotfixCallSuper__sizeOf(Object key, Object value) {
                return super.sizeOf((String) key, (Bitmap) value);
            }

        };
        // access-ordered map that drops its eldest entry beyond SOFT_CACHE_SIZE
        softCache = new LinkedHashMap<String, SoftReference<Bitmap>>(SOFT_CACHE_SIZE, 0.75f, true) {
            private static final long serialVersionUID = 6040103833179403725L;

            {
                // As with the LruCache initializer, only reports construction and ignores the
                // result.
                RedirectProxy.redirect("HWBoxImageMemoryCache$2(com.huawei.it.hwbox.common.utils.HWBoxImageMemoryCache,int,float,boolean)",
                        new Object[]{HWBoxImageMemoryCache.this, new Integer(SOFT_CACHE_SIZE), new Float(0.75F), new Boolean(true)},
                        this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$2$PatchRedirect);
            }

            @Override
            protected boolean removeEldestEntry(Map.Entry<String, SoftReference<Bitmap>> eldest) {
                RedirectProxy.Result result = RedirectProxy.redirect("removeEldestEntry(java.util.Map$Entry)",
                        new Object[]{eldest}, this,
                        RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$2$PatchRedirect);
                if (result.isSupport) {
                    return (Boolean) result.result;
                }
                // Checked after each insertion, so the 16th entry drops the least recently
                // accessed one. Because the map is access-ordered, a lookup through get also
                // counts as an access.
                return size() > SOFT_CACHE_SIZE;
            }

            @CallSuper
            public boolean hotfixCallSuper__removeEldestEntry(Map.Entry entry) {
                return super.removeEldestEntry(entry);
            }
        };

        // decodeResource returns null when the resource cannot be decoded, and addBitmapToCache
        // then stores nothing.
        Bitmap bm = BitmapFactory.decodeResource(AppContextHolder.getInstance().getApplicationContext().getResources(), ResourceUtils.getDrawableIdByName("onebox_document_photo"));
        // This must come after softCache is built, because a put that pushes the size over budget
        // evicts entries, and entryRemoved then writes to softCache.
        addBitmapToCache("defaultimagecache", bm);
    }

    /**
     * Clears the soft-reference cache.
     */
    public static void clearCache() {
        // Only the soft tier is emptied; bitmaps in lruCache stay.
        if (RedirectProxy.redirect("clearCache()", new Object[0], null,
                RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$PatchRedirect).isSupport) {
            return;
        }
        // softCache is still null until the first instance has been constructed.
        if (softCache != null) {
            softCache.clear();
        }
    }

    /**
     * The context argument is only passed to the redirect; the instance reads its resources
     * through AppContextHolder.
     */
    public static HWBoxImageMemoryCache getInstence(Context context) {
        RedirectProxy.Result result = RedirectProxy.redirect("getInstence(android.content.Context)",
                new Object[]{context}, null,
                RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$PatchRedirect);
        if (result.isSupport) {
            return (HWBoxImageMemoryCache) result.result;
        }
        if (imageMemoryCache == null) {
            imageMemoryCache = new HWBoxImageMemoryCache();
        }
        return imageMemoryCache;
    }

    /**
     * A null bitmap is ignored. Putting an existing key replaces its bitmap, and because that is
     * not an eviction, the old bitmap is not kept in softCache.
     */
    public void addBitmapToCache(String key, Bitmap bitmap) {
        if (RedirectProxy.redirect("addBitmapToCache(java.lang.String,android.graphics.Bitmap)",
                new Object[]{key, bitmap}, this,
                RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$PatchRedirect).isSupport) {
            return;
        }
        if (bitmap != null) {
            // Uses the same lock as getBitmapFromCache, so a put and any eviction into softCache
            // it triggers run as one step.
            synchronized (lruCache) {
                lruCache.put(key, bitmap);
            }
        }
    }

    /**
     * Looks a bitmap up in the strong cache, then in the soft-reference cache.
     *
     * @param key cache key
     * @return the cached bitmap, or null
     */
    public Bitmap getBitmapFromCache(String key) {
        // A strong hit returns before the soft tier is consulted. A soft hit moves the bitmap back
        // into lruCache, and any bitmaps that this put evicts go into softCache.
        RedirectProxy.Result result = RedirectProxy.redirect("getBitmapFromCache(java.lang.String)", new Object[]{key},
                this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$PatchRedirect);
        if (result.isSupport) {
            return (Bitmap) result.result;
        }
        Bitmap bitmap = null;
        synchronized (lruCache) {
            bitmap = lruCache.get(key);
            if (bitmap != null) {
                // re-insert to mark the entry as most recently used
                lruCache.remove(key);
                // The remove above fires entryRemoved, but not as an eviction, so this bitmap is
                // not copied into the soft cache.
                lruCache.put(key, bitmap);
                return bitmap;
            }
        }
        // The soft lookup takes the lruCache lock because the put below can evict into softCache.
        synchronized (lruCache) {
            SoftReference<Bitmap> bitmapReference = softCache.get(key);
            if (bitmapReference != null) {
                bitmap = bitmapReference.get();
                if (bitmap != null) {
                    // move the bitmap back into the strong cache
                    lruCache.put(key, bitmap);
                    // Removing the key after the promotion keeps the bitmap from being held in
                    // both tiers.
                    softCache.remove(key);
                } else {
                    // the bitmap has been garbage-collected
                    softCache.remove(key);
                }
            }
        }
        // Null when the key is in neither tier or its soft reference has been cleared.
        return bitmap;
    }
}
