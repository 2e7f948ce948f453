/*
 * The same three tracker constants as TrackerKind, declared on one line.
 */
package com.elleno.logikafakta;

public enum TrackerScope {
    APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
}
