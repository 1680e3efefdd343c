// Stand-in for Fabric Answers' AddToCartEvent (com.crashlytics.sdk.android is not served): a predefined event's fields.
package com.crashlytics.android.answers;

public class AddToCartEvent extends AnswersEvent<AddToCartEvent> {
    public AddToCartEvent putItemName(String value) {
        attributes.put("itemName", value);
        return this;
    }

    public AddToCartEvent putItemType(String value) {
        attributes.put("itemType", value);
        return this;
    }

}
