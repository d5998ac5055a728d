/*
 * Requests the device clock. It turns the reply's seconds count and half-hour zone offset into the
 * date, zone and offset held in the DateData that getmDateData returns.
 */
package com.belvinix.protocol;

import android.util.Log;

import com.belvinix.protocol.data.DateData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;

public class GetDateMsg extends ProtocolMsg {
	private static final String TAG = GetDateMsg.class.getSimpleName();

	private DateData mDateData;

	public GetDateMsg() {
		super();
		mDateData = new DateData();
		setCmdId(MsgCodes.GET_DATE_MSG);
		setPayloadLength(1); // 1B cmdid + 0B payload
	}

	public DateData getmDateData() {
		return mDateData;
	}

	public void encodeMessage() {
		try {
			encodeHeader();
			mEcos.writeByte(getCmdId());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void binaryDataReceived(byte[] payload) {
		Log.d(TAG, "binary data received (from GetDateMsg)");
	}

	public void decodeMessageResponse(byte[] binaryDataRsp) {
		mBais = new ByteArrayInputStream(binaryDataRsp);
		mEcis = new EndianCorrectInputStream(mBais, false);

		try {
			mEcis.readShortCorrect();
			int timestamp = mEcis.readIntCorrect();
			byte timezoneOffset = mEcis.readByte();

			Log.d(TAG, "GetDateMsg decoded: " + timestamp + ", timezone: "
					+ timezoneOffset);

			long seconds = (long) timestamp;
			// The signed offset byte counts half hours: a byte of 2 gives 3600 seconds and a byte
			// of -1 gives -1800. The result is in seconds, matching the timestamp it is subtracted
			// from.
			int offset = timezoneOffset * 30 * 60;
			// The offset already includes daylight time, so nothing more is taken off.
			long millis = ((seconds - offset) * 1000);
			Date date = new Date(millis);
			TimeZone tz = TimeZone.getDefault();
			// The same offset in milliseconds becomes the raw offset of the zone attached to the
			// date, so a byte of 2 gives 3,600,000.
			tz.setRawOffset(offset * 1000);

			mDateData.setTimezoneOffset(offset);
			mDateData.getDate().setTime(date);
			mDateData.getDate().setTimeZone(tz);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
