package android.dfu.exception;

/**
 * Throws when the device is not (or no longer) connected and ready; carries the connection state.
 */
public class DeviceDisconnectedException extends Exception {
	private static final long serialVersionUID = -7901728550661937942L;

	private final int mConnectionState;

	public DeviceDisconnectedException(final String message, final int state) {
		super(message);
		mConnectionState = state;
	}

	public int getConnectionState() {
		return mConnectionState;
	}

	@Override
	public String getMessage() {
		return super.getMessage() + " (connection state: " + mConnectionState + ")";
	}
}
