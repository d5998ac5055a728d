package com.beltavio.android.commons.data.provider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteStatement;

import com.beltavio.android.commons.data.provider.util.ColumnMetadata;

public abstract class BeltavioContent {

	public static final class pet_detail extends BeltavioContent {
		/**
		 * Declaration order is load-bearing, because getIndex returns the ordinal and that ordinal
		 * is used directly as the bind position in bindValuesInBulkInsert. A new column must be
		 * added at the end, and the insert string and its placeholders must be extended to match.
		 */
		public static enum Columns implements ColumnMetadata
		{
			
			_ID("_id", "integer"),
			_REMOTE_ID("_remoteId", "text"),
			_VERSION("_version", "text"),
			PARENT("parent", "text"), 
			NAME("name", "text"),
			WORLDRANK("worldrank", "integer"), 
			PET_TYPE("pet_type", "text"), 
			BREED("breed", "text"), 
			GENDER("gender", "text"), 
			BIRTHDAY("birthday", "real"),
			WEIGHT("weight", "integer"), 
			REMOTE_NEEDS_UPDATE("remote_needs_update", "integer"), 
			PROFILE_PICTURE_ID("profile_picture_id", "text"), 
			LOCAL_FILENAME("local_filename", "text"), 
			PARENTTYPE("parenttype", "text"), 
			PARENTID("parentid", "integer"),
			BREED_MIXED("breed_mixed","integer"),
			ACTIVITY_SETTINGS("activity_settings", "text"),
			BREED_ID("breed_id","text"),
			LOCAL_PROFILE_PICTURE_ID("local_profile_picture_id","integer"),
			NEUTERED("neutered","integer"),
			LOCAL_VET_ID("local_vet_id", "integer"),
			VET_ID("vet_id", "text"),
			MEDICATIONS("medications","text"),
			HEIGHT("height","text"),
			CHIP_ID("chip_id", "text")
			;
			private final String mName;
			private final String mType;
			
			Columns(final String name, final String type)
			{
				mName = name;
				mType = type;
			}
			
			/**
			 * INDICES START WITH 0 INSTEAD OF 1!!!!!
			 */
			@Override
			public int getIndex()
			{
				// Values run from 0 for _ID to 25 for CHIP_ID. Because _ID is left out of the
				// insert, CHIP_ID binds to the 25th and last placeholder.
				return ordinal();
			}
			
			@Override
			public String getName()
			{
				return mName;
			}
			@Override
			public String getType()
			{
				return mType;
			}
		}
		
		static String getBulkInsertString()
		{
			// The column list must follow the enum declaration order, since each value is bound by
			// ordinal rather than by its position in this list. There are 25 columns here, so the
			// VALUES clause needs exactly 25 placeholders.
			StringBuilder pet_detailBulkInsert = new StringBuilder()
				.append("INSERT INTO pet_detail ( ")
				.append(Columns._REMOTE_ID.getName()).append(", ")
				.append(Columns._VERSION.getName()).append(", ")
				.append(Columns.PARENT.getName()).append(", ")
				.append(Columns.NAME.getName()).append(", ")
				.append(Columns.WORLDRANK.getName()).append(", ")
				.append(Columns.PET_TYPE.getName()).append(", ")
				.append(Columns.BREED.getName()).append(", ")
				.append(Columns.GENDER.getName()).append(", ")
				.append(Columns.BIRTHDAY.getName()).append(", ")
				.append(Columns.WEIGHT.getName()).append(", ")
				.append(Columns.REMOTE_NEEDS_UPDATE.getName()).append(", ")
				.append(Columns.PROFILE_PICTURE_ID.getName()).append(", ")
				.append(Columns.LOCAL_FILENAME.getName()).append(", ")
				.append(Columns.PARENTTYPE.getName()).append(", ")
				.append(Columns.PARENTID.getName()).append(", ")
				.append(Columns.BREED_MIXED.getName()).append(", ")
				.append(Columns.ACTIVITY_SETTINGS.getName()).append(", ")
				.append(Columns.BREED_ID.getName()).append(", ")
				.append(Columns.LOCAL_PROFILE_PICTURE_ID.getName()).append(", ")
				.append(Columns.NEUTERED.getName()).append(", ")
				.append(Columns.LOCAL_VET_ID.getName()).append(", ")
				.append(Columns.VET_ID.getName()).append(", ")	
				.append(Columns.MEDICATIONS.getName()).append(", ")	
				.append(Columns.HEIGHT.getName()).append(", ")
				.append(Columns.CHIP_ID.getName())
				
				// one placeholder per inserted column (_ID is left out)
				.append(" ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?")
				.append(")");
			
			return pet_detailBulkInsert.toString();
		}
		
