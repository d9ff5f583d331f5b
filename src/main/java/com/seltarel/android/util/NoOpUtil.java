/*
 * Holds one static method with an empty body for explicit no-op calls.
 */
package com.seltarel.android.util;

public class NoOpUtil {
    /**
     * 这是一个空方法，用于语义上表示什么都不做的场景。
     */
    public static void doNothing() {
    }

}
