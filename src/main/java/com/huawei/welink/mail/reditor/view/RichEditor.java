/*
 * Edits a mail body in a web view. load fills the page template with a fresh script nonce, the
 * editable flag, the placeholder and the cached HTML. The web view client clears loaded when a
 * page starts and sets it when it finishes, then tells the initial-load listener. Every script
 * goes through exec, which does nothing until loaded. Formatting runs document.execCommand, then
 * html() and style(), so the page reports back. Bridge calls are posted to the main handler, where
 * the HTML is cached for getHtml and the listeners are told.
 */
package com.huawei.welink.mail.reditor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.welink.mail.view.WeWebView;
import com.huawei.works.mail.data.bd.AttachmentBD;

import org.json.JSONObject;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A mail body editor: an editable HTML page in a web view. Formatting goes to the page as editing commands; the
 * page reports its HTML, the style at the selection, keys and focus back through the "editor" bridge.
 */
public class RichEditor extends WeWebView {
    /**
     * Told when the editor's page has loaded.
     */
    public interface OnInitialLoadListener {
        /**
         * state is true on every call made here; editorType is whatever setEditorType last set.
         */
        void onAfterInitialLoad(boolean state, int editorType);
    }

    /**
     * Told the style at the selection (JSON of SelectRangeStyleVal), and when the editor wants the focus.
     */
    public interface OnUpdateSelectRangeStyleListener {
        void onUpdateListener(String text);

        void onRequire();
    }

    /**
     * Told the key typed in the editor.
     */
    public interface OnEditorKeyListener {
        void onKeyListener(String text);
    }

    /**
     * Loads the page; keeps the key of the message whose inline pictures the page shows.
     */
    public static class EditorWebViewClient extends WebViewClient {
        private final RichEditor editor;
        /**
         * Only stored and returned here; nothing in this class reads it.
         */
        private long messageKey;

        EditorWebViewClient(RichEditor editor) {
            this.editor = editor;
        }

        public void setMessageKey(long messageKey) {
            this.messageKey = messageKey;
        }

        public long getMessageKey() {
            return messageKey;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // From page start until onPageFinished, exec drops scripts, so none runs against a
            // half-built page.
            editor.loaded = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            editor.onPageLoaded();
        }
    }

    /**
     * Format slots in order: nonce, contenteditable value, placeholder, body HTML, nonce again.
     * The policy runs only scripts bearing the nonce, so inline scripts inside mail HTML do not
     * run. A literal % added here must be written %% or String.format throws.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head><meta http-equiv=\"Content-Security-Policy\" "
            + "content=\"script-src 'nonce-%s'; object-src 'none'; frame-src 'none'\"><meta name=\"viewport\" "
            + "content=\"width=device-width,initial-scale=1\"><style>body{margin:0;padding:8px;word-wrap:break-word}"
            + "#content:empty:before{content:attr(placeholder);color:#999}</style></head><body>"
            + "<div id=\"content\" contenteditable=\"%s\" placeholder=\"%s\">%s</div><script nonce=\"%s\">"
            + "var c=document.getElementById('content');"
            + "function html(){editor.onHtml(c.innerHTML);}"
            + "function style(){var s={bold:document.queryCommandState('bold'),italic:document.queryCommandState('italic'),"
            + "underline:document.queryCommandState('underline'),color:document.queryCommandValue('foreColor'),"
            + "hiliteColor:document.queryCommandValue('hiliteColor'),font_size2:document.queryCommandValue('fontSize')};"
            + "editor.onStyle(JSON.stringify(s));}"
            + "c.addEventListener('input',html);c.addEventListener('keyup',function(e){editor.onKey(e.key);style();});"
            + "c.addEventListener('focus',function(){editor.onFocus();});document.addEventListener('selectionchange',style);"
            + "</script></body></html>";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EditorWebViewClient editorWebViewClient = new EditorWebViewClient(this);
    /**
     * Posts a request for the HTML with no delay rather than running it inline.
     */
    private final Runnable getHtmlRunnable = () -> requestHtml(0L);
    /**
     * Runs style() directly, so it must be run on the main thread, as WebView calls require.
     */
    private final Runnable getStyleRunnable = () -> exec("style()");
    private String html = "";
    private String placeHolder = "";
    private boolean inputEnabled = true;
    private boolean loaded;
    /**
     * Set by any touch and cleared when the page next reports its HTML.
     */
    private boolean userOperating;
    /**
     * Length of the cached HTML after setHtml or updateHtml; setHtmlLength may overwrite it with
     * any value.
     */
    private long htmlLength;
    private int editorType;
    /**
     * Stored only; nothing in this class reads the list.
     */
    private List<AttachmentBD> pictureAttachments = new ArrayList<>();
    private OnInitialLoadListener initialLoadListener;
    private OnUpdateSelectRangeStyleListener styleListener;
    private OnEditorKeyListener editorKeyListener;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // The name "editor" must match the object the page script calls (editor.onHtml and so on);
        // renaming one side alone silences every report.
        addJavascriptInterface(new Bridge(), "editor");
        setWebViewClient(editorWebViewClient);
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so each one posts to the
     * main handler before it touches fields or listeners.
     */
    private final class Bridge {
        @JavascriptInterface
        public void onHtml(String value) {
            mainHandler.post(() -> updateHtml(value));
        }

