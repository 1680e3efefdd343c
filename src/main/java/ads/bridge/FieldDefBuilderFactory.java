/*
 * Obtains a field definition builder from the agent of the given scope.
 */
package ads.bridge;

public final class FieldDefBuilderFactory extends ReflectionHelper2 {

    public static FieldDef.Builder getFieldDefBuilder(Scope scope) {

        return scope.getAgent().createFieldDefBuilder();
    }
}
