/*
 * Single-method contract for an object that can be released through release().
 */
package ads.bridge;

public interface Releasable {
    void release();
}
