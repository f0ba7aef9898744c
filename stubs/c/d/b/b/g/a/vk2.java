// Stand-in for the Google Mobile Ads ad request parcel (shrunk name).
package c.d.b.b.g.a;

public class vk2 { }
