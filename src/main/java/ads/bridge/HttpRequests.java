/*
 * Sends a JSON body as a UTF-8 POST and returns the status code and the response text as an
 * HttpResponse, or null when any exception is thrown along the way. describe formats a response as
 * its code followed by its body.
 */
package ads.bridge;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// Posts a JSON body to a URL and reads the answer (PageLoader2's loads).
public final class HttpRequests {
    private HttpRequests() {
    }

    public static HttpResponse send(JSONObject body, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // String.valueOf turns a null body into the text null rather than throwing.
                out.write(String.valueOf(body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // For codes from 400 up the body is on the error stream, where getInputStream would
            // throw, so a 404, for example, reads the error stream.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            // getErrorStream can return null, which leaves the body as empty text.
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
                in.close();
            }
            return new HttpResponse(code, text.toString("UTF-8"));
        } catch (Exception e) {
            // A malformed URL, an I/O error or any other failure yields null, so callers must
            // check the result before using it.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Throws when given the null that a failed send returns.
     */
    public static String describe(HttpResponse response) {
        return response.getStatus().getCode() + " " + response.getBody();
    }
}
