package ads.bridge;

// The handler of an ad activity that no JavaScript bridge handler takes.
public final class ActivityAdFallback {
    public final AbstractAdEventHandler owner;

    public ActivityAdFallback(AbstractAdEventHandler owner) {
        this.owner = owner;
    }
}
