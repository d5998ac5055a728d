/*
 * Declares a ProtocolData subtype with no fields of its own beyond its serial version id.
 */
package com.belvinix.protocol.data;

public class AmbientData extends ProtocolData {
	private static final long serialVersionUID = -1223432611267629509L;
}
