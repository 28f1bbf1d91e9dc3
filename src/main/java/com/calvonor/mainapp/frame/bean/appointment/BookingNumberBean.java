/*
 * Holds a booking count kept as a string, for example "6" in the sample.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

public class BookingNumberBean extends BaseBean {

    /**
     * bookingNumber : 6
     */

    public String bookingNumber;


}
