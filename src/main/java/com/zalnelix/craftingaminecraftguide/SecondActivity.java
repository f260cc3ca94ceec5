/*
 * Shows one guide entry, chosen by the "id" extra. The screen has a banner ad, the entry's image
 * sized to a third of the screen height, and the entry's text read from a raw resource named "a"
 * plus the id. Colour, alignment and the copy button come from Helper's static settings. When the
 * copy button is enabled, tapping it puts the shown text on the clipboard, using the older or
 * newer clipboard API depending on the platform level.
 */
package com.zalnelix.craftingaminecraftguide;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class SecondActivity extends AppCompatActivity {

    TextView content;

    InterstitialAd mInterstitialAd;
    RelativeLayout relativeLayout;
    Helper helper;
    ImageView image;
    Button copy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        initializer();

    }
    private void initializer() {

        //init banner
        loadBanner();

        helper = new Helper();

        Intent i = getIntent();
        // The id defaults to 0, so a missing intent or extra shows the first entry. It serves both
        // as the index into helper.list and as the raw resource suffix.
        int id = 0;
        if(i!=null)
            id= i.getIntExtra("id",0);

        relativeLayout = (RelativeLayout) findViewById(R.id.secRelative);
        image = (ImageView)findViewById(R.id.imageView) ;
        // Width fills the parent and height is a third of the display. For example, a
        // 1920-pixel-tall display gives a 640-pixel image.
        image.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getScreenHeight()/3));

        relativeLayout.setBackgroundResource(helper.secBackgroundImage);
        // Throws IndexOutOfBoundsException unless id is below helper.list's size.
        image.setImageResource(helper.list.get(id).imageContent);
        content = (TextView)findViewById(R.id.textView2);
        content.setTextColor(Helper.contentTextColor);
        // Alignment is always set explicitly, to right or left, so the layout's own gravity is
        // replaced.
        if(Helper.rightToLeft) content.setGravity(Gravity.RIGHT);
        else content.setGravity(Gravity.LEFT);
        content.setText(readFromFile(id));

        // The button is only found, shown and wired when the flag is on.
        if (Helper.copyButton) {
            copy = (Button)findViewById(R.id.button);
            copy.setVisibility(View.VISIBLE);
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before Honeycomb only the android.text clipboard exists, and it takes plain
                    // text. Later levels use android.content.ClipboardManager with a ClipData.
                    if(Build.VERSION.SDK_INT< Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(
                                Context.CLIPBOARD_SERVICE);
                        clipboard.setText(content.getText().toString());
                    }
                    else
                    {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("text label",
                                content.getText().toString());
                        clipboard.setPrimaryClip(clip);
                    }

                    Toast.makeText(getApplicationContext(), "text copied successfully", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void loadBanner(){

        // Builds a banner in code and appends it to the adView container; this runs before Helper
        // is created, which works because it reads only static fields.
        LinearLayout linearLayout = (LinearLayout)findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(Helper.bannerCode);
        AdRequest adRequest = new AdRequest.Builder().addKeyword(Helper.adKeywords).build();
        linearLayout.addView(mAdView);
        mAdView.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {

            // Back simply finishes this activity.
            finish();

    }

    private void loadInterstitial(){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    private void requestNewInterstitial(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Reads the system display metrics rather than this activity's, so the value is the full
     * display height in pixels.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    String readFromFile(int id) {
        String everything = "";
        BufferedReader br = null;

        // Resolves the raw resource by name: for example, id 2 looks up raw/a2. If no such
        // resource exists, getIdentifier returns 0 and openRawResource throws
        // Resources.NotFoundException.
        int resId = this.getResources().getIdentifier("raw/a" +id, null, this.getPackageName());
        Log.d("res",String.valueOf(resId));
        InputStream inputStream = this.getResources().openRawResource(resId);

        try {
            br = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            StringBuilder sb = new StringBuilder();
            String line = br.readLine();

            // Each line gets a trailing newline, so the result ends in "\n", and "\r\n" endings in
            // the file become "\n".
            while (line != null) {
                sb.append(line);
                sb.append("\n");
                line = br.readLine();
            }
            // Assigned only after the whole loop, so an IOException midway leaves everything empty
            // rather than partial.
            everything = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the InputStreamReader and raw stream it wraps.
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return everything;
    }
}
