/*
 * An empty marker interface with no methods to implement.
 */
package crypto;

public interface CryptoFallback {
}
