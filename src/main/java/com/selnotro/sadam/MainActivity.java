/*
 * Runs the launch screen: a grid of forty image views, a banner ad, and buttons to rate and share
 * the app. Tapping image N writes N into the shared intent's "pic" extra, starts WallActivity with
 * it, and then either shows the interstitial if one is ready or starts loading one. The
 * interstitial is created in onCreate but not loaded there, so the first tap only requests an ad
 * and a later tap can show it.
 */
package com.selnotro.sadam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Built once in onCreate and reused by every tap. Each tap overwrites the "pic" extra, so the
     * number that reaches WallActivity is always the one set by the latest matching case.
     */
    Intent show;
    /**
     * Given its ad unit id in onCreate but not loaded there; loading happens only through
     * showinteadsgoogle.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The completion callback is empty, and the banner and interstitial requests below are
        // issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The banner in the layout requests its ad as soon as the screen is created.
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        show = new Intent(this, WallActivity.class);

    }

    /**
     * Maps the tapped view to its picture number: imageView gives 1 and imageViewN gives N, up to
     * 40. That is the same range WallActivity's make handles and its next and back handlers clamp
     * to. The wallpaper screen is started first, and the interstitial is handled only afterwards.
     */
    public void showpicvd(View v) {
        switch (v.getId()){
            case R.id.imageView:
                show.putExtra("pic", 1);
                break;
            case R.id.imageView2:
                show.putExtra("pic", 2);
                break;
            case R.id.imageView3:
                show.putExtra("pic", 3);
                break;
            case R.id.imageView4:
                show.putExtra("pic", 4);
                break;
            case R.id.imageView5:
                show.putExtra("pic", 5);
                break;
            case R.id.imageView6:
                show.putExtra("pic", 6);
                break;
            case R.id.imageView7:
                show.putExtra("pic", 7);
                break;
            case R.id.imageView8:
                show.putExtra("pic", 8);
                break;
            case R.id.imageView9:
                show.putExtra("pic", 9);
                break;
            case R.id.imageView10:
                show.putExtra("pic", 10);
                break;
            case R.id.imageView11:
                show.putExtra("pic", 11);
                break;
            case R.id.imageView12:
                show.putExtra("pic", 12);
                break;
            case R.id.imageView13:
                show.putExtra("pic", 13);
                break;
            case R.id.imageView14:
                show.putExtra("pic", 14);
                break;
            case R.id.imageView15:
                show.putExtra("pic", 15);
                break;
            case R.id.imageView16:
                show.putExtra("pic", 16);
                break;
            case R.id.imageView17:
                show.putExtra("pic", 17);
                break;
            case R.id.imageView18:
                show.putExtra("pic", 18);
                break;
            case R.id.imageView19:
                show.putExtra("pic", 19);
                break;
            case R.id.imageView20:
                show.putExtra("pic", 20);
                break;
            case R.id.imageView21:
                show.putExtra("pic", 21);
                break;
            case R.id.imageView22:
                show.putExtra("pic", 22);
                break;
            case R.id.imageView23:
                show.putExtra("pic", 23);
                break;
            case R.id.imageView24:
                show.putExtra("pic", 24);
                break;
            case R.id.imageView25:
                show.putExtra("pic", 25);
                break;
            case R.id.imageView26:
                show.putExtra("pic", 26);
                break;
            case R.id.imageView27:
                show.putExtra("pic", 27);
                break;
            case R.id.imageView28:
                show.putExtra("pic", 28);
                break;
            case R.id.imageView29:
                show.putExtra("pic", 29);
                break;
            case R.id.imageView30:
                show.putExtra("pic", 30);
                break;
            case R.id.imageView31:
                show.putExtra("pic", 31);
                break;
            case R.id.imageView32:
                show.putExtra("pic", 32);
                break;
            case R.id.imageView33:
                show.putExtra("pic", 33);
                break;
            case R.id.imageView34:
                show.putExtra("pic", 34);
                break;
            case R.id.imageView35:
                show.putExtra("pic", 35);
                break;
            case R.id.imageView36:
                show.putExtra("pic", 36);
                break;
            case R.id.imageView37:
                show.putExtra("pic", 37);
                break;
            case R.id.imageView38:
                show.putExtra("pic", 38);
                break;
            case R.id.imageView39:
                show.putExtra("pic", 39);
                break;
            case R.id.imageView40:
                show.putExtra("pic", 40);
                break;

        }
        startActivity(show);
        showinteadsgoogle();
    }

    Menu Mn;

    /**
     * Shows a message dialog with a single positive button. Only that button leads to rate();
     * dismissing the dialog any other way does nothing.
     */
    public void ratebtn(View v) {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
        alertDialogBuilderUserInput.setMessage(" شكرا لانك تود تقييم التطبيق - يكمنك النظر ايضا الى تطبيقاتنا الاخرى");

        alertDialogBuilderUserInput
                .setPositiveButton("حسنا",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogbox, int id) {
                                rate();
                            }
                        });

        alertDialogBuilderUserInput.show();
    }

    /**
     * Opens the app's store listing with ACTION_VIEW, so the system picks whichever installed app
     * handles the URL.
     */
    void rate() {
        String url = "https://play.google.com/store/apps/details?id=com.selnotro.sadam";

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Sends a plain-text message containing the listing link through the system chooser. The null
     * title lets the chooser use its default heading.
     */
    public void sharebtn(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent
                .putExtra(Intent.EXTRA_TEXT, "خلفيات صدام حسين حمله الان https://play.google.com/store/apps/details?id=com.selnotro.sadam");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }


    /**
     * Shows the interstitial only if a load has finished. Otherwise it requests one and returns,
     * so this call shows no ad and a later call may. No ad listener is set in this activity, so
     * reloading here happens only through the else branch.
     */
    private void showinteadsgoogle() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

}
