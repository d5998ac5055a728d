package com.belvinix.protocol.data;

/**
 * Whether the device should enter its firmware update (DFU) mode.
 */
public class SetDfuModeData extends ProtocolData {
	/**
	 * A fixed id keeps instances serialized earlier readable after the class changes.
	 */
	private static final long serialVersionUID = 4102659412790311342L;
	private boolean mGoDfu;

	public SetDfuModeData(boolean goDfu) {
		mGoDfu = goDfu;
	}

	public boolean isGoDfu() {
		return mGoDfu;
	}
}
