package ads.bridge;

import java.util.Map;

public abstract interface EventSink
{
  public abstract void dispatch(String paramString1, Map<String, String> paramMap, String paramString2);
}
