/*
 * Holds one existence flag and, unlike the other beans here, extends no base class.
 */
package com.calvonor.mainapp.frame.bean.login;

public class InviteExistBean {
    public boolean exist;
}
