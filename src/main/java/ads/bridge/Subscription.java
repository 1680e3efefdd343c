package ads.bridge;

/**
 * Subscriptions can be activated and deactivated.
 */
public interface Subscription {
  void activate();
  void deactivate();
}
