/*
 * Holds a finished request's status code, wrapped in Status, and its body text, both fixed when
 * the response is constructed.
 */
package ads.bridge;

// A finished request: its status and body.
public final class HttpResponse {
    public final Status status;
    public final String body;

    public HttpResponse(int code, String body) {
        this.status = new Status(code);
        this.body = body;
    }

    public final Status getStatus() {
        return status;
    }

    public final String getBody() {
        return body;
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }
}
