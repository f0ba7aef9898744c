/*
 * Static URLs for the ad config and links JSON, all built on one HTTPS host.
 */
package app.ads;

/**
 * Where the app's JSON comes from. The host is a setting: the system property "server.host".
 */
public class AppConfig {
    public static String serverHost = System.getProperty("server.host", "localhost");
    /**
     * Fixed when the class loads, so later writes to serverHost do not change this URL or
     * appLinksUrl.
     */
    public static String adConfigUrl = "https://" + serverHost + "/adconfig.json";
    public static String appLinksUrl = "https://" + serverHost + "/links.json";
}
