/*
 * Declares a single sink method that accepts a string of data.
 */
package ads.bridge;

public interface LogSink {
    void send(String data);
}
