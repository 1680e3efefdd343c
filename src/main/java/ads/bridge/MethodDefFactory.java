/*
 * Obtains a method-definition builder from the given scope's agent.
 */
package ads.bridge;

public final class MethodDefFactory extends ReflectionHelper2 {
    public static AdConfig.AdConfigHandler newMethodDefBuilder(Scope scope) {
		return scope.getAgent().createMethodDefBuilder();
	}
}
