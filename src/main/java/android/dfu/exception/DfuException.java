package android.dfu.exception;

/**
 * Throws when a BLE operation ended with an error state, e.g. a descriptor write that failed.
 */
public class DfuException extends Exception {
	private static final long serialVersionUID = -6901728550661937943L;

	private final int mErrorNumber;

	public DfuException(final String message, final int state) {
		super(message);
		mErrorNumber = state;
	}

	public int getErrorNumber() {
		return mErrorNumber;
	}

	@Override
	public String getMessage() {
		return super.getMessage() + " (error " + mErrorNumber + ")";
	}
}
