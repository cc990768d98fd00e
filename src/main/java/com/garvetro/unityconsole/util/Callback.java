/*
 * Declares one no-argument void method, so a lambda can serve as an action.
 */
package com.garvetro.unityconsole.util;

public interface Callback {
    void run();
}
