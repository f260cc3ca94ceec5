/*
 * Checks the launcher screen under Robolectric. launch confirms that the launcher intent targets
 * MainActivity, then builds the activity from that intent. The tests compare the shown rows,
 * background, hidden title and banner with Helper's data, and check that tapping a row starts
 * SecondActivity with that row's position. launch and assertBanner are static so
 * SecondActivityTest can reuse them.
 */
package com.zalnelix.craftingaminecraftguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the launcher entry points at another activity, before any view is
        // inspected.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and can be queried.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Asserts that the container holds a banner with Helper's ad unit and keywords, loaded. */
    static void assertBanner(LinearLayout container) {
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(Helper.bannerCode, banner.getAdUnitId());
        // getRequest stays null until loadAd is called, so this also fails when the banner was
        // never loaded.
        assertTrue(banner.getRequest().getKeywords().contains(Helper.adKeywords));
    }

    @Test
    public void listShowsHelperEntriesInOrderOverBackgroundWithBanner() {
        MainActivity activity = launch();
        Helper helper = new Helper();
        ListView listView = (ListView) activity.findViewById(R.id.listView);

        // Comparing against getChildCount assumes every Helper entry is laid out at once, because
        // a ListView only holds child views for the rows it shows.
        assertEquals(helper.list.size(), listView.getChildCount());
        for (int i = 0; i < helper.list.size(); i++) {
            View row = listView.getChildAt(i);
            assertEquals(helper.list.get(i).title, ((TextView) row.findViewById(R.id.txt)).getText().toString());
            ImageView picture = (ImageView) row.findViewById(R.id.img);
            // getCreatedFromResId gives the resource id the drawable was built from, so pictures
            // are compared by id rather than by pixels.
            assertEquals(helper.list.get(i).imageRes, shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
        View background = activity.findViewById(R.id.mainRelative);
        assertEquals(helper.mainBackgroundImage, shadowOf(background.getBackground()).getCreatedFromResId());
        // showMainActivityTitle is off, so the title stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.textView).getVisibility());
        assertBanner((LinearLayout) activity.findViewById(R.id.admobView));
    }

    @Test
    public void tappingRowStartsSecondActivityWithItsPosition() {
        MainActivity activity = launch();
        ListView listView = (ListView) activity.findViewById(R.id.listView);

        listView.performItemClick(listView.getChildAt(3), 3, 3);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing "id" extra fail instead of passing as 0.
        assertEquals(3, next.getIntExtra("id", -1));
    }
}
