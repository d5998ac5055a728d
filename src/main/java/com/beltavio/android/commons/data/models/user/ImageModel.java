/*
 * One image row tied to a parent, which defaults to type "user". It stores local and remote pet id
 * lists as plain strings, the capture time, a local file path and a stored flag. It is not
 * parcelable.
 */
package com.beltavio.android.commons.data.models.user;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("image")
public class ImageModel {

	@EtilField("_id")
	public long id;

	@EtilField("_remoteId")
	public String remoteId;

	@EtilField("parenttype")
	public String parentType = "user";

	@EtilField("local_pet_ids")
	public String localPetIds;

	/**
	 * Mapped to the trackable_object_ids column despite the field name.
	 */
	@EtilField("trackable_object_ids")
	public String remotePetIds;

	@EtilField("captured_at")
	public long capturedAt;

	@EtilField("local_path")
	public String localPath;

	@EtilField("stored")
	public boolean stored;

}
// kate: space-indent on; indent-width 4; mixedindent off; indent-mode normal;
