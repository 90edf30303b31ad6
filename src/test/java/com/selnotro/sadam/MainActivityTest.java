/*
 * Robolectric tests of the launcher screen: each test starts MainActivity through the package's
 * launch intent, taps its thumbnails, rate button or share button, and checks the activities it
 * starts through the shadow's queue of started intents. The static helpers launch, thumbnail and
 * answer are also used by WallActivityTest to open pictures and answer dialogs. Taps and dialog
 * answers can post work to the main looper, so answer idles the looper before it returns.
 */
package com.selnotro.sadam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as its launcher does. */
    static MainActivity launch() {
        // The intent comes from the manifest's launcher entry, so the test starts the app the same
        // way the home screen would rather than naming the class.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selnotro.sadam");
        // If the manifest moves the launcher entry to another activity, every test that launches
        // the app fails here first.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so the views and
        // ad objects exist when this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    static ImageView thumbnail(MainActivity activity, int n) {
        // The first thumbnail's id has no number and the rest are numbered, so n = 7 gives
        // "imageView7" and n = 1 gives "imageView". getIdentifier yields 0 for a name that does
        // not exist.
        int id = activity.getResources().getIdentifier(n == 1 ? "imageView" : "imageView" + n,
                "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /** Answers the dialog on screen: its positive button, or a dismissal. */
    static void answer(boolean positive) {
        // This is the dialog shown most recently, so answer must be called right after the tap
        // that opens one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (positive) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            dialog.dismiss();
        }
        // Runs the tasks that the click or dismissal posted, so their effects are in place before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingTheAppShowsFortyThumbnailsTheButtonsAndTheBanner() {
        MainActivity activity = launch();
        for (int n = 1; n <= 40; n++) {
            // Each of the 40 thumbnails must have an image set, not just exist.
            assertNotNull("thumbnail " + n, thumbnail(activity, n).getDrawable());
        }
        // The labels are compared as exact strings, so changing the button text in resources
        // breaks this test.
        assertEquals("تقييم", ((Button) activity.findViewById(R.id.rate)).getText().toString());
        assertEquals("مشاركة", ((Button) activity.findViewById(R.id.share)).getText().toString());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void tappingAThumbnailOpensItsPictureAndTriesTheInterstitial() {
        MainActivity activity = launch();
        thumbnail(activity, 7).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // intent from the second tap.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallActivity.class.getName(), started.getComponent().getClassName());
        // A default of 0 makes a missing extra fail, because pictures are numbered from 1.
        assertEquals(7, started.getIntExtra("pic", 0));
        // Building WallActivity from the same intent checks that it reads the extra into picnum.
        WallActivity wall = Robolectric.buildActivity(WallActivity.class, started).setup().get();
        assertEquals(7, wall.picnum);
        // The first tap finds no interstitial ready and loads one; the next tap shows it.
        assertTrue(activity.mInterstitialAd.isLoaded());
        thumbnail(activity, 40).performClick();
        assertEquals(40, shadowOf(activity).getNextStartedActivity().getIntExtra("pic", 0));
        assertFalse(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void rateOpensTheStorePageOnlyFromThePositiveButton() {
        MainActivity activity = launch();
        activity.findViewById(R.id.rate).performClick();
        answer(false);
        // Dismissing the dialog must start nothing, so the started-intent queue stays empty.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.rate).performClick();
        answer(true);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // This is the store's details page for this package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.selnotro.sadam",
                store.getDataString());
    }

    @Test
    public void shareOffersAChooserForTheAppText() {
        MainActivity activity = launch();
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent inside its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the ending is checked, so the share message may begin with any text as long as it
        // ends with the store address.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.selnotro.sadam"));
    }
}
