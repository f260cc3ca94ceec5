/*
 * Fills the main list's rows. The base ArrayAdapter is given titleList as its items, so the row
 * count follows the titles. getView fills each row from the two parallel arrays at the same index.
 */
package com.zalnelix.craftingaminecraftguide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter of the main list: row i shows titleList[i] beside the picture imageList[i].
 */
public class CustomList extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] titleList;
    /**
     * Must hold at least as many entries as titleList, since getView indexes it with positions
     * counted from the titles.
     */
    private final Integer[] imageList;

    public CustomList(Activity context, String[] titleList, Integer[] imageList) {
        super(context, R.layout.list_single, titleList);
        this.context = context;
        this.titleList = titleList;
        this.imageList = imageList;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused when the list passes one; otherwise list_single is inflated
        // with attachToRoot false, because the ListView attaches rows itself.
        if (view == null)
            view = context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt);
        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        txtTitle.setText(titleList[position]);
        txtTitle.setTextColor(Helper.textColor);
        imageView.setImageResource(imageList[position]);
        return view;
    }
}
