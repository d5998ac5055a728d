/*
 * Plain record stored in the pee_poo table: a typed event with its time and location, plus the
 * geotrace it belongs to, referenced by both remote id and local row id. It has no methods.
 */
package com.beltavio.android.commons.data.models.pet;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("pee_poo")
public class PoiModel {

    @EtilField("_id")
    public long id;

    @EtilField("_remoteId")
    public String remoteId;

    @EtilField("_version")
    public String version;

    @EtilField("parentId")
    public long parentId;

    @EtilField("parenttype")
    public String parentType;

    @EtilField("type")
    public String type;

    @EtilField("done_at")
    public float doneAt;

    @EtilField("location")
    public String location;

    @EtilField("geotrace_id")
    public String geotraceRemoteId;

    @EtilField("local_geotrace_id")
    public long geotraceLocalId;

    @EtilField("remote_neeeds_update")
    public boolean remote_needs_update;

}
