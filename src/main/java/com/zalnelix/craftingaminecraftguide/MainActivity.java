/*
 * Shows the home screen: a banner ad, an optional title, and a list of guide entries built from
 * Helper's list. Tapping a row opens SecondActivity for that entry. The row position is passed as
 * the "id" extra, so SecondActivity relies on the same list order to find the matching image and
 * text.
 */
package com.zalnelix.craftingaminecraftguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity  {

    public Helper helper ;
    ListView listView ;
    RelativeLayout relativeLayout;
    LinearLayout topLayout;
    TextView title;
    private AdView mAdView;    //bannerAd
    Intent intent ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initialize runs, because every view there is looked
        // up by id from it.
        setContentView(R.layout.activity_main);

        // Helper must exist before initialize, which reads its background, title flag and entry
        // list.
        helper = new Helper();

        initialize();

    }

    private void initialize(){

        loadBanner();

        relativeLayout = (RelativeLayout)findViewById(R.id.mainRelative);
        topLayout =(LinearLayout) findViewById(R.id.home_layout);

        relativeLayout.setBackgroundResource(helper.mainBackgroundImage);
        // The title view is only looked up when the flag is on; otherwise the title field stays
        // null and is never used.
        if(helper.showMainActivityTitle){
            title = (TextView)findViewById(R.id.textView);
            title.setVisibility(View.VISIBLE);
            title.setText(helper.mainActivityTitle);
            title.setTextColor(Helper.textColor);
        }

        // Splits the entries into parallel title and image arrays for CustomList, where index i of
        // both describes the same entry. For example, index 0 holds "What Is Minecraft All About?"
        // and its p0 row image.
        String[] titleList = new String[helper.list.size()];
        Integer[] imageList = new Integer[helper.list.size()];

        for (int i = 0; i<helper.list.size() ; i++)
            titleList[i] = helper.list.get(i).title;

        for (int i = 0; i<helper.list.size() ; i++)
            imageList[i] = helper.list.get(i).imageRes;

        CustomList adapter = new CustomList(MainActivity.this, titleList, imageList);
        listView= (ListView)findViewById(R.id.listView);

        listView.setAdapter(adapter);


        // The clicked position equals the index in helper.list, because the adapter arrays were
        // filled in list order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                nextActivity(position);
            }
        });

    }

    //required method to show ad
    private void loadBanner(){

        // Builds the banner in code and appends it to the admobView container, with a request
        // carrying Helper's keyword string.
        LinearLayout linearLayout = (LinearLayout)findViewById(R.id.admobView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(helper.bannerCode);
        AdRequest adRequest = new AdRequest.Builder().addKeyword(helper.adKeywords).build();
        linearLayout.addView(mAdView);
        mAdView.loadAd(adRequest);

    }

    private void nextActivity(int position) {
        intent = new Intent(MainActivity.this,SecondActivity.class);
        intent.putExtra("id",position);
        startActivity(intent);
    }

}
