/*
 * Callback contract that takes an event name, string-to-string data and a timestamp string.
 */
package ads.bridge;

import java.util.Map;

public abstract interface EventSink
{
  public abstract void dispatch(String event, Map<String, String> data, String timestamp);
}
