/*
 * Collects the reflected methods of a class that satisfy an AdConfig. findMethods builds a fresh
 * MethodFilter around the config and hands it to collectMethods. collectMethods gathers the
 * candidate methods and keeps, in encounter order, those the filter accepts. The filter holds a
 * countdown taken from the config's getVersion that rejects the first matches. Because that
 * countdown is state carried across calls, findMethods creates a new filter each time.
 */
package ads.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {

	public final List<Method> findMethods(Class clazz, AdConfig adConfig) {
		final List<Method> linkedList = new ArrayList<Method>();
		MethodFilter methodFilter = new MethodFilter();
		methodFilter.setOptions(adConfig);
		collectMethods(clazz, methodFilter, linkedList);
		return linkedList;
	}

	public static void collectMethods(Class clazz, MethodFilter methodFilter, List<Method> list) {
		Config config = methodFilter.getOptions();
		List<Method> asList;
		if (config != null && config.includeSuperclasses()) {
			boolean withSuperclasses = config.includeSuperclasses();
			// A depth of 0 adds no superclasses. A negative depth never equals n, so the walk runs
			// up to Object. With depth 2 and C extends B extends A, the methods of B and A are
			// added.
			int e = config.getDepth();
			int n = 0;
			Method[] mandates = new Method[0];
			if (clazz != null) {
				mandates = ReflectionUtil.concatMethods(clazz.getDeclaredMethods(), clazz.getMethods());
				if (withSuperclasses) {
					for (Class superType = clazz.getSuperclass(); superType != null && n != e; superType = superType.getSuperclass(), ++n) {
						mandates = ReflectionUtil.concatMethods(ReflectionUtil.concatMethods(mandates, superType.getDeclaredMethods()), superType.getMethods());
					}
				}
			}
			asList = Arrays.asList(mandates);
		} else {
			// Without the superclass option, only the class's own declared methods are examined,
			// private ones included, and a null class throws here.
			asList = Arrays.asList(clazz.getDeclaredMethods());
		}
		for (Method e2 : asList) {
			if (methodFilter.matches(e2)) {
				list.add(e2);
			}
		}
	}

	/**
	 * ads/bridge/MethodFinder$MethodFilter
	 * The conditions a method must meet.
	 */
	public final class MethodFilter {

		public AdConfig options;
		public int i;

		public final void setOptions(AdConfig options) {
			this.options = options;
			this.i = options.getVersion();
		}

		public final AdConfig getOptions() {
			return options;
		}

		public final boolean matches(Method target) {
			boolean result = false;
			boolean find = false;

			if (this.options != null) {
				// Every required modifier bit must be present: PUBLIC|STATIC required against a
				// PUBLIC|STATIC|FINAL method gives 0x19 & 0x9 = 0x9, a pass.
				result =  find = (target.getModifiers() & this.options.getRequiredModifiers()) == this.options.getRequiredModifiers();
				if (find) {
					result =  find = (target.getModifiers() & this.options.getExcludedModifiers()) == 0;
					if (find) {
						final boolean f = options.getClasses().contains(target.getReturnType());
						if (f) {
							result =  find = false;
						} else {
							final Class[] parameterTypes = target.getParameterTypes();
							final int limit = this.options.getLimit();
							result =  find = (limit == -1 || limit == parameterTypes.length);
							if (find) {
								final List<Class> excluded = this.options.getExcluded();
								if (excluded != null) {
									// A non-null getExcluded list must match the parameter types
									// exactly, with the same length and the same class at each
									// position.
									result =  find = (excluded.size() == parameterTypes.length);
									if (find) {
										for (int n = 0; n < excluded.size(); ++n) {
											if (!excluded.get(n).equals(parameterTypes[n])) {
												result = false;
												find = false;
												break;
											}
										}
									}
								}
								if (find) {
									// When a target class is set, isEnabled selects exact
									// return-type equality, and otherwise any subtype of it is
									// accepted. When no target class is set, any return type
									// passes.
									result =  find = (this.options.getTargetClass() != null ? (this.options.isEnabled() ? target.getReturnType().equals(this.options.getTargetClass()) : this.options.getTargetClass().isAssignableFrom(target.getReturnType())) : true);
									if (find) {
										// Skips the first i matches.
										if (this.i == 0) {
											result =  find =  true;
										} else {
											result =  find = false;
											// The countdown is only spent on methods that passed
											// every other check.
											--this.i;
										}
									}
								}
							}
						}
					}
				}
			}

			return result || find;
		}

	}

}
