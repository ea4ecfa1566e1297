/*
 * Inflates activity_web_view, whose root is the SwipeRefreshLayout itself, and finds webview1
 * under it.
 */
package com.pritario.cnicsimnumbercheck.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritario.cnicsimnumbercheck.R;

public final class ActivityWebViewBinding {
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swiper;
    public final WebView webview1;

    private ActivityWebViewBinding(SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // swiper is the root rather than a child lookup, so it and getRoot() are the same object.
        swiper = rootView;
        webview1 = rootView.findViewById(R.id.webview1);
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a SwipeRefreshLayout.
        return new ActivityWebViewBinding((SwipeRefreshLayout) inflater.inflate(R.layout.activity_web_view, null, false));
    }
}
