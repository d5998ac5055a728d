package android.dfu.exception;

import java.io.IOException;

/**
 * Throw if the HEX file was not validated correctly.
 */
public class HexFileValidationException extends IOException {
	private static final long serialVersionUID = -6467104024030837875L;

	public HexFileValidationException(String msg) {
		super(msg);
	}
}
