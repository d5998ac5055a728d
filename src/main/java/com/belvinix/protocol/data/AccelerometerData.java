/*
 * Holds a start time and a list of integer activity samples. writeLog saves them as one
 * comma-separated line in a file under an "OrbitLog" directory at the external storage root. It
 * writes on a new thread and returns as soon as that thread starts. Errors inside the thread are
 * caught and dropped, so a true result does not mean the file was written.
 */
package com.belvinix.protocol.data;

import android.os.Environment;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccelerometerData extends ProtocolData {
	private static final long serialVersionUID = 2789527509727594220L;
	private Calendar mStartTime = Calendar.getInstance();
	private List<Integer> mActivity = new ArrayList<Integer>();

	public AccelerometerData() {
		
	}
	
	public boolean writeLog(final String filename){
		try {
			File root = Environment.getExternalStorageDirectory();
			File dir = new File(root + "/OrbitLog");
			if(!dir.exists()){
				// mkdir creates only this one directory level.
				dir.mkdir();
			}
			final String filepath = dir.toString() + "/" + filename;
			// The thread reads mStartTime and mActivity when it runs, so changes made after
			// writeLog returns can still reach the file.
			Thread writer = new Thread(){
				
				@Override
				public void run(){
					FileWriter writer;
					try {
						writer = new FileWriter(filepath);
						// FileWriter replaces any existing file. The line is the start time in
						// "dd.MM.yyyy HH:mm:ss," form, then each value with a trailing comma;
						// values 12, 0, 7 append "12,0,7,".
						writer.append(DateFormat.format("dd.MM.yyyy HH:mm:ss,", mStartTime));
						for(int i = 0; i < mActivity.size(); i++){
							writer.append(mActivity.get(i).toString() + ",");
						}
						writer.flush();
						writer.close();
					} catch (Exception e) {
	
					}
					
				}
			};
			writer.start();
			return true;
		}catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}

	public Calendar getStartTime() {
		return mStartTime;
	}

	public void setmStartTime(Calendar mStartTime) {
		this.mStartTime = mStartTime;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller change this object.
	 */
	public List<Integer> getActivity() {
		return mActivity;
	}

	public void setActivity(List<Integer> activity) {
		this.mActivity = activity;
	}

}
