/*
 * Declares an empty final class with no members.
 */
package ads.bridge;

public final class EmptyHolder {
}
