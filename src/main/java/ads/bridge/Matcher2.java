/*
 * Tests whether one trace node meets a condition, returning true on a match.
 */
package ads.bridge;

public interface Matcher2 {
    boolean matches(TraceNode fieldAccessor);
}
