/*
 * Collects a name, mobile number, email and address, and either shows a success dialog that leads
 * on to JiotrackActivity or shows an error dialog for one invalid field. When the screen is
 * created it loads a banner ad and requests an interstitial, which its listener shows as soon as
 * it finishes loading. Each tap on submit reads all four fields into the string fields and runs
 * them through the private isValid* checks. The toolbar's up arrow opens Main2Activity.
 */
package app.wellalor.jio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JioDetailActivity extends AppCompatActivity{

    private EditText etname,etmobno,etemail,etaddress;
    private Button btnsubmit;
    /**
     * Overwritten on every submit tap from the current EditText contents, so they only hold the
     * values of the latest attempt.
     */
    private String stname,stmobno,stemail,staddress;
    /**
     * A single builder is shared by all four error branches; each branch sets a new title, message
     * and button handler on it before showing.
     */
    private NiftyDialogBuilder errordialog;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jio_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etname=findViewById(R.id.etname);
        etmobno=findViewById(R.id.etmobno);
        etemail=findViewById(R.id.etemail);
        etaddress=findViewById(R.id.etaddress);
        btnsubmit=findViewById(R.id.btnsubmit);
        // Created once here and reused on every failed submit.
        errordialog=NiftyDialogBuilder.getInstance(this);

        // The banner is loaded once per onCreate with a default request.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // onAdLoaded shows the interstitial right away, so the full-screen ad appears as soon as
        // the request made in requestNewInterstitial completes. Nothing happens when it is closed.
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

        // This starts the interstitial load that the listener above reacts to; without it the ad
        // never loads and is never shown.
        requestNewInterstitial();
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stname=etname.getText().toString();
                stmobno=etmobno.getText().toString();
                stemail=etemail.getText().toString();
                staddress=etaddress.getText().toString();

                // Java's && stops at the first check that fails, in the order name, mobile, email,
                // address. The else-if chain below checks address before email.
                if(isValidFullName(stname) && isValidMobNo(stmobno) && isValidEmail(stemail) && isValidAddress(staddress))
                {
                    // On success the user is sent on only when they press OK, not when the dialog
                    // is first shown.
                    final NiftyDialogBuilder dialogBuilder=NiftyDialogBuilder.getInstance(JioDetailActivity.this);
                    dialogBuilder.withTitle("Congratulations!!!")
                            .withMessage("Submit your detail successful we will contact you soon.Please check status daily.")
                            .withEffect(Effectstype.SlideBottom)
                            .withButton1Text("OK")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // JiotrackActivity is started before the dialog is dismissed.
                                    // This activity is not finished, so it stays on the back
                                    // stack.
                                    Intent i=new Intent(JioDetailActivity.this,JiotrackActivity.class);
                                    startActivity(i);
                                    dialogBuilder.dismiss();
                                }
                            })
                            .show();

                }
                // Only the first failing field is reported
                else if(!isValidFullName(stname))
                {
                    errordialog.withTitle("Oops!!!")
                        .withMessage("Please Enter Name")
                        .withEffect(Effectstype.Shake)
                        .withButton1Text("OK")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                errordialog.dismiss();
                            }
                        })
                        .show();
                }
                else if(!isValidMobNo(stmobno))
                {
                    errordialog.withTitle("Oops!!!")
                            .withMessage("Please Enter Mobile Number")
                            .withEffect(Effectstype.Shake)
                            .withButton1Text("OK")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    errordialog.dismiss();
                                }
                            })
                            .show();
                }
                else if(!isValidAddress(staddress))
                {
                    // Address is checked before email here. If both are invalid, the address
                    // message is the one shown, even though the combined check above tests email
                    // first.
                    errordialog.withTitle("Oops!!!")
                            .withMessage("Please Enter Address")
                            .withEffect(Effectstype.Shake)
                            .withButton1Text("OK")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    errordialog.dismiss();
                                }
                            })
                            .show();
                }
                else if(!isValidEmail(stemail))
                {
                    errordialog.withTitle("Oops!!!")
                            .withMessage("Please Enter Email")
                            .withEffect(Effectstype.Shake)
                            .withButton1Text("OK")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    errordialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Builds a default request and starts loading the interstitial; the listener set in onCreate
     * shows it when loading completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret = false;

        // The up arrow starts a new Main2Activity rather than finishing this one. Any other item
        // goes to the default handling.
        if (item.getItemId() == android.R.id.home) {

            Intent i=new Intent(this,Main2Activity.class);
            startActivity(i);
            ret=true;
        } else{

            ret = super.onOptionsItemSelected(item);

        }

        return ret;
    }

    /**
     * Only rejects null or zero length, so an address of a single space passes.
     */
    private boolean isValidAddress(String staddress) {

        if(staddress != null && staddress.length() > 0){
            return true;
        }
        return false;
    }

    /**
     * Uses the platform's EMAIL_ADDRESS pattern with matches(), so the whole string must be an
     * address; an empty string is rejected before the pattern runs.
     */
    private boolean isValidEmail(String email) {
        if(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * matches() requires the whole input to be ASCII letters or whitespace, and + requires at
     * least one character. For example, "ab cd" passes, while "ab1" and "" fail. The pattern is
     * compiled again on every call.
     */
    private boolean isValidFullName(String fullname) {
        String FULL_NAME="^[a-zA-Z\\s]+";
        Pattern pattern = Pattern.compile(FULL_NAME);
        Matcher matcher = pattern.matcher(fullname);
        return matcher.matches();
    }

    private boolean isValidMobNo(String mobno) {
        // Exactly ten ASCII digits with nothing else. For example, "9876543210" passes, while
        // "98765 43210" (space) and "+919876543210" (extra characters) fail.
        String MOBILE="^[0-9]{10}$";
        Pattern pattern = Pattern.compile(MOBILE);
        Matcher matcher = pattern.matcher(mobno);
        return matcher.matches();
    }

    /**
     * Returns true for any non-null, non-empty string.
     */
    private boolean isValidPassword(String pass) {
        if(pass != null && pass.length() > 0){
            return true;
        }
        return false;
    }
}
