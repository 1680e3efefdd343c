package ads.bridge;

// What an object trace looks for (ObjectTracer); a TraceContext holds one.
public class TraceConfig {
}
