/*
 * Server stand-in (see StubServer): the certificate of its https port, for what the app fetches over
 * https (UpdataServer's app download). A self-signed certificate for 127.0.0.1 and localhost, made
 * on this machine with the JDK's keytool the first time it is needed, in a PKCS12 keystore
 * (setting stubserver.keystore, default target/stubserver-https.p12, password PASSWORD). A run
 * trusts it by the JDK's settings: -Djavax.net.ssl.trustStore=<that file>
 * -Djavax.net.ssl.trustStorePassword=stubserver -Djavax.net.ssl.trustStoreType=PKCS12 (the tests' JVMs
 * have them from pom.xml).
 */
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubHttps {

    public static final String PASSWORD = "stubserver";

    private StubHttps() {
    }

    public static Path keystore() {
        return Paths.get(System.getProperty("stubserver.keystore", "target/stubserver-https.p12")).toAbsolutePath();
    }

    static synchronized SSLContext context() throws Exception {
        Path file = keystore();
        if (!Files.exists(file)) generate(file);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Robolectric puts Conscrypt first among the JVM's security providers when a test starts (its
        // default ConscryptMode). The JDK's TLS, which this context is when the stand-in starts before
        // that (a test class's @BeforeClass), sets its named groups up at its first engine from the first
        // provider's EC parameters, and Conscrypt's refuse the binary curves: every handshake would then
        // fail. The first engine, made here, sets them up while the JDK's own providers come first.
        ctx.createSSLEngine();
        return ctx;
    }

    private static void generate(Path file) throws IOException, InterruptedException {
        Files.createDirectories(file.getParent());
        Path tmp = Files.createTempFile(file.getParent(), "stubserver-https", ".p12");
        Files.delete(tmp);   // keytool makes the file
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", tmp.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        try {
            Files.createLink(file, tmp);   // unless another test JVM made it meanwhile: all keep one certificate
        } catch (FileAlreadyExistsException madeMeanwhile) {
            // that one's certificate is the one trusted
        }
        Files.delete(tmp);
    }
}
