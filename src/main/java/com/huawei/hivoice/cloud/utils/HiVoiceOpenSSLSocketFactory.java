/*
 * Wraps an SSLSocketFactory taken from an "SSL" SSLContext that is initialized with the platform's
 * default X509 trust manager, and removes every cipher suite whose name contains "RC4" from each
 * socket it creates. Each createSocket overload delegates to the wrapped factory and then filters
 * the result, while the cipher-suite getters delegate directly. sslSocketFactory builds a second
 * context with the same trust manager and hands its plain factory to an OkHttp builder, so sockets
 * that OkHttp opens that way skip the filtering here. If the constructor got no factory, the
 * delegate stays null and the delegating methods throw NullPointerException.
 */
package com.huawei.hivoice.cloud.utils;

import com.huawei.works.athena.util.AthenaLogger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HiVoiceOpenSSLSocketFactory extends SSLSocketFactory {
    private SSLSocketFactory mSslSocketFactory;

    /**
     * This field is initialized before the constructor body runs, so an IllegalStateException from
     * defaultTrustManager escapes construction instead of reaching the constructor's catch.
     */
    private X509TrustManager trustManager = defaultTrustManager();

    /**
     * A null KeyStore makes the factory use the platform's default trust store. The first
     * X509TrustManager it offers is returned, and a lookup failure or the absence of such a
     * manager becomes IllegalStateException.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e.getMessage());
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * The catch covers a context whose init failed: getSSLContext then returns an uninitialized
     * context, and its getSocketFactory throws IllegalStateException.
     */
    public HiVoiceOpenSSLSocketFactory() {
        try {
            SSLSocketFactory socketFactory = getSSLContext().getSocketFactory();
            if (socketFactory == null) {
                HiVoiceLog.warn("HiVoiceOpenSSLSocketFactory", "socketFactory is null error!");
                return;
            }
            mSslSocketFactory = socketFactory;
        } catch (IllegalStateException e) {
            HiVoiceLog.warn("HiVoiceOpenSSLSocketFactory", "Unable to extract the trust manager. " + e.getMessage());
        }
    }

    /**
     * Builds a new context on every call, with no key managers and only the shared trust manager.
     * Failures are logged; the result is null when getInstance fails and an uninitialized context
     * when init fails.
     */
    private SSLContext getSSLContext() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{this.trustManager}, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            AthenaLogger.logError("OkHttpClientFactory", "[method:getSSLContext] " + e.getMessage(), true);
        }
        return sslContext;
    }

    /**
     * Keeps the enabled suites in their original order minus those containing "RC4", so [A,
     * B_RC4_C, D] becomes [A, D]. A null or empty list, or a socket that is not an SSLSocket, is
     * only logged and left unchanged.
     */
    private void setEnableSafeCipherSuites(Socket socket) {
        HiVoiceLog.info("HiVoiceOpenSSLSocketFactory", "enter setEnableSafeCipherSuites");
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
            if (enabledCipherSuites == null || enabledCipherSuites.length == 0) {
                HiVoiceLog.warn("HiVoiceOpenSSLSocketFactory", "Current enabled cipherSuites is invalid!");
                return;
            }
            ArrayList safeCipherSuites = new ArrayList();
            for (String cipherSuite : enabledCipherSuites) {
                if (!cipherSuite.contains("RC4")) {
                    safeCipherSuites.add(cipherSuite);
                }
            }
            sslSocket.setEnabledCipherSuites((String[]) safeCipherSuites.toArray(new String[safeCipherSuites.size()]));
            return;
        }
        HiVoiceLog.warn("HiVoiceOpenSSLSocketFactory", "socket is not instanceof SSLSocket");
    }

    /**
     * The returned socket is unconnected, and its suites are already filtered before the caller
     * connects it.
     */
    public Socket createSocket() throws IOException {
        Socket createSocket = mSslSocketFactory.createSocket();
        setEnableSafeCipherSuites(createSocket);
        return createSocket;
    }

    public String[] getDefaultCipherSuites() {
        return mSslSocketFactory.getDefaultCipherSuites();
    }

    public SSLSocketFactory getSslSocketFactory() {
        return mSslSocketFactory;
    }

    public String[] getSupportedCipherSuites() {
        return mSslSocketFactory.getSupportedCipherSuites();
    }

    /**
     * Leaves the builder untouched when no context or socket factory can be obtained.
     */
    public void sslSocketFactory(OkHttpClient.Builder clientBuilder) {
        SSLContext sslContext = getSSLContext();
        if (sslContext == null || sslContext.getSocketFactory() == null) {
            return;
        }
        clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), this.trustManager);
    }

    /**
     * Layers TLS over an existing socket; autoClose decides whether closing the returned socket
     * also closes the given one.
     */
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket createSocket = mSslSocketFactory.createSocket(socket, host, port, autoClose);
        setEnableSafeCipherSuites(createSocket);
        return createSocket;
    }

    public Socket createSocket(InetAddress inetAddress, int port) throws IOException {
        Socket createSocket = mSslSocketFactory.createSocket(inetAddress, port);
        setEnableSafeCipherSuites(createSocket);
        return createSocket;
    }

    public Socket createSocket(InetAddress inetAddress, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = mSslSocketFactory.createSocket(inetAddress, port, localAddress, localPort);
        setEnableSafeCipherSuites(createSocket);
        return createSocket;
    }

    public Socket createSocket(String host, int port) throws IOException {
        Socket createSocket = mSslSocketFactory.createSocket(host, port);
        setEnableSafeCipherSuites(createSocket);
        return createSocket;
    }

    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = mSslSocketFactory.createSocket(host, port, localAddress, localPort);
        setEnableSafeCipherSuites(createSocket);
        return createSocket;
    }
}
