/*
 * Runs MainActivity under Robolectric against a JSON database file. start writes the given text to
 * a temporary file, points the firebase.database property at it, builds the activity and idles the
 * main looper so the posted read is delivered. tap clicks a laid-out row, idles again and returns
 * the intent that the click started, or null. The tests cover listing, a read error, each of the
 * four row types and the two-press exit.
 */
package com.pritario.cnicsimnumbercheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds one Home entry per type, keyed a to d; tests tap rows by index, so they rely on the
     * rows following that key order, with row 1 being Dialog.
     */
    static final String HOME = "{\"Home\":{"
            + "\"a\":{\"name\":\"Web\",\"type\":\"web\",\"url\":\"https://a.org/x\",\"script\":\"javascript:s()\"},"
            + "\"b\":{\"name\":\"Dialog\",\"type\":\"dialog\",\"dialogtext\":\"Text\"},"
            + "\"c\":{\"name\":\"External\",\"type\":\"external\",\"url\":\"https://c.org/\"},"
            + "\"d\":{\"name\":\"Tab\",\"type\":\"tab\",\"url\":\"https://d.org/\"}}}";

    static MainActivity start(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        // Deleting the file makes the read fail, which reaches the activity as onCancelled.
        if (json == null) {
            file.delete();
        } else {
            Files.write(file.toPath(), json.getBytes());
        }
        // The property is read at every getReference call and stays set afterwards, so later
        // activities in the same test read this file too.
        System.setProperty("firebase.database", file.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent tap(MainActivity activity, int row) {
        ((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheHomeEntriesOrShowsTheError() throws Exception {
        MainActivity activity = start(HOME);
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(4, list.getChildCount());
        assertEquals("Dialog", ((TextView) list.getChildAt(1).findViewById(R.id.textView)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());

        // The read posted for this instance is still pending when recreate destroys it. After
        // idling, the old instance's list must stay empty and the new one must hold all four
        // entries from the HOME file that start wrote above.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity old = controller.get();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, old.list.size());
        assertEquals(4, controller.get().list.size());

        list = start(null).findViewById(R.id.rv);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("We got a Error: "));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void webEntryOpensTheWebViewScreen() throws Exception {
        Intent intent = tap(start(HOME), 0);
        // WebView here is the app's own activity class in this package, not
        // android.webkit.WebView.
        assertEquals(WebView.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://a.org/x", intent.getStringExtra("URL"));
        assertEquals("javascript:s()", intent.getStringExtra("SCRIPT"));
    }

    @Test
    public void dialogEntryShowsAnAlert() throws Exception {
        tap(start(HOME), 1);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Dialog", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Text", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void externalAndTabEntriesStartViewIntents() throws Exception {
        MainActivity activity = start(HOME);
        Intent external = tap(activity, 2);
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(Uri.parse("https://c.org/"), external.getData());

        Intent tab = tap(activity, 3);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("https://d.org/"), tab.getData());
        // The Custom Tabs toolbar colour travels as an extra on the view intent and must equal
        // purple_500 resolved from resources.
        assertEquals(activity.getColor(R.color.purple_500), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() throws Exception {
        MainActivity activity = start(HOME);
        activity.onBackPressed();
        assertEquals("Press Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After exactly 2 s the next press starts a new window and only toasts, while the press
        // right after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
