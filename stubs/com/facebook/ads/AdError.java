// Stand-in for the Facebook Audience Network SDK's AdError: no ad service is rebuilt here.
package com.facebook.ads;

/**
 * Carries no error code or message, unlike the SDK's AdError.
 */
public class AdError {
}
