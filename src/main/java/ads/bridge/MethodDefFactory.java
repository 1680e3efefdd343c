package ads.bridge;

public final class MethodDefFactory extends ReflectionHelper2 {
    public static MethodDef.AdConfigHandler newMethodDefBuilder(Scope scope) {
		return scope.getAgent().createMethodDefBuilder();
	}
}
