// Stand-in for Fabric Answers' StartCheckoutEvent (com.crashlytics.sdk.android is not served): a predefined event's fields.
package com.crashlytics.android.answers;

public class StartCheckoutEvent extends AnswersEvent<StartCheckoutEvent> {
    public StartCheckoutEvent putItemCount(int value) {
        attributes.put("itemCount", value);
        return this;
    }
}
