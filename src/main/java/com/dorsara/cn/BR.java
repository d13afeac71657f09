package com.dorsara.cn;

/**
 * Property ids of the app's bindings, as the data-binding compiler would generate them. The bindings
 * number their variables with literals; only {@code _all} (every property of an object) is named.
 */
public class BR {
    public static final int _all = 0;
}
