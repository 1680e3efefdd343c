/*
 * Describes a field query as a type plus a bit mask of java.lang.reflect.Modifier flags, built up
 * through Builder. The flag methods OR their bits in, so they combine in any order and repeating
 * one has no effect.
 */
package ads.bridge;

import java.lang.reflect.Modifier;

// Which fields of a class a reflective lookup wants: their type and the modifiers they must have.
public final class FieldDef {
    private final Class type;
    private final int requiredModifiers;

    FieldDef(Class type, int requiredModifiers) {
        this.type = type;
        this.requiredModifiers = requiredModifiers;
    }

    public Class getType() {
        return type;
    }

    public int getRequiredModifiers() {
        return requiredModifiers;
    }

    public static final class Builder {
        private Class type;
        private int requiredModifiers;

        public Builder pageClass(Class type) {
            this.type = type;
            return this;
        }

        public Builder withStyle() {
            // withStyle adds STATIC and withFlag adds FINAL, so calling both asks for static final
            // fields.
            requiredModifiers |= Modifier.STATIC;
            return this;
        }

        public Builder withFlag() {
            requiredModifiers |= Modifier.FINAL;
            return this;
        }

        /**
         * type stays null if pageClass was never called; build does not check it.
         */
        public FieldDef build() {
            return new FieldDef(type, requiredModifiers);
        }
    }
}
