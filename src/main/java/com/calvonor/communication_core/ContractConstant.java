/*
 * Fully qualified class names that MultimediaContract loads by reflection to obtain its contract
 * implementations.
 */
package com.calvonor.communication_core;

public class ContractConstant {

    public static final String MULTIMEDIAUSERINFO = "com.calvonor.content.communication.MultimediaUserInfoContractImp";

    public static final String MULTIMEDIACONTROL = "com.calvonor.contractimp.MultimediaContractImp";
}
