// Stand-in for the app's JSON server: a small HTTPS file server (JDK only, in a JVM of its own)
// that serves the files of stubs/server on the host:port of the setting "server.host", with the
// certificate of the key store "server.keystore" (made by keytool at build time). Unknown paths
// answer 404.
package server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    public static final File DATA = new File("stubs/server");

    public static Process process;

    /**
     * Starts the server in its own JVM, as a server of its own, unless this JVM started it already,
     * and waits until it takes connections.
     */
    public static synchronized void start() throws Exception {
        if (process != null) {
            return;
        }
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Dserver.host=" + System.getProperty("server.host"), "-Dserver.keystore=" + System.getProperty("server.keystore"),
                "-cp", System.getProperty("java.class.path"), StubServer.class.getName()).inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        String host = System.getProperty("server.host");
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket(host.substring(0, host.indexOf(':')), Integer.parseInt(host.substring(host.indexOf(':') + 1)))) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
    }

    public static void serve() throws Exception {
        String host = System.getProperty("server.host");
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(System.getProperty("server.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(host.substring(0, host.indexOf(':')),
                Integer.parseInt(host.substring(host.indexOf(':') + 1))), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            File file = new File(DATA, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static void main(String[] args) throws Exception {
        serve();
        System.out.println("stub server on https://" + System.getProperty("server.host"));
    }
}
