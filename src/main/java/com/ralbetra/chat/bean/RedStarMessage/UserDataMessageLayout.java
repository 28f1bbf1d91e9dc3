/*
 * Declares an empty class that holds no state or behaviour.
 */
package com.ralbetra.chat.bean.RedStarMessage;

public class UserDataMessageLayout {
}
