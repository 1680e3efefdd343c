/*
 * Adds no members; it only inherits ReflectionHelper2 and cannot be subclassed.
 */
package ads.bridge;

public final class DefaultPayload extends ReflectionHelper2
{
}
