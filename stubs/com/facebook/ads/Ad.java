// Stand-in for the ad network SDK.
package com.facebook.ads;

public interface Ad {
}
