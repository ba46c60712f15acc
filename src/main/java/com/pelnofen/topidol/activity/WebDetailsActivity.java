/*
 * Hosts a WebView that loads the URL passed in the intent extra named loadUrl, which start sets.
 * initViews reads the extra before initWebView configures settings, clients and a JavaScript
 * bridge and then loads it. Pages can call goBack on the bridge to step back through history, or
 * to close the screen when no history remains.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.databinding.ActivityBannerWebDetailsBinding;

import app.annotation.LayoutBinding;

@LayoutBinding(R.layout.activity_banner_web_details)
public class WebDetailsActivity extends BaseActivity<ActivityBannerWebDetailsBinding, BaseViewModel> {

    public String loadUrl;

    @Override
    public void initViews() {
        // This must be read before initWebView, which loads whatever this field holds.
        loadUrl = getIntent().getStringExtra("loadUrl");
        initWebView();
    }

    public final void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        // Pages are always fetched fresh, and the wide viewport together with overview mode fits
        // the page to the screen width.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(true);

        binding.webView.setWebChromeClient(new ConsoleChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.d("webview", "url : " + url);
                // The URL is only logged, and returning the default result leaves navigation to
                // the WebView.
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        // Page script reaches JsBridge under the name tohoJs. The bridge is registered before
        // loadUrl so that the first page can see it.
        binding.webView.addJavascriptInterface(new JsBridge(), "tohoJs");
        binding.webView.loadUrl(loadUrl);
    }

    public class ConsoleChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            // Only error-level console messages are logged; all other levels fall through to the
            // default handling.
            switch (message.messageLevel()) {
                case ERROR:
                    Log.e("webview==", message.message() + " level=" + message.messageLevel());
                    break;
                default:
                    break;
            }
            return super.onConsoleMessage(message);
        }
    }

    public class JsBridge {
        // Page script calls this on the bridge's own thread; the WebView is used on the main one.
        @JavascriptInterface
        public void goBack() {
            runOnUiThread(() -> {
                // A page-triggered back first walks the WebView history and closes the activity
                // only when none is left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else{
                    finish();
                }
            });
        }
    }

    /**
     * The URL travels as the loadUrl extra, which initViews reads back.
     */
    public static void start(Context context, String loadUrl) {
        Intent intent = new Intent(context, WebDetailsActivity.class);
        intent.putExtra("loadUrl", loadUrl);
        context.startActivity(intent);
    }
}
