/*
 * Wraps a row view the caller has already inflated: its LinearLayout root doubles as conClicker,
 * and textView is found inside it.
 */
package com.pritario.cnicsimnumbercheck.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pritario.cnicsimnumbercheck.R;

public final class RecyclerLayoutBinding {
    private final LinearLayout rootView;
    public final LinearLayout conClicker;
    public final TextView textView;

    private RecyclerLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        conClicker = rootView;
        textView = rootView.findViewById(R.id.textView);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the given view is not a LinearLayout.
        return new RecyclerLayoutBinding((LinearLayout) rootView);
    }
}
