package com.zalnelix.craftingaminecraftguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints each row's title; with -Dentry=N it
 * taps row N and prints the detail screen's text. Not named *Test, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        // Started without the launcher intent, unlike MainActivityTest.launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView listView = (ListView) main.findViewById(R.id.listView);
        // Prints only the rows laid out on Robolectric's screen.
        for (int i = 0; i < listView.getChildCount(); i++)
            System.out.println(((TextView) listView.getChildAt(i).findViewById(R.id.txt)).getText());

        String entry = System.getProperty("entry");
        if (entry == null)
            return;
        // A non-number throws NumberFormatException, and a row that is not laid out gives a null
        // child.
        int position = Integer.parseInt(entry);
        listView.performItemClick(listView.getChildAt(position), position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started intent, so the detail screen is built from it here.
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        // A blank line separates the list from the detail text.
        System.out.println();
        System.out.print(((TextView) second.findViewById(R.id.textView2)).getText());
    }
}
