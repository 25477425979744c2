/*
 * Sort direction for listings; DESC reverses the natural ascending order.
 */
package com.torrotro.deployit.engine.api.dto;

public enum Ordering {
    ASC, DESC
}
