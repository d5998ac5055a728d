/*
 * Error tagged with a category; the throwable message reads e.g. "NETWORK_ERROR: timeout", while
 * mMessage keeps only "timeout".
 */
package com.beltavio.android.commons.network.graph.errors;

public class SyncException extends Throwable {

	public enum Type {
		DATABASE_ERROR,
		NETWORK_ERROR,
		SYNC_ERROR
	}

	public final Type mType;
	public final String mMessage;

	public SyncException(Type type, String message) {
		super(type.toString() + ": " + message);
		mType = type;
		mMessage = message;
	}
}
