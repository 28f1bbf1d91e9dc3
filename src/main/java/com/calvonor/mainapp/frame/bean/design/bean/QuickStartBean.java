/*
 * An empty type with no fields or methods.
 */
package com.calvonor.mainapp.frame.bean.design.bean;

public class QuickStartBean {
}
