/*
 * Builds a URL with encoded query parameters, opens a connection with the given method, reads the
 * whole body and parses it as one JSON object. Every exception along the way is printed and turned
 * into null, so callers only check for null.
 */
package app.ads;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Fetches a JSON object over HTTP(S).
 */
public class JSONParser {
    /**
     * The params go into the query string. Returns null when the request or the parse fails.
     */
    public JSONObject makeHttpRequest(String url, String method, Map<String, String> params) {
        try {
            StringBuilder query = new StringBuilder();
            // A null params map throws inside the try and so also ends in null.
            for (Map.Entry<String, String> param : params.entrySet()) {
                // The first pair gets "?", later ones "&", in the map's iteration order; for
                // example a=1 and b="x y" give ?a=1&b=x+y.
                query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
            connection.setRequestMethod(method);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies the body in 8 KB chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                // Decodes as UTF-8 whatever charset the server names; a body that is empty or a
                // JSON array throws and yields null.
                return new JSONObject(body.toString("UTF-8"));
            } finally {
                // Runs even when reading or parsing throws, so the connection is always released.
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
