/*
 * Declares no members, so any class can implement it without adding methods.
 */
package com.calvonor.content.widget.util.pulltorefreshutil;

public interface IBlock {
}
