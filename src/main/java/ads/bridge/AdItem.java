package ads.bridge;

import org.json.JSONObject;

// A script function of an integration config ("functions" of a network). Its body is written in the
// script grammar, whose tokens are hidden strings (see ExpressionParser), so it can't be run here.
public final class AdItem {
    public final String integration;
    public final String name;
    public final JSONObject definition;

    public AdItem(String integration, String name, JSONObject definition) {
        this.integration = integration;
        this.name = name;
        this.definition = definition;
    }

    public String getName() {
        return name;
    }

    public Value execute(EvalContext context, Scope scope, java.util.List<Object> args) {
        throw new UnsupportedOperationException("script function " + name + ": the script grammar is hidden");
    }
}
