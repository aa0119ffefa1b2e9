/*
 * Shared string constants: two HTTP endpoint URLs and several key names. PrefUtils does not use
 * SHARED_PREFS; it works on the default preferences instead.
 */
package com.obtenor.washington.likes.followers.boost.utils;

public class Constant {

    public static final String base_url="http://www.callerapi.example/appowner/mobilecallerid/Api_searchnumber/";
    /**
     * This is base_url with searchnumber added, written out in full. Changing base_url alone
     * leaves this URL unchanged.
     */
    public static final String SEARCH_CONTACT ="http://www.callerapi.example/appowner/mobilecallerid/Api_searchnumber/searchnumber";


    public static final String IS_SPLASH ="is_splash";

    public static final String PREF_VALID_CC = "pref_valid_cc";
    public static final String PREF_VALID_NOT_IN_CONTACT = "pref_valid_not_in_contact";
    public static final String PREF_VALID_IN_BLOCKLIST = "pref_valid_in_blocklist";
    public static final String IS_BLOCK ="isblock";

    public final static String PREF_CALLER_ID = "pref_caller_id";
    public static final String SHARED_PREFS = "InstaTag";
}
