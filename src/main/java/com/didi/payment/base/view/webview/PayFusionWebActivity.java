/*
 * Hosts a pay page: onCreate reads the WebModel from the "WEB_MODEL" extra, stacks a title above a
 * JavaScript-enabled web view and loads the model's url. Every sub-resource request goes through
 * Client, which offers it to each entry of mFunctions in turn; here that is one resource-cache
 * function built on a disk-cache interceptor chain and sharing mRuntimeInfo. ChromeClient answers
 * page alerts and confirms with native dialogs, confirms prompts with their default, denies
 * permission and geolocation requests, and writes console lines to FusionLog.
 */
package com.didi.payment.base.view.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.onehybrid.android.adapter.ConsoleMessageAdapter;
import com.didi.onehybrid.android.adapter.GeolocationPermissionsCallbackAdapter;
import com.didi.onehybrid.android.adapter.PermissionRequestAdapter;
import com.didi.onehybrid.android.adapter.SafeBrowsingResponseAdapter;
import com.didi.onehybrid.android.adapter.SslErrorHandlerAdapter;
import com.didi.onehybrid.android.adapter.WebResourceErrorAdapter;
import com.didi.onehybrid.android.wrapper.JsPromptResultImpl;
import com.didi.onehybrid.android.wrapper.JsResultImpl;
import com.didi.onehybrid.android.wrapper.WebResourceRequestImpl;
import com.didi.onehybrid.api.core.IWebView;
import com.didi.onehybrid.api.wrapper.IConsoleMessage;
import com.didi.onehybrid.api.wrapper.IJsResult;
import com.didi.onehybrid.api.wrapper.IWebResourceError;
import com.didi.onehybrid.api.wrapper.IWebResourceResponse;
import com.didi.onehybrid.business.function.FunctionItem;
import com.didi.onehybrid.business.function.cache.CacheChainInterceptor;
import com.didi.onehybrid.business.function.cache.ResourceCacheFunction;
import com.didi.onehybrid.business.function.cache.resourceintercept.DiskCacheInterceptor;
import com.didi.onehybrid.business.setting.FusionSettingSupervisor;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.devmode.FusionRuntimeInfo;
import com.didi.onehybrid.util.log.FusionLog;
import com.didi.sdk.business.api.BusinessLogger;

import java.util.Collections;
import java.util.List;

/**
 * The built-in pay web container: shows the WebModel's title and loads its url. Sub-resources are
 * answered by the hybrid functions (resource cache: disk, then network); page callbacks go through
 * the hybrid wrappers and decide as the platform does by default.
 */
public class PayFusionWebActivity extends Activity implements HybridableContainer {

    private static final String TAG = "PayFusionWebActivity";

    /**
     * Static so that FusionLog.init runs once per process, on the first onCreate; later activities
     * skip it.
     */
    private static boolean sLogReady;

    /**
     * Created with each activity, so each page has its own runtime info, passed to the cache
     * function and read back through getRuntimeInfo.
     */
    private final FusionRuntimeInfo mRuntimeInfo = new FusionRuntimeInfo();
    /**
     * Read by Client on the web view's request thread; a one-item immutable list set in onCreate
     * before any load starts.
     */
    private List<FunctionItem> mFunctions;
    private FusionWebView mWebView;

