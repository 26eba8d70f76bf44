/*
 * A TLS socket factory built on an SSLContext that uses the platform's default trust manager and
 * no client keys; that context's factory is kept as the delegate. Each createSocket overload
 * passes the delegate's socket through enableTls12, which adds TLSv1.2 to the enabled protocols
 * only when the socket supports it and does not already enable it. Cipher-suite queries go
 * straight to the delegate. trustManager() is static, so a caller can get the same kind of manager
 * to hand to an HTTP client alongside this factory.
 */
package com.cyvevia.aon.ui.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Wraps the default TLS socket factory and turns TLS 1.2 on for every socket it makes (older
 * Android versions support TLS 1.2 but leave it off). The protocols already enabled stay enabled.
 */
public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * The standard JSSE protocol name, matched against the strings from getEnabledProtocols and
     * getSupportedProtocols.
     */
    private static final String TLS_1_2 = "TLSv1.2";

    private final SSLSocketFactory delegate;

    /**
     * Both checked exceptions come from getting or initialising the TLS context, so whoever builds
     * the client has to handle them.
     */
    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom means
        // the default source is used.
        context.init(null, new TrustManager[]{trustManager()}, null);
        delegate = context.getSocketFactory();
    }

    /**
     * The platform's default trust manager, the one the sockets of this factory check servers
     * with; OkHttp needs it beside the factory to clean certificate chains.
     */
    public static X509TrustManager trustManager() throws NoSuchAlgorithmException {
        // Passing a null KeyStore to init makes the factory load the system's default trusted
        // certificates.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            // KeyStoreException is rethrown unchecked, so the method declares only
            // NoSuchAlgorithmException.
            throw new IllegalStateException(e);
        }
        // A factory can return managers of several kinds; the first X509 one is returned.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager in " + Arrays.toString(factory.getTrustManagers()));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // The socket is not connected yet, so the protocols set now apply when it later connects
        // and handshakes.
        return enableTls12(delegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Covers a socket layered over an existing connection, which gets the same protocol
        // change.
        return enableTls12(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * A socket that is not an SSLSocket is returned untouched.
     */
    private static Socket enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
            // size and add would throw.
            List<String> enabled = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            // Example: enabled [TLSv1, TLSv1.1] with TLSv1.2 supported becomes [TLSv1, TLSv1.1,
            // TLSv1.2]. If TLSv1.2 is already enabled or not supported, setEnabledProtocols is
            // never called, because enabling an unsupported protocol throws
            // IllegalArgumentException.
            if (!enabled.contains(TLS_1_2) && Arrays.asList(sslSocket.getSupportedProtocols()).contains(TLS_1_2)) {
                enabled.add(TLS_1_2);
                sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
            }
        }
        return socket;
    }
}
