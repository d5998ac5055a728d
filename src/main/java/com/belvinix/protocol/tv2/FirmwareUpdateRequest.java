package com.belvinix.protocol.tv2;

import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.tv2.data.GeneralAckData;

import java.io.IOException;

/**
 * Asks the tracker to apply the firmware image written to its serial flash. The request carries
 * only its command id; the tracker answers with a general acknowledge.
 * The id 0x14 (after the serial flash commands 0x10 to 0x13) is this app's choice: no published
 * value is known.
 */
public class FirmwareUpdateRequest extends ProtocolMsg {

	/**
	 * The tracker answers with a general ack, so that decoder parses the response and holds its
	 * result.
	 */
	private GeneralAck mGeneralAck = new GeneralAck();

	public FirmwareUpdateRequest() {
		setCmdId(0x14);
		// The payload length counts the command id but not the optional checksum byte written
		// after it.
		setPayloadLength(1); // 1*byte for the cmd-id
	}

	public void enableChecksum(boolean flag) {
		mUseChecksum = flag;
	}

	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
			if (true == mUseChecksum) {
				mEcos.writeByte(getChecksum8());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void decodeMessageResponse(byte[] msg) {
		// The reply is parsed as a general ack: only a 3-byte ack with id 0x80 changes the result.
		mGeneralAck.decodeMessageResponse(msg);
	}

	public GeneralAckData getRspData() {
		return mGeneralAck.getRspData();
	}
}
