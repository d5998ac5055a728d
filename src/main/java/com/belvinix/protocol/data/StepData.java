package com.belvinix.protocol.data;

/**
 * The step data of a device. This has no fields and acts only as a marker type.
 */
public class StepData extends ProtocolData {
	/**
	 * A fixed id keeps serialized instances readable even though the class has no fields.
	 */
	private static final long serialVersionUID = -7403313207315571048L;
}
