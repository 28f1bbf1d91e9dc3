/*
 * User gender; Convert maps SEX_IGNORE to the SDK's NotSet.
 */
package com.ralbetra.chat.bean.RedStarMessage;

public enum  RedStarUserGender {
    Femal,
    Male,
    NotSet,	// 保密
    SEX_IGNORE;
}
