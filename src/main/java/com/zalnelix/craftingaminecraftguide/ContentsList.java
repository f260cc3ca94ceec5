/*
 * Holds one guide entry: its title, its list-row image resource, and the image shown on its detail
 * screen.
 */
package com.zalnelix.craftingaminecraftguide;

public class ContentsList {
    public String title ;
    public int imageRes , imageContent ;

    public ContentsList(String title, int imageRes, int imageContent) {
        this.title = title;
        this.imageRes = imageRes;
        this.imageContent = imageContent;
    }
}
