/*
 * Holds a message code and a completion code with plain getters and setters; the message code
 * starts at -1 and the completion code at 0 until set.
 */
package com.belvinix.protocol.tv2.data;

public class GeneralAckData {

	/** General ACK MSG LENGTH **/
	public static final int	GENERAL_ACK_MSG_LEN = 3;
	
	private byte mMsgCode			= -1;
	private byte mCompletionCode	= 0;
	

	public byte getMsgCode() {
		return mMsgCode;
	}

	public void setMsgCode(byte mMsgCode) {
		this.mMsgCode = mMsgCode;
	}

	public byte getCompletionCode() {
		return mCompletionCode;
	}

	public void setCompletionCode(byte mCompletionCode) {
		this.mCompletionCode = mCompletionCode;
	}
	
}