        @JavascriptInterface
        public void onStyle(String json) {
            mainHandler.post(() -> {
                if (styleListener != null) {
                    styleListener.onUpdateListener(json);
                }
            });
        }

        @JavascriptInterface
        public void onKey(String key) {
            mainHandler.post(() -> {
                if (editorKeyListener != null) {
                    editorKeyListener.onKeyListener(key);
                }
            });
        }

        @JavascriptInterface
        public void onFocus() {
            mainHandler.post(() -> {
                if (styleListener != null) {
                    styleListener.onRequire();
                }
            });
        }
    }

    /**
     * Called from onPageFinished; it opens exec to scripts before the listener runs, so the
     * listener can format at once.
     */
    void onPageLoaded() {
        loaded = true;
        if (initialLoadListener != null) {
            initialLoadListener.onAfterInitialLoad(true, editorType);
        }
    }

    /**
     * The page's HTML as last reported; subclasses hear of each change.
     */
    protected void updateHtml(String value) {
        // Null becomes "", so getHtml never answers null. Clearing userOperating marks the touch
        // as settled into the reported HTML.
        html = value == null ? "" : value;
        htmlLength = html.length();
        userOperating = false;
    }

    private void exec(String script) {
        // Scripts sent before the first load, or during a reload, are dropped, not queued: setBold
        // then has no effect. Setters that also store a value still take effect on the next load.
        if (loaded) {
            evaluateJavascript(script, null);
        }
    }

    private void command(String name, String value) {
        // JSONObject.quote turns the value into a JS string literal with quotes and backslashes
        // escaped; null becomes JS null. setFontSize(3) gives
        // document.execCommand('fontSize',false,"3");html();style();
        exec(String.format(Locale.ROOT, "document.execCommand('%s',false,%s);html();style();", name,
                value == null ? "null" : JSONObject.quote(value)));
    }

    private static String color(int rgb) {
        // The mask drops alpha: 0xFF336699 gives "#336699", and 0x00FF gives "#0000ff".
        return String.format(Locale.ROOT, "#%06x", rgb & 0xFFFFFF);
    }

