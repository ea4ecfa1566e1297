/*
 * Drives the app's WebView activity with URL and SCRIPT extras, calling the page's client
 * callbacks directly and reading the results from ShadowWebView and the started intents. Each open
 * builds a fresh activity and replaces all three fields.
 */
package com.pritario.cnicsimnumbercheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    WebView activity;
    /**
     * This is the framework view, named in full because WebView in this package is the app's
     * activity.
     */
    android.webkit.WebView page;
    WebViewClient client;

    ShadowWebView open(String script) {
        Intent intent = new Intent().putExtra("URL", "https://a.org/x").putExtra("SCRIPT", script);
        activity = Robolectric.buildActivity(WebView.class, intent).setup().get();
        page = activity.findViewById(R.id.webview1);
        client = shadowOf(page).getWebViewClient();
        return shadowOf(page);
    }

    @Test
    public void runsTheScriptOnlyOnTheRequestedHost() {
        ShadowWebView shadow = open("javascript:s()");
        assertEquals("https://a.org/x", shadow.getLastLoadedUrl());
        // The script runs only when the finished URL's host matches the requested one: other.org
        // is refused even with a.org in its path, while A.org matches despite its case.
        client.onPageFinished(page, "https://other.org/a.org");
        assertEquals("https://a.org/x", shadow.getLastLoadedUrl());
        client.onPageFinished(page, "https://A.org/y");
        assertEquals("javascript:s()", shadow.getLastLoadedUrl());

        // With no script, nothing is loaded after the page finishes.
        shadow = open(null);
        client.onPageFinished(page, "https://a.org/x");
        assertEquals("https://a.org/x", shadow.getLastLoadedUrl());
    }

    @Test
    public void handsTelAndWhatsappLinksToOtherApps() {
        open(null);
        for (String url : new String[] {"tel:123", "whatsapp:send"}) {
            assertTrue(client.shouldOverrideUrlLoading(page, url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(url), intent.getData());
        }
        assertFalse(client.shouldOverrideUrlLoading(page, "https://a.org/y"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // From here on, a start that resolves to no activity throws, yet the callback must still
        // report tel: as handled.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:123"));
    }

    @Test
    public void firstErrorHidesThePageAndLoadsTheFallback() {
        ShadowWebView shadow = open(null);
        // The first error hides the page and loads fallback.example; a second error after loading
        // another address leaves that address as the last load.
        client.onReceivedError(page, -2, "offline", "https://a.org/x");
        assertEquals(View.GONE, page.getVisibility());
        assertEquals("fallback.example", shadow.getLastLoadedUrl());
        page.loadUrl("https://a.org/z");
        client.onReceivedError(page, -2, "offline", "https://a.org/z");
        assertEquals("https://a.org/z", shadow.getLastLoadedUrl());
    }

    @Test
    public void fullProgressEndsRefreshingAndShowsThePage() {
        open(null);
        SwipeRefreshLayout swiper = activity.findViewById(R.id.swiper);
        // The page is hidden by hand, as an error would leave it, so the test can see progress 100
        // show it again.
        page.setVisibility(View.GONE);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 50);
        assertTrue(swiper.isRefreshing());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertFalse(swiper.isRefreshing());
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void backGoesBackInThePageThenCloses() {
        ShadowWebView shadow = open(null);
        shadow.setCanGoBack(true);
        // With history, back goes back one step and the activity stays open; without history, it
        // finishes.
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadow.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
