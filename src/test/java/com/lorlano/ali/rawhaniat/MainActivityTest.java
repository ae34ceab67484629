/*
 * Drives the list screen and the page screen under Robolectric by tapping their views, then checks
 * the intents those taps start. JUnit makes a new instance for each test, so the field
 * initializers build a fresh MainActivity and take its list every time. The helpers chain
 * together: tapRow taps a row and returns the intent it started, and openPage builds the page
 * activity from that intent. Page-button tests therefore always pass through the row tap first.
 * Started intents are taken from the shadow's queue, so each click is followed by one read, in
 * order.
 */
package com.lorlano.ali.rawhaniat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Each job of the app, driven from the list screen as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs the activity through create, start and resume, so its views and list exist
     * before any test touches them.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = main.findViewById(R.id.listView);

    /**
     * Performs the click and returns the next intent the activity started, which is null when the
     * click started nothing.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the second row, "النجاح في الامتحانات مجرب", and starts what it asks for. */
    private Intent tapRow() {
        // Position 1 is the second row, counting from zero; the same row's child view and id are
        // passed with it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        return shadowOf(main).getNextStartedActivity();
    }

    private ContntActivity openPage() {
        // The page gets the row's intent with its extras, so it always shows page 30.
        return Robolectric.buildActivity(ContntActivity.class, tapRow()).setup().get();
    }

    @Test
    public void launcherShowsTheTitles() {
        assertEquals(MainActivity.class.getName(), main.getPackageManager()
                .getLaunchIntentForPackage(main.getPackageName()).getComponent().getClassName());
        assertEquals(34, list.getCount());
        TextView title = list.getChildAt(1).findViewById(R.id.text_list);
        assertEquals("النجاح في الامتحانات مجرب", title.getText().toString());
    }

    @Test
    public void rowAndShOpenTheirPages() {
        Intent intent = tapRow();
        assertEquals(ContntActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing "v" extra fail the check instead of matching.
        assertEquals(30, intent.getIntExtra("v", -1));
        WebView web = Robolectric.buildActivity(ContntActivity.class, intent).setup().get().findViewById(R.id.web);
        // The page loads Raw/<v>.htm from the assets, so v = 30 gives Raw/30.htm.
        assertEquals("file:///android_asset/Raw/30.htm", shadowOf(web).getLastLoadedUrl());
        assertEquals(34, click(main, R.id.sh).getIntExtra("v", -1));
    }

    @Test
    public void everyPageIsInTheAssets() throws IOException {
        // Every row's Desc names an asset page, read as UTF-8, and that page must contain the
        // row's Name.
        for (ListItem item : ((MainActivity.MyCustomAdapter) list.getAdapter()).Items) {
            try (InputStream page = main.getAssets().open("Raw/" + item.Desc + ".htm")) {
                assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains(item.Name));
            }
        }
        // Page 34 is the one the sh button asks for; open throws IOException if it is absent,
        // which fails the test.
        main.getAssets().open("Raw/34.htm").close();
    }

    @Test
    public void shareOffersTheAppFromListAndPage() {
        // The same checks run on the list's share button and on share2 of a freshly opened page.
        for (Intent chooser : new Intent[] {click(main, R.id.share), click(openPage(), R.id.share2)}) {
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("اختر التطبيق للمشاركة:", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser carries the actual send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("ادعية مستجابة لكل الحاجات", send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.haja"));
        }
    }

    @Test
    public void rateOpensTheStoreFromListAndPage() {
        for (Intent view : new Intent[] {click(main, R.id.rate), click(openPage(), R.id.rate2)}) {
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("market://details?id=com.example.rawhaniat", view.getDataString());
        }
    }

    @Test
    public void rateFallsBackToTheWebWithoutAStore() {
        // With activity checks on, an intent that no registered activity handles cannot start.
        // Only the web address gets a handler here, so the intent recorded for the rate button
        // must be the web one.
        shadowOf(main.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.example.rawhaniat");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        assertEquals(web, click(main, R.id.rate).getData());
    }

    @Test
    public void aboutShowsNameAndVersionFromListAndPage() {
        for (Intent intent : new Intent[] {click(main, R.id.about), click(openPage(), R.id.about2)}) {
            About about = Robolectric.buildActivity(About.class, intent).setup().get();
            ViewGroup content = about.findViewById(android.R.id.content);
            // The content view's first child is the text view About sets, showing name and version
            // 1.2.
            assertEquals("روحانيات 1.2", ((TextView) content.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void backClosesThePage() {
        ContntActivity page = openPage();
        page.findViewById(R.id.bac2).performClick();
        // Tapping bac2 must finish the page activity.
        assertTrue(page.isFinishing());
    }
}
