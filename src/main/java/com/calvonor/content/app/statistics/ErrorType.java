/*
 * Four int error type codes, numbered one to four.
 */
package com.calvonor.content.app.statistics;

public interface ErrorType {
    int typeOne = 1;
    int typeTwo = 2;
    int typeThree = 3;
    int typeFour =4;
}
