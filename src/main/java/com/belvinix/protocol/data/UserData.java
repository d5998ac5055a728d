package com.belvinix.protocol.data;

/**
 * The user data stored on a device (see the set-user-data message). This has no fields and acts only as a marker type.
 */
public class UserData extends ProtocolData {
	/**
	 * A fixed id keeps serialized instances readable even though the class has no fields.
	 */
	private static final long serialVersionUID = 3375095311260431127L;
}
