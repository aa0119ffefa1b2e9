/*
 * A plain mutable holder for one category. It keeps a category name, two tag-name strings, a list
 * of strings and an int that starts at 1. Each field is read and written through its own getter
 * and setter, and nothing is checked.
 */
package com.obtenor.washington.likes.followers.boost.database;

import java.util.ArrayList;
import java.util.List;

public class CategoryData {

    /**
     * The getter and setter for this field are named getNative and setNative, not after the field.
     */
    private int nativeAds = 1;
    private String category;
    private String tag_name;
    private String tag_name_detail;
    /**
     * Starts as an empty list, so getStrings returns null only after setStrings(null). The getter
     * returns the live list, so a caller's edits change this object.
     */
    private List<String> strings = new ArrayList<>();

    public int getNative() {
        return nativeAds;
    }

    public void setNative(int nativeAds) {
        this.nativeAds = nativeAds;
    }

    public List<String> getStrings() {
        return strings;
    }

    /**
     * Keeps the caller's list reference in place of the default list.
     */
    public void setStrings(List<String> strings) {
        this.strings = strings;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_name_detail() {
        return tag_name_detail;
    }

    public void setTag_name_detail(String tag_name_detail) {
        this.tag_name_detail = tag_name_detail;
    }

}
