package ads.bridge;

// Where the parser made a node; the nodes keep nothing of it.
public final class ExpressionContext {
}
