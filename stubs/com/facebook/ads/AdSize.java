// Stand-in for the ad network SDK.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
