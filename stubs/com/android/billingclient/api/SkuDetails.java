// Stand-in for the billing library's product details: a() is the product id.
package com.android.billingclient.api;

public class SkuDetails {
    private final String id;
    public final String type;

    public SkuDetails(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String a() {
        return id;
    }
}
