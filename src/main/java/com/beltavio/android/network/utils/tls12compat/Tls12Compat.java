/*
 * Adapts an OkHttpClient.Builder so that TLS connections on older Android versions negotiate TLS
 * 1.2. addTls12Compatibility checks the API level, builds an SSLContext backed by the system
 * default trust manager, and installs Tls12SocketFactory. That factory passes every socket request
 * to the context's factory and switches each returned TLS socket to TLS 1.2 only. The builder's
 * connection specs are replaced to match, and the builder is changed in place and returned for
 * chaining.
 */
package com.beltavio.android.network.utils.tls12compat;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

/**
 * Android 4.1 to 4.4 support TLS 1.2 but do not enable it on their sockets; the servers accept
 * nothing older.
 */
public class Tls12Compat {

    /**
     * On Android 4.1 to 4.4 the builder gets a socket factory that enables TLS 1.2 on each socket,
     * and a connection spec limited to TLS 1.2; on other versions it is returned unchanged.
     */
    public OkHttpClient.Builder addTls12Compatibility(OkHttpClient.Builder builder) {
        // Only API levels 16 through 20 are patched: a device on 19 gets the factory, while one on
        // 15 or on 21 and above gets the builder back untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return builder;
        }
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the system's default certificate authorities.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            // OkHttp takes the trust manager together with the factory, and passing the one the
            // context was built with keeps the two consistent.
            builder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), trustManager);

            ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build();
            // This list replaces the builder's specs, and CLEARTEXT is included so plain http URLs
            // can still connect.
            builder.connectionSpecs(Arrays.asList(spec, ConnectionSpec.CLEARTEXT));
        } catch (GeneralSecurityException e) {
            // The platform defaults stay in place.
            e.printStackTrace();
        }
        return builder;
    }

    /**
     * Delegates every socket creation and enables TLS 1.2 on the sockets created.
     */
    private static class Tls12SocketFactory extends SSLSocketFactory {
        private static final String[] TLS_V12_ONLY = {"TLSv1.2"};

        private final SSLSocketFactory mDelegate;

        Tls12SocketFactory(SSLSocketFactory delegate) {
            mDelegate = delegate;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            // Cipher suites come straight from the delegate, so OkHttp matches its connection spec
            // against the platform's real list.
            return mDelegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return mDelegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // OkHttp opens a plain socket first and layers TLS over it through this overload, so
            // its connections take this path.
            return patch(mDelegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return patch(mDelegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return patch(mDelegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return patch(mDelegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return patch(mDelegate.createSocket(address, port, localAddress, localPort));
        }

        private Socket patch(Socket s) {
            // Plain sockets are returned unchanged; setEnabledProtocols replaces the whole
            // protocol list, which leaves TLS 1.2 as the only protocol enabled.
            if (s instanceof SSLSocket) {
                ((SSLSocket) s).setEnabledProtocols(TLS_V12_ONLY);
            }
            return s;
        }
    }
}
