/*
 * Declares a start and stop pair for components with a lifecycle.
 */
package ads.bridge;

public interface Startable {

    void start();

    void stop();

}
