/*
 * Three tracker constants in an enum; no behaviour is attached here.
 */
package com.elleno.logikafakta;

public enum TrackerKind {
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
}
