/*
 * Two logical connectives, each holding its name as a string.
 */
package com.appodeal.ads.placement;

public enum Operator {
    AND("AND"),
    OR("OR");

    public final String value;

    Operator(String value) {
        this.value = value;
    }
}
