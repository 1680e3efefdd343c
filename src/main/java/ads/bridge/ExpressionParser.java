package ads.bridge;

import java.util.List;

// The parser of the integration scripts into the interpreter's nodes. The grammar's tokens (operator
// and keyword texts) are hidden strings in this project, so there is no parser: every call throws.
public final class ExpressionParser {
    public ExpressionParser(String name, String source) {
    }

    public Operand parseExpression(List<ConfigEntry> tokens) {
        throw new UnsupportedOperationException("the script grammar is hidden; nothing is parsed");
    }
}
