/*
 * Shows one of forty bundled pictures full-screen, lets the user step backward and forward through
 * them, and can set the current one as the device wallpaper. The picture number arrives in the
 * "pic" extra and is kept in picnum. Every change goes through make, which sets the layout
 * background and decodes the same drawable into imgwall. makewallavd later reads imgwall together
 * with the screen size captured in onCreate. An interstitial is loaded on creation and reloaded
 * after each close, and navigation offers it whenever the new number is a multiple of four.
 */
package com.selnotro.sadam;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;

public class WallActivity extends AppCompatActivity{
    /**
     * The current picture. The navigation handlers keep it within 1 to 40, and make ignores any
     * other value.
     */
    int picnum;
    /**
     * Full-size decode of the current drawable. It is replaced on each make call and read only
     * when the wallpaper is applied.
     */
    Bitmap imgwall;
    Bitmap wallscld;
    private WallpaperManager wallpaperManager = null;
    /**
     * Screen width and height in pixels, set in onCreate and used as the exact target size when
     * scaling the wallpaper bitmap.
     */
    int width;
    int height;
    private AdView mAdView;
    LinearLayout showlt;
    public InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Unlike the launch screen, this interstitial starts loading immediately, so it can be
        // ready by the first multiple-of-four navigation step.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // Falls back to 1 when the extras bundle lacks the "pic" key. The bundle itself has to be
        // present, as the code calls getInt on it directly.
        picnum = getIntent().getExtras().getInt("pic", 1);
        wallpaperManager = WallpaperManager.getInstance(this);
        Point size = new Point();
        // Size of the default display as reported to this window, which can leave out system
        // decorations. It becomes the wallpaper's dimensions.
        getWindowManager().getDefaultDisplay().getSize(size);
        width = size.x;
        height = size.y;
        // Reloading whenever an ad is closed keeps one ready for the next multiple-of-four step,
        // instead of relying on showinteadsgoogle's fallback load.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
                });
        // The layout has to be looked up before make runs, because make sets this layout's
        // background.
        showlt=findViewById(R.id.lytshow);
        make(picnum);
    }

    /**
     * Numbers 1 to 40 map to drawables a1 to a40. Each case shows the drawable as the background
     * and also decodes it into imgwall, so the picture shown and the picture applied as wallpaper
     * are the same. A number outside the range matches no case and leaves both the background and
     * imgwall unchanged.
     */
    void make(int picnum2) {

        switch (picnum2) {
            case 1:
                showlt.setBackgroundResource(R.drawable.a1);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a1);
                break;
            case 2:
                showlt.setBackgroundResource(R.drawable.a2);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a2);
                break;
            case 3:
                showlt.setBackgroundResource(R.drawable.a3);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a3);
                break;
            case 4:
                showlt.setBackgroundResource(R.drawable.a4);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a4);
                break;
            case 5:
                showlt.setBackgroundResource(R.drawable.a5);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a5);
                break;
            case 6:
                showlt.setBackgroundResource(R.drawable.a6);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a6);
                break;
            case 7:
                showlt.setBackgroundResource(R.drawable.a7);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a7);
                break;
            case 8:
                showlt.setBackgroundResource(R.drawable.a8);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a8);
                break;
            case 9:
                showlt.setBackgroundResource(R.drawable.a9);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a9);
                break;
            case 10:
                showlt.setBackgroundResource(R.drawable.a10);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a10);
                break;
            case 11:
                showlt.setBackgroundResource(R.drawable.a11);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a11);
                break;
            case 12:
                showlt.setBackgroundResource(R.drawable.a12);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a12);
                break;
            case 13:
                showlt.setBackgroundResource(R.drawable.a13);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a13);
                break;
            case 14:
                showlt.setBackgroundResource(R.drawable.a14);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a14);
                break;
            case 15:
                showlt.setBackgroundResource(R.drawable.a15);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a15);
                break;
            case 16:
                showlt.setBackgroundResource(R.drawable.a16);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a16);
                break;
            case 17:
                showlt.setBackgroundResource(R.drawable.a17);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a17);
                break;
            case 18:
                showlt.setBackgroundResource(R.drawable.a18);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a18);
                break;
            case 19:
                showlt.setBackgroundResource(R.drawable.a19);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a19);
                break;
            case 20:
                showlt.setBackgroundResource(R.drawable.a20);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a20);
                break;
            case 21:
                showlt.setBackgroundResource(R.drawable.a21);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a21);
                break;
            case 22:
                showlt.setBackgroundResource(R.drawable.a22);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a22);
                break;
            case 23:
                showlt.setBackgroundResource(R.drawable.a23);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a23);
                break;
            case 24:
                showlt.setBackgroundResource(R.drawable.a24);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a24);
                break;
            case 25:
                showlt.setBackgroundResource(R.drawable.a25);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a25);
                break;
            case 26:
                showlt.setBackgroundResource(R.drawable.a26);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a26);
                break;
            case 27:
                showlt.setBackgroundResource(R.drawable.a27);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a27);
                break;
            case 28:
                showlt.setBackgroundResource(R.drawable.a28);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a28);
                break;
            case 29:
                showlt.setBackgroundResource(R.drawable.a29);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a29);
                break;
            case 30:
                showlt.setBackgroundResource(R.drawable.a30);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a30);
                break;
            case 31:
                showlt.setBackgroundResource(R.drawable.a31);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a31);
                break;
            case 32:
                showlt.setBackgroundResource(R.drawable.a32);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a32);
                break;
            case 33:
                showlt.setBackgroundResource(R.drawable.a33);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a33);
                break;
            case 34:
                showlt.setBackgroundResource(R.drawable.a34);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a34);
                break;
            case 35:
                showlt.setBackgroundResource(R.drawable.a35);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a35);
                break;
            case 36:
                showlt.setBackgroundResource(R.drawable.a36);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a36);
                break;
            case 37:
                showlt.setBackgroundResource(R.drawable.a37);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a37);
                break;
            case 38:
                showlt.setBackgroundResource(R.drawable.a38);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a38);
                break;
            case 39:
                showlt.setBackgroundResource(R.drawable.a39);
                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a39);
                break;
            case 40:
                showlt.setBackgroundResource(R.drawable.a40);

                imgwall = BitmapFactory.decodeResource(getResources(), R.drawable.a40);
                break;
        }
    }

    /**
     * Stretches imgwall to exactly width by height, ignoring its aspect ratio. For example, a 1080
     * by 1920 source on a 720 by 1280 screen keeps its proportions, but a square source is
     * distorted. The success toast appears only if setBitmap returns normally; an IOException
     * skips the toast and is only printed as a stack trace.
     */
    void makewallavd() {
        try {
            wallscld=Bitmap.createScaledBitmap(imgwall, width, height, true);
            wallpaperManager.setBitmap(wallscld);
            Toast.makeText(WallActivity.this, "تم تغيير الخلفية بنجاح", Toast.LENGTH_SHORT)
                    .show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation first. Only the positive button calls makewallavd, so dismissing the
     * dialog leaves the wallpaper unchanged.
     */
    public void setwlvd(View v) {
        AlertDialog.Builder alertDialogBuilderUserInput;
        alertDialogBuilderUserInput = new AlertDialog.Builder(WallActivity.this);
        alertDialogBuilderUserInput
                .setMessage(" انت على وشك تغيير خلفية الجهاز");
        alertDialogBuilderUserInput.setPositiveButton("موافق",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        makewallavd();
                    }
                });
        alertDialogBuilderUserInput.show();
    }

    /**
     * Ends this activity, which returns the user to the screen that started it.
     */
    public void finsihvd(View view){
        finish();
    }
    /**
     * Steps back one picture, stopping at 1. The ad check uses the number after clamping: moving
     * from 5 to 4 offers an interstitial, while pressing back at 1 stays at 1 and offers none.
     */
    public void bakclick(View v) {
        picnum = picnum - 1;
        if (picnum < 1) {
            picnum = 1;
        }
        make(picnum);
        if (picnum%4==0){
            showinteadsgoogle();
        }
    }

    /**
     * Steps forward one picture, stopping at 40. Moving from 3 to 4 or from 7 to 8 offers an
     * interstitial. Because 40 is itself a multiple of four, every press at the end offers one
     * again even though the picture does not change.
     */
    public void nxtclick(View v) {
        picnum = picnum + 1;
        if (picnum > 40) {
            picnum = 40;
        }
        make(picnum);
        if (picnum%4==0){
            showinteadsgoogle();
        }
    }

    /**
     * Shows the interstitial only if it has finished loading; otherwise it starts a load and skips
     * this chance. Together with the onAdClosed reload, this means an ad is usually either ready
     * or being requested.
     */
    private void showinteadsgoogle() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

}
