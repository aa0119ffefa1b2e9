// Stand-in for the ad SDK (not served): the banner view type, which the project only names.
package com.google.android.gms.ads;

public class AdView {
}