		// _ID is not inserted, so each column's ordinal is its 1-based bind position
		static void bindValuesInBulkInsert(final SQLiteStatement statement, final ContentValues initialValues)
		{
			String str = initialValues.getAsString(Columns._REMOTE_ID.getName());
			// A missing or null string is stored as an empty string, never as SQL NULL. The same
			// rule applies to every text column below.
			str = (str == null) ? "" : str;
			statement.bindString(Columns._REMOTE_ID.getIndex(), str);
			
			str = initialValues.getAsString(Columns._VERSION.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns._VERSION.getIndex(), str);
			
			str = initialValues.getAsString(Columns.PARENT.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.PARENT.getIndex(), str);
			
			str = initialValues.getAsString(Columns.NAME.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.NAME.getIndex(), str);
			
			// getAsLong returns a boxed Long, which is null when the key is absent or the value
			// cannot be converted. Unboxing that null throws a NullPointerException, so every
			// integer column bound this way must be present in initialValues.
			statement.bindLong(Columns.WORLDRANK.getIndex(), initialValues.getAsLong(Columns.WORLDRANK.getName()));
			
			str = initialValues.getAsString(Columns.PET_TYPE.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.PET_TYPE.getIndex(), str);
			
			str = initialValues.getAsString(Columns.BREED.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.BREED.getIndex(), str);
			
			str = initialValues.getAsString(Columns.GENDER.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.GENDER.getIndex(), str);
			
			// getAsDouble has the same rule: an absent or unconvertible birthday unboxes to null
			// and throws a NullPointerException.
			statement.bindDouble(Columns.BIRTHDAY.getIndex(), initialValues.getAsDouble(Columns.BIRTHDAY.getName()));
			
			statement.bindLong(Columns.WEIGHT.getIndex(), initialValues.getAsLong(Columns.WEIGHT.getName()));
			
			statement.bindLong(Columns.REMOTE_NEEDS_UPDATE.getIndex(), initialValues.getAsLong(Columns.REMOTE_NEEDS_UPDATE.getName()));
			
			str = initialValues.getAsString(Columns.PROFILE_PICTURE_ID.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.PROFILE_PICTURE_ID.getIndex(), str);
			
			str = initialValues.getAsString(Columns.LOCAL_FILENAME.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.LOCAL_FILENAME.getIndex(), str);
			
			str = initialValues.getAsString(Columns.PARENTTYPE.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.PARENTTYPE.getIndex(), str);
			
			// The parent id is bound as a number, whereas PARENT itself is a text column bound
			// above.
			statement.bindLong(Columns.PARENTID.getIndex(), initialValues.getAsLong(Columns.PARENTID.getName()));			
	
			statement.bindLong(Columns.BREED_MIXED.getIndex(), initialValues.getAsLong(Columns.BREED_MIXED.getName()));
	        
			str = initialValues.getAsString(Columns.ACTIVITY_SETTINGS.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.ACTIVITY_SETTINGS.getIndex(), str);
			
			str = initialValues.getAsString(Columns.BREED_ID.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.BREED_ID.getIndex(), str);
			
			statement.bindLong(Columns.LOCAL_PROFILE_PICTURE_ID.getIndex(), initialValues.getAsLong(Columns.LOCAL_PROFILE_PICTURE_ID.getName()));
			
			statement.bindLong(Columns.NEUTERED.getIndex(), initialValues.getAsLong(Columns.NEUTERED.getName()));	
			
			statement.bindLong(Columns.LOCAL_VET_ID.getIndex(), initialValues.getAsLong(Columns.LOCAL_VET_ID.getName()));
			
			str = initialValues.getAsString(Columns.VET_ID.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.VET_ID.getIndex(), str);
			
			str = initialValues.getAsString(Columns.MEDICATIONS.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.MEDICATIONS.getIndex(), str);
			
			str = initialValues.getAsString(Columns.HEIGHT.getName());
			str = (str == null) ? "" : str;
			statement.bindString(Columns.HEIGHT.getIndex(), str);
			
			str = initialValues.getAsString(Columns.CHIP_ID.getName());
			str = (str == null) ? "" : str;
			// No statement is executed here. The caller owns the statement, executes it, and
			// clears or rebinds it for each row.
			statement.bindString(Columns.CHIP_ID.getIndex(), str);
		}		
		
	}

}
