// Stand-in for Fabric Answers' RatingEvent (com.crashlytics.sdk.android is not served): a predefined event's fields.
package com.crashlytics.android.answers;

public class RatingEvent extends AnswersEvent<RatingEvent> {
    public RatingEvent putContentName(String value) {
        attributes.put("contentName", value);
        return this;
    }

    public RatingEvent putContentType(String value) {
        attributes.put("contentType", value);
        return this;
    }

    public RatingEvent putRating(int value) {
        attributes.put("rating", value);
        return this;
    }
}
