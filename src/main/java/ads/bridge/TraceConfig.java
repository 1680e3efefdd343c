/*
 * A config is filled in through TraceConfigBuilder: its setters set the optional flags and
 * superclass depth, then build sets the matcher, field lookup, packages and depth limit and
 * returns that same instance. getKey pairs a root class with this config to key cached trace
 * results, and those keys compare configs by identity, not by settings.
 */
package ads.bridge;

import java.util.List;

// What an object trace looks for (ObjectTracer); a TraceContext holds one: the matcher, the packages
// whose objects are walked into, the depth limits and whether collections, maps and weak
// references are looked through.
public class TraceConfig {
    public Matcher2 matcher;
    public FieldLookup fieldLookup;
    public List<String> packages;
    public int maxDepth;
    public int superclassDepth;
    public boolean includeDynamic;
    public boolean inspectCollections;
    public boolean inspectMaps;
    public boolean markVisited;

    public final TypeKey getKey(Class type) {
        return new TypeKey(type, this);
    }

    public final Matcher2 getMatcher() {
        return matcher;
    }

    public final FieldLookup getFieldLookup() {
        return fieldLookup;
    }

    public final List<String> getPackages() {
        return packages;
    }

    public final int getMaxDepth() {
        return maxDepth;
    }

    /**
     * The depth argument is ignored, so every level gets the same superclass depth.
     */
    public final int getSuperclassDepth(int depth) {
        return superclassDepth;
    }

    /**
     * With maxDepth 3, depths 0, 1 and 2 pass and 3 fails; a maxDepth of 0 passes no depth at all.
     */
    public final boolean isMatchDepth(int depth) {
        return depth < maxDepth;
    }

    /**
     * Gives includeDynamic whatever the depth.
     */
    public final boolean followWeakReferences(int depth) {
        return includeDynamic;
    }

    public final boolean isMarkVisited() {
        return markVisited;
    }

    /**
     * The depth argument is ignored, and likewise in inspectMaps below.
     */
    public final boolean inspectCollections(int depth) {
        return inspectCollections;
    }

    public final boolean inspectMaps(int depth) {
        return inspectMaps;
    }

    // The result cache's key: a root type traced under one config.
    public static final class TypeKey {
        public final Class type;
        public final TraceConfig config;

        public TypeKey(Class type, TraceConfig config) {
            this.type = type;
            this.config = config;
        }

        @Override
        public boolean equals(Object other) {
            // Both the type and the config are compared by reference, so two configs with
            // identical settings still make different keys.
            return other instanceof TypeKey && ((TypeKey) other).type == type && ((TypeKey) other).config == config;
        }

        @Override
        public int hashCode() {
            // Uses the config's identity hash, which keeps hashCode consistent with equals
            // comparing configs by reference.
            return type.hashCode() * 31 + System.identityHashCode(config);
        }
    }

    public static final class TraceConfigBuilder {
        /**
         * build returns this one object, so calling build twice on one builder overwrites and
         * returns the same config rather than a new one.
         */
        public final TraceConfig config = new TraceConfig();

        public final void setIncludeDynamic(boolean includeDynamic) {
            config.includeDynamic = includeDynamic;
        }

        public final void setInspectCollections(boolean inspectCollections) {
            config.inspectCollections = inspectCollections;
        }

        public final void setInspectMaps(boolean inspectMaps) {
            config.inspectMaps = inspectMaps;
        }

        public final void setSuperclassDepth(int superclassDepth) {
            config.superclassDepth = superclassDepth;
        }

        public final TraceConfig build(Matcher2 matcher, List<String> packages, int maxDepth) {
            // Leaves the config with a null field lookup.
            return build(matcher, null, packages, maxDepth);
        }

        public final TraceConfig build(Matcher2 matcher, FieldLookup fieldLookup, List<String> packages, int maxDepth) {
            config.matcher = matcher;
            config.fieldLookup = fieldLookup;
            config.packages = packages;
            config.maxDepth = maxDepth;
            return config;
        }
    }
}
