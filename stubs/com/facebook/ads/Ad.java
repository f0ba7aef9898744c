// Stand-in for Audience Network's ad interface.
package com.facebook.ads;

public interface Ad {
}
