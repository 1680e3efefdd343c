package ads.bridge;

// The context a script call hands a bridge function; a listener wrapper made in that call reports
// its callbacks with it.
public final class CallContext {
}
