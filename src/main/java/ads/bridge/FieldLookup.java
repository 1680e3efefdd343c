/*
 * Declares a lookup that returns reflected Field objects for an object or a class.
 */
package ads.bridge;

import java.lang.reflect.Field;

public interface FieldLookup {
    Field[] getFields(Object objOrClass);
}
