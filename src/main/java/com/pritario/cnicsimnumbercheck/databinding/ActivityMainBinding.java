/*
 * Inflates activity_main and keeps its FrameLayout root together with the rv list and the splash
 * view, both looked up once in the constructor; either field is null if the layout lacks that id.
 */
package com.pritario.cnicsimnumbercheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritario.cnicsimnumbercheck.R;

public final class ActivityMainBinding {
    private final FrameLayout rootView;
    public final RecyclerView rv;
    public final View splash;

    private ActivityMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
        rv = rootView.findViewById(R.id.rv);
        splash = rootView.findViewById(R.id.splash);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the caller must attach getRoot() itself, as setContentView does.
        return new ActivityMainBinding((FrameLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
