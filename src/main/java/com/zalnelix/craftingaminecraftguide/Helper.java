package com.zalnelix.craftingaminecraftguide;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Helper {

    //just put your banner id here.    >>>>>>>>>> REALLY IMPORTANT
    public static String bannerCode = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String interstitialCode = "xxx";

    public static String adKeywords = "game,online,minecraft,crafting"; //your ad keywords
 
    public static int contentTextColor =Color.WHITE;  //text color
    public static Boolean copyButton = false;    //if you want to show a copy button then make it true
    
    public static int textColor = Color.WHITE;  //text color
    public static Boolean rightToLeft = false;  //if you want the content text aligned to the right then make it true

    /**
     * Instance fields are read through a fresh Helper each activity creates, while the static ones
     * above are shared without an instance.
     */
    public int secBackgroundImage = R.drawable.background_2;           //second activity background image
    public boolean showMainActivityTitle = false;           //show title on Main Activity
    public String mainActivityTitle = "Crafting a Minecraft Guide";       // title
    public int mainBackgroundImage =R.drawable.background_2;            //main activity background image
    
    ////////////////             IMPORTANT /////////////////////
    
    //1 to 1 mapping. (Title Wali list and Images ki list and contents)
    //if you have distrubed sequence then your whole app data mismatched
    public List<ContentsList> list = new ArrayList<ContentsList>(){
        {
            // Position here is the id passed to SecondActivity, which also loads the text file
            // raw/a plus that position, so entry 0 must match raw/a0, entry 1 raw/a1, and so on.
            add(new ContentsList("What Is Minecraft All About?",R.drawable.p0,R.drawable.a0));
            add(new ContentsList("Crafting in Minecraft PE",R.drawable.p1,R.drawable.a1));
            add(new ContentsList("Crafting Guide for Beginner",R.drawable.p2,R.drawable.a2));
            add(new ContentsList("Surviving Your First Night",R.drawable.p3,R.drawable.a3));
            
        }
    };
    public Helper() {
    }
}
