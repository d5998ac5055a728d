/*
 * Row of the "upload" table holding a type, a data string and a URL. Its id is an int, while other
 * models here use long ids.
 */
package com.beltavio.android.commons.data.models.user;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("upload")
public class UploadModel {

	@EtilField("_id")
	public int id;

	@EtilField("type")
	public String type;

	@EtilField("data")
	public String data;

	@EtilField("url")
	public String url;

}
// kate: space-indent on; indent-width 4; mixedindent off; indent-mode normal;
