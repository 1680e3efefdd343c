package ads.bridge;

// The path state of an object trace (ObjectTracer); a TraceContext starts a fresh one.
public class TraceState {
}