    private static String nonce() {
        // 16 random bytes give a 24-character Base64 string with no line break; each load gets a
        // new nonce.
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private void load() {
        String nonce = nonce();
        // The placeholder's double quotes become &quot; because it sits inside an attribute.
        // Relative paths in the page resolve against the app's assets.
        loadDataWithBaseURL("file:///android_asset/", String.format(Locale.ROOT, PAGE, nonce, inputEnabled,
                placeHolder.replace("\"", "&quot;"), html, nonce), "text/html", "utf-8", null);
    }

    public void setHtml(String value) {
        // The cache is set before the reload, so getHtml answers this value even before the page
        // reports.
        html = value == null ? "" : value;
        htmlLength = html.length();
        load();
    }

    /**
     * @param timeout not waited for: the HTML last reported by the page is answered at once
     */
    public String getHtml(long timeout) {
        // Always the cached copy; if the page's latest edits have not been reported yet, this
        // answer lags behind them.
        return html;
    }

    /**
     * Asks the page for its HTML, which comes back through the bridge after delay ms.
     */
    public void requestHtml(long delay) {
        // If the page is not loaded when the delay expires, nothing is sent and the cache stays as
        // it was.
        mainHandler.postDelayed(() -> exec("html()"), delay);
    }

    public Runnable getGetHtmlRunnable() {
        return getHtmlRunnable;
    }

    public Runnable getGetStyleRunnable() {
        return getStyleRunnable;
    }

    public long getHtmlLength() {
        return htmlLength;
    }

    public void setHtmlLength(long htmlLength) {
        this.htmlLength = htmlLength;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder == null ? "" : placeHolder;
        // Applied live when loaded; otherwise the stored value goes into the next load.
        exec("c.setAttribute('placeholder'," + JSONObject.quote(this.placeHolder) + ")");
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        // The boolean becomes the attribute text "true" or "false", the same form the template
        // uses.
        exec("c.setAttribute('contenteditable','" + enabled + "')");
    }

    public void setBold() {
        command("bold", null);
    }

    public void setItalic() {
        command("italic", null);
    }

    public void setUnderline() {
        command("underline", null);
    }

    /**
     * @param size HTML font size, 1 to 7
     */
    public void setFontSize(int size) {
        // Not range-checked here: a size outside 1 to 7 is left to the web view's handling of
        // fontSize.
        command("fontSize", String.valueOf(size));
    }

    public void setTextColor(int rgb) {
        command("foreColor", color(rgb));
    }

    public void setTextBackgroundColor(int rgb) {
        command("hiliteColor", color(rgb));
    }

    public void requestEditorFocus(boolean focus) {
        if (focus) {
            // The view takes focus first, then the script moves it into the editable div; without
            // the second step the caret would not be in the text.
            requestFocus();
            exec("c.focus()");
        } else {
            clearFocus();
        }
    }

    public void enableFocus() {
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public boolean isUserOperating() {
        return userOperating;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Marks user activity, then leaves the touch handling to WebView.
        userOperating = true;
        return super.onTouchEvent(event);
    }

    /**
     * Puts a picture at the cursor: its local path, name, type and content id.
     */
    public void insertImage(String path, String name, String type, String contentId) {
        // The max-width style keeps wide pictures inside the page width. Like every command, it
        // reports the HTML and the style afterwards.
        command("insertHTML", "<img src=\"" + path + "\" alt=\"" + name + "\" data-type=\"" + type
                + "\" data-cid=\"" + contentId + "\" style=\"max-width:100%\">");
    }

    public void setPictureAttachments(List<AttachmentBD> pictures) {
        // Null becomes an empty list; otherwise the given list object itself is kept, not a copy.
        pictureAttachments = pictures == null ? new ArrayList<>() : pictures;
    }

    /**
     * @param editorType 1 the body, 2 the quoted history
     */
    public void setEditorType(int editorType) {
        this.editorType = editorType;
    }

    public EditorWebViewClient getEditorWebViewClient() {
        return editorWebViewClient;
    }

    public void setOnInitialLoadListener(OnInitialLoadListener listener) {
        initialLoadListener = listener;
    }

    public void setOnUpdateSelectRangeStyleListener(OnUpdateSelectRangeStyleListener listener) {
        styleListener = listener;
    }

    public void setOnKeyListener(OnEditorKeyListener listener) {
        editorKeyListener = listener;
    }

    public void release() {
        // Pending posts go first so no queued callback touches the view after destroy; the editor
        // must not be used after this.
        mainHandler.removeCallbacksAndMessages(null);
        removeJavascriptInterface("editor");
        destroy();
    }
}
