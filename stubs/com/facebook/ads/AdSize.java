// Stand-in for the Facebook Audience Network SDK's AdSize: no ad service is rebuilt here.
package com.facebook.ads;

/**
 * Only BANNER_HEIGHT_50 exists here; the SDK offers more sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
