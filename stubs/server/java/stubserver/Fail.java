// Stand-in for the app's REST server (for tests and the start example): an error answer thrown by a handler.
package stubserver;

/** Thrown by handlers; the server answers {@code status} with {"error":{"message":...}}. */
public class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final int status;

    public Fail(int status, String message) {
        super(message);
        this.status = status;
    }
}
