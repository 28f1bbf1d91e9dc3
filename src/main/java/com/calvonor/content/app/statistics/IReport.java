/*
 * Contract for sending a map of string parameters; ErrorReport implements it.
 */
package com.calvonor.content.app.statistics;

import java.util.Map;

public interface IReport {
    void report(Map<String,String> params);

}
