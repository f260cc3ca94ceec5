/*
 * Checks the detail screen. assertShowsEntry reads a raw text resource as UTF-8 and compares it
 * with the shown text. It also compares the picture's resource id with the Helper entry at the
 * given position and checks that the picture's height is a third of the screen. Tests open the
 * screen from a list tap or with no intent at all. They toggle the static Helper flags rightToLeft
 * and copyButton, resetting them in finally so later tests see the defaults.
 */
package com.zalnelix.craftingaminecraftguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    private static SecondActivity open() {
        return Robolectric.buildActivity(SecondActivity.class).setup().get();
    }

    private static TextView content(SecondActivity activity) {
        return (TextView) activity.findViewById(R.id.textView2);
    }

    private static void assertShowsEntry(SecondActivity activity, int rawId, int position) throws Exception {
        // InputStream.readAllBytes needs Java 9 or later.
        byte[] text = activity.getResources().openRawResource(rawId).readAllBytes();
        assertEquals(new String(text, StandardCharsets.UTF_8), content(activity).getText().toString());
        ImageView image = (ImageView) activity.findViewById(R.id.imageView);
        assertEquals(new Helper().list.get(position).imageContent, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Integer division: a 1920 px screen gives a height of 640.
        assertEquals(SecondActivity.getScreenHeight() / 3, image.getLayoutParams().height);
    }

    @Test
    public void entryOpenedFromListShowsItsTextAndPictureWithBanner() throws Exception {
        MainActivity main = MainActivityTest.launch();
        ListView listView = (ListView) main.findViewById(R.id.listView);
        listView.performItemClick(listView.getChildAt(2), 2, 2);
        // The intent captured from the main activity is handed to buildActivity, so SecondActivity
        // receives the same extras a real tap would give it.
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // Tapping row 2 must show raw resource a2 together with Helper entry 2.
        assertShowsEntry(activity, R.raw.a2, 2);
        assertEquals(Helper.contentTextColor, content(activity).getCurrentTextColor());
        View background = activity.findViewById(R.id.secRelative);
        assertEquals(new Helper().secBackgroundImage, shadowOf(background.getBackground()).getCreatedFromResId());
        MainActivityTest.assertBanner((LinearLayout) activity.findViewById(R.id.adView));
    }

    @Test
    public void withoutIdExtraShowsEntryZero() throws Exception {
        // With no intent extras the screen falls back to position 0, which pairs with raw resource
        // a0.
        assertShowsEntry(open(), R.raw.a0, 0);
    }

    @Test
    public void textAlignsRightOnlyWhenRightToLeft() {
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so only left against right
        // is compared.
        assertEquals(Gravity.LEFT, content(open()).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The static flag is set before open() builds the activity, and finally restores it even
        // when the assertion fails.
        Helper.rightToLeft = true;
        try {
            assertEquals(Gravity.RIGHT, content(open()).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        } finally {
            Helper.rightToLeft = false;
        }
    }

    @Test
    public void copyButtonShowsAndCopiesOnlyWhenEnabled() {
        assertEquals(View.GONE, open().findViewById(R.id.button).getVisibility());
        Helper.copyButton = true;
        try {
            SecondActivity activity = open();
            View copy = activity.findViewById(R.id.button);
            assertEquals(View.VISIBLE, copy.getVisibility());
            // performClick runs the button's click listener at once, so the clipboard and toast
            // can be checked on the next lines.
            copy.performClick();

            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(content(activity).getText().toString(),
                    clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // ShadowToast records the text of the most recent toast, so the message must match
            // exactly.
            assertEquals("text copied successfully", ShadowToast.getTextOfLatestToast());
        } finally {
            Helper.copyButton = false;
        }
    }

    @Test
    public void backClosesTheScreen() {
        SecondActivity activity = open();
        activity.onBackPressed();
        // isFinishing turns true once finish() has been called, without waiting for the activity
        // to be destroyed.
        assertTrue(activity.isFinishing());
    }
}
