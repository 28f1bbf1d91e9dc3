/*
 * Integer ids that name bindable variables for data binding, numbered from zero.
 */
package com.calvonor.mainapp;

public class BR {
  public static final int bindingId0 = 0;

  public static final int bindingId1 = 1;

  public static final int bindingId2 = 2;
}
