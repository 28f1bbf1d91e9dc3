/*
 * Marker class whose annotation carries data binding build information.
 */
package com.calvonor.mainapp;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
