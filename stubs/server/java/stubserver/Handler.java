// Stand-in for the app's REST server (for tests and the start example): one route's handler.
package stubserver;

/** Answers one request. Throw {@link Fail} for an error answer; any other exception becomes a 500. */
public interface Handler {
    Reply handle(Req r) throws Exception;
}
