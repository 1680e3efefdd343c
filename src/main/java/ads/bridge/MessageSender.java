package ads.bridge;

import java.io.UnsupportedEncodingException;

public interface MessageSender {
    public void dispatch(ResponsePayload response) throws UnsupportedEncodingException;

    public void dispatchWithMessage(ResponsePayload response, String str);
}
