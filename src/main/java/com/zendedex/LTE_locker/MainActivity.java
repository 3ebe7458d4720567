/*
 * Main screen that shows a banner ad at startup and offers two routes into system Settings screens
 * that are not normally exposed. The first button opens a dialog. In that dialog HELP starts an
 * interstitial ad load and opens LteHelp, and CONTINUE launches a radio info screen. The second
 * button tries one testing-settings component, then another. onCreate creates both ad objects, so
 * showInterstitialAd only works after onCreate has run.
 */
package com.zendedex.LTE_locker;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity {


    /**
     * Created once in onCreate and reused for every load request made by showInterstitialAd.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
     /**
      * Replaced with a new Dialog on every showSettingsDialog call.
      */
     Dialog settingsDialog;
    public void showSettingsDialog()
    {
        // A fresh dialog per call, so the listeners below are bound to this instance's inflated
        // views.
        settingsDialog=new Dialog(this);


        settingsDialog.setContentView(R.layout.settingdialog);

        // Clearing FLAG_DIM_BEHIND leaves the main screen undimmed behind the dialog.
        settingsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Button s=(Button)settingsDialog.findViewById(R.id.HELP);
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This only starts an asynchronous load, and startActivity runs right after. The
                // ad is shown later from onAdLoaded, possibly after LteHelp is already on screen.
                showInterstitialAd();
                // open the help page
                Intent intent = new Intent(MainActivity.this, LteHelp.class);
                // start your next activity
                MainActivity.this.startActivity(intent);

            }
        });
        settingsDialog.findViewById(R.id.CONTINUE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(Intent.ACTION_MAIN);
                // Explicit component inside the system Settings package. Where the platform denies
                // access to it or lacks it, startActivity throws and a toast is shown.
                i.setClassName("com.android.settings","com.android.settings.RadioInfo");

                // Both a refused launch and an absent component end in the same toast.
                try{startActivity(i);
                }catch(SecurityException|ActivityNotFoundException e){
                    Toast.makeText(getApplicationContext(),Build.MANUFACTURER +  " blocked to access this settings,Iam really sorry",Toast.LENGTH_SHORT).show();
                }


            }
        });
        settingsDialog.show();
    }

    /**
     * Loads an interstitial and shows it as soon as it arrives. The other callbacks are empty, so
     * a failed load is silently ignored and nothing appears.
     */
    public void showInterstitialAd() {
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The ad is shown only here, because calling show before loading finishes would
                // have no ad to display.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is attached through the load config, so each call installs its own listener
        // for that load.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDK is initialized before any AdView or InterstitialAd is created below.
        AudienceNetworkAds.initialize(this);

        // A banner of fixed 50dp height, added to the banner_ad container and loaded right away.
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_ad);

// Add the ad view to your activity layout

        adContainer.addView(bannerAd);


// Request an ad

        bannerAd.loadAd();
        // Only constructed here; loading waits until HELP triggers showInterstitialAd.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showSettingsDialog();

            }
        });


        // Tries two testing-settings components in order. If startActivity(i) throws
        // SecurityException, the "not support" toast shows and the second component is never
        // tried. If it throws ActivityNotFoundException, the code falls through to the second one.
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.setClassName("com.android.settings","com.android.settings.Settings$TestingSettingsActivity");
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.setClassName("com.android.settings","com.android.settings.TestingSettings");
                try{
                    startActivity(i);
                }catch(SecurityException e){
                    Toast.makeText(getApplicationContext(),"Your device not support this settings.Check help for more information",Toast.LENGTH_SHORT).show();
                }catch(ActivityNotFoundException e){
                    // fall back to the older testing settings activity
                    try {
                        // This catch covers any failure of the second attempt, including
                        // SecurityException and ActivityNotFoundException, with the
                        // manufacturer-named toast.
                        startActivity(a);
                    }catch (Exception ex)
                    {
                        Toast.makeText(getApplicationContext(),Build.MANUFACTURER +  " blocked to access this settings,Iam really sorry",Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });



    }



}
