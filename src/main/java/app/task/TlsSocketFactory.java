/*
 * Wraps another SSL socket factory: every createSocket variant passes its arguments on unchanged
 * and runs the result through tls(), while cipher suite queries go straight to the wrapped
 * factory. Callers get the delegate's sockets with TLSv1.2 added to the protocols already enabled.
 */
package app.task;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Makes its sockets with the wrapped factory and enables TLSv1.2 on each.
public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    private static Socket tls(Socket socket) {
        SSLSocket ssl = (SSLSocket) socket;
        // LinkedHashSet keeps the existing order and ignores a second TLSv1.2, so [TLSv1, TLSv1.1]
        // becomes [TLSv1, TLSv1.1, TLSv1.2] and a list that already has it stays the same.
        Set<String> protocols = new LinkedHashSet<>(Arrays.asList(ssl.getEnabledProtocols()));
        protocols.add("TLSv1.2");
        // setEnabledProtocols throws IllegalArgumentException when the socket does not support a
        // listed protocol.
        ssl.setEnabledProtocols(protocols.toArray(new String[0]));
        return ssl;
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
        return tls(delegate.createSocket());
    }

    /**
     * Layers TLS over an existing socket; autoClose decides whether closing the new socket also
     * closes that one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return tls(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return tls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return tls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return tls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return tls(delegate.createSocket(address, port, localAddress, localPort));
    }
}