    /** The container of the page's JS modules is this activity. */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!sLogReady) {
            // Each FusionLog line goes to logcat at debug level under the tag "Fusion" through
            // BusinessLogger.
            FusionLog.INSTANCE.init(line -> BusinessLogger.getInstance().log("Fusion", line));
            sLogReady = true;
        }
        // Settings whose only cache interceptor chain holds a single disk-cache interceptor.
        FusionSettingSupervisor settings = new FusionSettingSupervisor(true, Collections.singletonList(
                new CacheChainInterceptor(Collections.singletonList(new DiskCacheInterceptor()))));
        mFunctions = Collections.singletonList(new ResourceCacheFunction(settings, mRuntimeInfo));

        // The launching Intent must carry a WebModel under "WEB_MODEL"; without it model is null
        // and the title lookup throws.
        WebModel model = (WebModel) getIntent().getSerializableExtra("WEB_MODEL");
        TextView title = new TextView(this);
        title.setText(model.getTitle());
        // Built from this activity, so FusionWebView.getActivity returns it and the hybrid
        // functions reach this container.
        mWebView = new FusionWebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new Client());
        mWebView.setWebChromeClient(new ChromeClient());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        // Height 0 with weight 1 lets the web view take all the height the title leaves.
        root.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // Loading comes last so the cache function and both clients are in place for the very
        // first request and callback.
        mWebView.loadUrl(model.getUrl());
    }

    /** The hit/miss counts of this page's resources. */
    public FusionRuntimeInfo getRuntimeInfo() {
        return mRuntimeInfo;
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }

    /** An alert (OK) or confirm (OK / Cancel) dialog that answers the page. */
    private void showJsDialog(String message, IJsResult result, boolean withCancel) {
        // OK confirms, and the Cancel button or backing out of the dialog cancels, so the waiting
        // page gets one answer; with withCancel false there is no Cancel button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> result.confirm())
                .setOnCancelListener(d -> result.cancel());
        if (withCancel) {
            builder.setNegativeButton(android.R.string.cancel, (d, w) -> result.cancel());
        }
        builder.show();
    }

    /** The program's web view, as the hybrid functions see it. */
    static class FusionWebView extends WebView implements IWebView {
        FusionWebView(Activity activity) {
            super(activity);
        }

        @Override
        public Activity getActivity() {
            // Null when the context is not an Activity; in onCreate it is the PayFusionWebActivity
            // itself.
            return getContext() instanceof Activity ? (Activity) getContext() : null;
        }
    }

    private class Client extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceRequestImpl wrapped = new WebResourceRequestImpl(request);
            // Functions are asked in list order and the first non-null answer is used, so later
            // functions never see that request.
            for (FunctionItem function : mFunctions) {
                IWebResourceResponse response = function.shouldInterceptRequest(mWebView, wrapped);
                if (response != null) {
                    // The wrapper's origin entity is cast back to the platform response the web
                    // view expects.
                    return (WebResourceResponse) response.getOriginEntity();
                }
            }
            // No function answered: the default here returns null, so the web view fetches the
            // resource itself.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            new SslErrorHandlerAdapter(handler).cancel();
        }

        @Override
        public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType,
                                      SafeBrowsingResponse callback) {
            new SafeBrowsingResponseAdapter(callback).showInterstitial(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            IWebResourceError e = new WebResourceErrorAdapter(error);
            // Load errors are only logged, with code, description and failing url, under this
            // class's tag.
            FusionLog.log(TAG, "load error " + e.getErrorCode() + " " + e.getDescription() + " " + request.getUrl());
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Every camera, microphone or other resource request from the page is denied.
            new PermissionRequestAdapter(request).deny();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Geolocation is refused for this origin, with retain off.
            new GeolocationPermissionsCallbackAdapter(callback).invoke(origin, false, false);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            showJsDialog(message, new JsResultImpl(result), false);
            // Returning true tells the web view the app shows the dialog; the page's alert waits
            // until result is answered.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            showJsDialog(message, new JsResultImpl(result), true);
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            // No dialog is shown: the prompt is confirmed at once, so the page gets defaultValue
            // back.
            new JsPromptResultImpl(result).confirm(defaultValue);
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            IConsoleMessage m = new ConsoleMessageAdapter(consoleMessage);
            // Each console line is logged with level, text and source position, such as "console
            // ERROR boom (app.js:12)".
            FusionLog.log(TAG, "console " + m.getMessageLevel() + " " + m.getMessage()
                    + " (" + m.getSourceId() + ":" + m.getLineNumber() + ")");
            // True marks the message handled, so the web view does not report it itself.
            return true;
        }
    }
}
