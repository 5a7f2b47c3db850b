// Backend replacement (test support, not app code): a refused request of the stand-in for the app's server.
package stubserver;

/**
 * A business refusal: the envelope answers with this code and msg and no data.
 */
public class ApiException extends RuntimeException {
    /** Any refusal that has no code of its own. */
    public static final String FAILED = "001";
    private static final long serialVersionUID = 1L;

    final String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(String msg) {
        this(FAILED, msg);
    }
}
