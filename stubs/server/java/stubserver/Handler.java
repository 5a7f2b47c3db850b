// Backend replacement (test support, not app code): one endpoint of the stand-in for the app's server.
package stubserver;

/**
 * Answers one POST path. Returns the envelope's data (null for none) or throws ApiException.
 */
public interface Handler {
    Object handle(Req req);
}
