// Stand-in for a Google Mobile Ads adapter-init object (shrunk name).
package c.d.b.b.g.a;

public class ua { }
