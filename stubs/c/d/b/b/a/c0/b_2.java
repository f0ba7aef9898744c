// Stand-in for the Google Mobile Ads rewarded video ad interface (shrunk name).
package c.d.b.b.a.c0;

public interface b_2 { }
