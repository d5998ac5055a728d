package android.dfu.exception;

/**
 * Throws if during the upload DFU was aborted.
 */
public class UploadAbortedException extends Exception {

	private static final long serialVersionUID = -6901728550661937942L;

	public UploadAbortedException() {
		super();
	}
}
