package ads.bridge;

import java.io.UnsupportedEncodingException;

public interface MessageSender {
    public void dispatch(HttpResponse response) throws UnsupportedEncodingException;

    public void dispatchWithMessage(HttpResponse response, String message);
}
