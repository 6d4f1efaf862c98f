/*
 * Shows a fixed privacy-policy text under a heading in a font loaded from assets, and requests an
 * interstitial ad that is displayed as soon as it loads. The toolbar's up arrow opens
 * Main2Activity; other menu items get the default handling.
 */
package app.wellalor.jio;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PolicyActivity extends AppCompatActivity {
    private TextView txtheading;
    TextView txtcontent;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtheading=findViewById(R.id.txtheading);
        txtcontent=findViewById(R.id.txtcontent);
        // Loads the font from the app's assets folder; both text views then use this one Typeface.
        Typeface font = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        // Each view's tag records the asset file name of the font applied to it.
        txtcontent.setTag("Roboto-Regular.ttf");
        txtheading.setTag("Roboto-Regular.ttf");
        txtheading.setTypeface(font);
        txtcontent.setTypeface(font);

        // The policy body is hard-coded here rather than read from a resource. The \n\n gives a
        // blank line between the two paragraphs.
        txtcontent.setText("You are using Example Studio mobile application on android.we donot retrieve or store any personal information about you.we do check if certain application is installed on your phone before we display an advertisement for the application ( to avoid displaying advertisement for an app that is already on your phone )\n\nWe also use Google Admob SDK for advertisements in our applications. " +
                "Remember,there could be errors in the programing and sometimes programing errors may cause unwanted side effects. ");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The listener shows the interstitial the moment it loads; closing it does nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }

            @Override
            public void onAdClosed() {
            }
        });

        // Starts the load that the listener above waits for.
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret = false;

        // Up starts a new Main2Activity without finishing this screen, so back from there returns
        // here.
        if (item.getItemId() == android.R.id.home) {

            Intent i=new Intent(this,Main2Activity.class);
            startActivity(i);
            ret=true;
        } else{

            ret = super.onOptionsItemSelected(item);

        }

        return ret;
    }
}
