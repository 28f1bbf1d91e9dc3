/*
 * Callbacks for starting, stopping and cancelling listening, each returning a boolean.
 */
package com.ralbetra.chat.util;

public interface OnEventListener {

	public boolean onStartListening();

	public boolean onStopListening();
	
	public boolean onCancel();
}
