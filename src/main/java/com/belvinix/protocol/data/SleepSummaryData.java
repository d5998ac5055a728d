package com.belvinix.protocol.data;

/**
 * The sleep summary of a device. This has no fields and acts only as a marker type.
 */
public class SleepSummaryData extends ProtocolData {
	/**
	 * A fixed id keeps serialized instances readable even though the class has no fields.
	 */
	private static final long serialVersionUID = 6016390117251883617L;
}
