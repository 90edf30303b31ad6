/*
 * Robolectric tests of the picture screen, reached the way a user reaches it: open launches the
 * main screen, taps a thumbnail and builds WallActivity from the intent that tap started. The
 * tests then tap next, back, set-wallpaper and close, idling the main looper after each tap. They
 * check the shown background, the bitmap field, the picture number, the installed wallpaper and
 * the toasts. The interstitial is swapped for a Mockito spy so its show and loadAd calls, and
 * their order, can be verified.
 */
package com.selnotro.sadam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallActivityTest {

    /** Opens picture n the way a user does: a tap on its thumbnail on the launcher screen. */
    static WallActivity open(int n) {
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.thumbnail(main, n).performClick();
        WallActivity wall = Robolectric.buildActivity(WallActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The spy is made after setup, so the calls made in onCreate are not recorded. A Mockito
        // spy copies the object's fields, so the ready state and the listener set in onCreate
        // carry over.
        wall.mInterstitialAd = spy(wall.mInterstitialAd);
        return wall;
    }

    static int colourOf(WallActivity wall, int drawable) {
        // The top-left pixel of the decoded drawable serves as the colour that identifies the
        // picture.
        return BitmapFactory.decodeResource(wall.getResources(), drawable).getPixel(0, 0);
    }

    /** Asserts that both the screen and the bitmap to install are picture aN. */
    static void assertShows(WallActivity wall, int drawable) {
        int expected = colourOf(wall, drawable);
        // The background of lytshow must be a BitmapDrawable, or this cast throws.
        assertEquals(expected, ((BitmapDrawable) wall.findViewById(R.id.lytshow).getBackground())
                .getBitmap().getPixel(0, 0));
        // imgwall is the bitmap that set-wallpaper installs, so it must match what is shown on
        // screen.
        assertEquals(expected, wall.imgwall.getPixel(0, 0));
    }

    static void tap(WallActivity wall, int id) {
        wall.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePictureScreenShowsTheChosenPictureAndLoadsAnInterstitial() {
        WallActivity wall = open(5);
        assertShows(wall, R.drawable.a5);
        assertTrue(wall.findViewById(R.id.adView) instanceof AdView);
        assertTrue(wall.mInterstitialAd.isLoaded());
        assertEquals("تعيين كخلفية", ((Button) wall.findViewById(R.id.setwall)).getText().toString());
    }

    @Test
    public void nextAndBackStepThroughThePicturesAndAreHeldAtBothEnds() {
        // 2 goes to 3 with next, then back twice to 1; a third back stays at 1 instead of going to
        // 0.
        WallActivity wall = open(2);
        tap(wall, R.id.next);
        assertShows(wall, R.drawable.a3);
        tap(wall, R.id.back);
        tap(wall, R.id.back);
        assertShows(wall, R.drawable.a1);
        tap(wall, R.id.back);
        assertEquals(1, wall.picnum);
        assertShows(wall, R.drawable.a1);

        wall = open(40);
        // At 40, next leaves picnum unchanged.
        tap(wall, R.id.next);
        assertEquals(40, wall.picnum);
        assertShows(wall, R.drawable.a40);
    }

    @Test
    public void theInterstitialIsTriedOnlyOnLandingAtAMultipleOfFour() {
        WallActivity wall = open(2);
        InterstitialAd ad = wall.mInterstitialAd;
        // Going 2 to 3 and back to 2 lands on 3 and 2, and neither is a multiple of four.
        tap(wall, R.id.next);
        tap(wall, R.id.back);
        verify(ad, never()).show();
        verify(ad, never()).loadAd(any(AdRequest.class));

        wall = open(3);
        ad = wall.mInterstitialAd;
        // Going 3 to 4 lands on a multiple of four.
        tap(wall, R.id.next);
        // The ad loaded in onCreate is shown, and closing it loads the next one.
        InOrder order = inOrder(ad);
        order.verify(ad).show();
        order.verify(ad).loadAd(any(AdRequest.class));

        // Clears the recorded calls but not the spy's state, so the ad that the close reloaded is
        // still ready.
        clearInvocations(ad);
        tap(wall, R.id.next);
        // Going 4 to 5 and back to 4 lands on four again, so show must be called once more.
        tap(wall, R.id.back);
        verify(ad).show();
    }

    @Test
    public void settingTheWallpaperInstallsThePictureScaledToTheScreen() {
        WallActivity wall = open(9);
        WallpaperManager manager = WallpaperManager.getInstance(wall);
        tap(wall, R.id.setwall);
        MainActivityTest.answer(false);
        // No bitmap means nothing was installed after the dismissal.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(ShadowToast.getTextOfLatestToast());

        tap(wall, R.id.setwall);
        MainActivityTest.answer(true);
        Bitmap installed = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Point screen = new Point();
        wall.getWindowManager().getDefaultDisplay().getSize(screen);
        assertEquals(screen.x, installed.getWidth());
        assertEquals(screen.y, installed.getHeight());
        // The centre of the scaled bitmap is compared with the resource's top-left pixel, so this
        // holds only where those two colours match.
        assertEquals(colourOf(wall, R.drawable.a9), installed.getPixel(screen.x / 2, screen.y / 2));
        // The success toast appears only after the positive answer, and its text is compared
        // exactly.
        assertEquals("تم تغيير الخلفية بنجاح", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeFinishesThePictureScreen() {
        WallActivity wall = open(1);
        tap(wall, R.id.close);
        // Close must finish the activity, not just hide its views.
        assertTrue(wall.isFinishing());
    }
}
