/*
 * Replacement backend for the app (not a stand-in for any vendor library): a failed request.
 * Its code and message become the envelope's "c" and "m"; the HTTP status stays 200.
 */
package stubserver;

final class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
