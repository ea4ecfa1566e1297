/*
 * Shows one web page in an in-app WebView with pull-to-refresh, taking the page address and an
 * optional script from the launching intent. The chrome client and page callbacks keep the swipe
 * indicator in step with loading, and tel: and whatsapp: links go to other apps. After a page on
 * the requested host finishes, the script string is loaded. A load error hides the view and, on
 * the first error only, loads a fallback address, and back steps through page history before
 * closing.
 */
package com.pritario.cnicsimnumbercheck;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritario.cnicsimnumbercheck.databinding.ActivityWebViewBinding;

public class WebView extends AppCompatActivity {
    ActivityWebViewBinding binding;
    WebSettings webSettings;
    /**
     * Set from the URL extra; it is also the reference host for isRequestedHost.
     */
    String url;
    String data;
    /**
     * Counts load errors; onReceivedError sets it to 1000 after the first.
     */
    int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.webview1.reload();

            }
        });
        // Shows the indicator before the first load starts; the callbacks below clear it.
        binding.swiper.setRefreshing(true);
        url = getIntent().getStringExtra("URL");
        data = getIntent().getStringExtra("SCRIPT");
        webSettings = binding.webview1.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Cached resources are used even when stale, and the network is used only when nothing is
        // cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        binding.webview1.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Reaching 100 also makes the view visible again after onReceivedError hid it.
                if (newProgress == 100){
                    binding.swiper.setRefreshing(false);
                    binding.webview1.setVisibility(View.VISIBLE);

                } else {
                    binding.swiper.setRefreshing(true);

                }
            }
        });
        binding.webview1.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
               binding.swiper.setRefreshing(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                binding.webview1.setVisibility(View.GONE);
                counter++;
                // Only the first error triggers the fallback load
                if (counter == 1){
                    binding.webview1.loadUrl("fallback.example");
                    // Jumping to 1000 keeps later increments from ever equalling 1 again, so
                    // errors on the fallback itself do not trigger another load.
                    counter = 1000;
                }
                Toast.makeText(getApplicationContext(), "we have an Error Check Internet or:", Toast.LENGTH_SHORT).show();
                Toast.makeText(getApplicationContext(), " " + description, Toast.LENGTH_SHORT).show();

            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                // Returning true stops the WebView from loading these schemes itself, even when no
                // app was found. Every other URL returns false and loads in place.
                if (url.startsWith("tel:") || url.startsWith("whatsapp:")){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "No app can open " + url, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                // Run the optional script passed in with the intent on the requested site
                if (data != null && isRequestedHost(url)){
                    // This runs after every finished page on the requested host, including reloads
                    // and in-site navigation, so the script is loaded each time.
                    binding.webview1.loadUrl(data);
                }
                binding.swiper.setRefreshing(false);
                super.onPageFinished(view, url);

            }
        });
        // Loading starts only after both clients are set, so the first page already gets their
        // callbacks.
        binding.webview1.loadUrl(url);

    }

    /**
     * Compares hosts ignoring letter case, so hosts that differ only in capitals match. A
     * different subdomain, a null argument or a requested URL with no host gives false.
     */
    private boolean isRequestedHost(String pageUrl) {
        if (url == null || pageUrl == null) {
            return false;
        }
        String requestedHost = Uri.parse(url).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        return requestedHost != null && requestedHost.equalsIgnoreCase(pageHost);
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView's own history first and finishes the activity only when
        // no earlier page remains.
        if (binding.webview1.canGoBack()) {
            binding.webview1.goBack();
        } else {
            finish();

        }
    }
}
