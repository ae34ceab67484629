/*
 * Full-screen activity that shows one bundled HTML page chosen by an integer extra "v". It also
 * has four buttons: rate the app in the store, open About behind an interstitial ad, share a fixed
 * text, and close. The interstitial is requested in onCreate so it may be ready by the time About
 * is tapped. about2 then either shows the ad and navigates after it closes, or navigates at once.
 */
package com.lorlano.ali.rawhaniat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ContntActivity extends AppCompatActivity {
    ImageView share2 , rate2 , about2 , bac2;
    WebView web;
    private InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contnt);
        share2 = findViewById(R.id.share2);
        rate2 = findViewById(R.id.rate2);
        about2 = findViewById(R.id.about2);
        bac2 = findViewById(R.id.bac2);
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();
        // The starting intent must carry an int extra under "v", which selects the asset page; for
        // example, 30 loads Raw/30.htm.
        int pageId = getIntent().getExtras().getInt("v");
        web=findViewById(R.id.web);
        web.loadUrl("file:///android_asset/Raw/"+pageId+".htm");


    }
    public void rate2(View view){
        // The market: URI opens the store app; when no activity can handle it, the catch falls
        // back to the same listing over http in a browser.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }
    public void about2(View view){
        // The listener is set on each tap so that closing the ad leads to About. It also requests
        // a fresh ad, because an interstitial that has been shown cannot be shown again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest1 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest1);


                Intent intent = new Intent(ContntActivity.this,About.class);
                startActivity(intent);
            }
        });
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // No ad has loaded yet, so About opens directly without one.
            Intent intent = new Intent(ContntActivity.this,About.class);
            startActivity(intent);
        }


    }
    public void share2(View view){
        try
        {
            //Show Intent and chooser
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ادعية مستجابة لكل الحاجات");
            shareIntent.putExtra(Intent.EXTRA_TEXT,  "\n "+"يمكنك تثبيت التطبيق بالضغط على الرابط .. لطفا لا تنسى تقييم التطبيق"+" \n\n" + "https://play.google.com/store/apps/details?id=com.example.haja" + " \n\n");

            // The chooser lets the user pick the target app each time, and any exception from
            // starting it is caught so the tap does nothing instead of crashing.
            startActivity(Intent.createChooser(shareIntent, "اختر التطبيق للمشاركة:"));
        }
        catch(Exception ex)
        {
            ex.toString();
        }



    }
    public void bac2(View view){
        // Closing this activity returns to whichever screen started it.
        finish();
    }
}
