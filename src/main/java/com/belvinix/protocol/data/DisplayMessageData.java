package com.belvinix.protocol.data;

/**
 * The text shown on the device, with an optional icon bitmap.
 */
public class DisplayMessageData extends ProtocolData {
	private static final long serialVersionUID = -1441747606199532259L;
	
	/**
	 * The message to be displayed
	 */
	private String mMessage;
	
	/**
	 * Whether the message has an icon or not
	 */
	private boolean mHasIcon;
	
	/**
	 * The bitmap bits for the icon
	 */
	private long[] mIcon;


	public DisplayMessageData(final String message) {
		// 32 longs give 2048 bits of bitmap, while the display message reserves 128 bytes for an
		// icon.
		mIcon = new long[32];
		mMessage = message;
		// The icon is off until it is set explicitly, even though the array exists.
		mHasIcon = false;
	}

	public String getMessage(){
		return mMessage;	
	}
	
	public void setMessage(String message) {
		this.mMessage = message;
	}
	
	public boolean hasIcon() {
		return mHasIcon;
	}
	
	public void setmHasIcon(boolean hasIcon) {
		this.mHasIcon = hasIcon;
	}
	
	public long[] getIcon() {
		return mIcon;
	}
	
	public void setmIcon(long[] icon) {
		this.mIcon = icon;
	}
}
