package com.belvinix.protocol.data;

/**
 * The happy tracking values of a device. This has no fields and acts only as a marker type.
 */
public class HappyTrackingData extends ProtocolData {
	/**
	 * The fixed serialVersionUID keeps serialized instances readable across builds.
	 */
	private static final long serialVersionUID = -2201393361420917432L;
}
