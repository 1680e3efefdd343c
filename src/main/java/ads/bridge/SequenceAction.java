package ads.bridge;

import java.util.List;

/**
 * Runs its child actions in order inside a new scope, stopping at the first result that ends the sequence.
 */
public final class SequenceAction extends Action2
  {

    public SequenceAction(List<Action2> actions)
      {
        children = new Action2[actions.size()];
        actions.toArray(children);
      }

    @Override
    public final Value evaluate(EvalContext context, Scope scope) {
        Value result = new Value(null);

        context = new EvalContext(context);
        int i = 0;
        while (i < children.length) {
            result = children[i].evaluate(context, scope);
            if(result.isEnabled())
                return result;

            if (result.isMarked() || result.isDone())
                return result;

            i++;
        }

        return result;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj == null)) {
                if (getClass() == obj.getClass()) {
                    Action2[] ownChildren = children;
                    Action2[] otherChildren = ((SequenceAction) obj).children;

                    if (ownChildren != null) {
                        return ownChildren.equals(otherChildren);
                    }

                    return otherChildren == null ;
                }
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        int hash;
        if (this.children != null) {
            hash = this.children.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append(decodeString(2, '\u60ec', 0).intern());

        for (Action2 child :children) {
            result.append(decodeString(4, '\u0000', 2).intern());
            result.append(child.toString());
            result.append(decodeString(1, '\u0000', 6).intern());
        }

        result.append(decodeString(1, '\u041d', 7).intern());

        return result.toString();
    }

    public static String decodeString(int len, char xorChar, int index) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = ((char) ((int) (xorTable[(index + i)] ^ salt * i ^ xorChar)));
        }
        return new String(chars);
    }
    public static char[] xorTable =
{
};
    public static long salt = -8240269849164883681L;

    public Action2[] children;
  }
