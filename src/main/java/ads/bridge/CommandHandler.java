package ads.bridge;

import java.util.List;

// A script library object that runs the commands the scripts call on it by name.
public interface CommandHandler {
    Object dispatch(String command, List<Object> args, CallContext callContext, EvalContext evalContext);
}
