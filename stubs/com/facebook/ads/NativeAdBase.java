// Stand-in for Audience Network's native ad base.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public interface NativeLoadAdConfig {
    }
}
