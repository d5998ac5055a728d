package com.belvinix.protocol.data;

import java.io.Serializable;

/**
 * Base of the values the protocol messages decode from, or encode to, the device.
 */
public abstract class ProtocolData implements Serializable {
	/**
	 * Each subclass declares its own serialVersionUID; this one covers only the base.
	 */
	private static final long serialVersionUID = 1L;
}
