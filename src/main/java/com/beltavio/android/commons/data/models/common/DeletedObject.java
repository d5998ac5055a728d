/*
 * Row of the deletedobjects table: a local _id key, two string remote-id columns and a type
 * string, mapped through the Etil annotations.
 */
package com.beltavio.android.commons.data.models.common;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("deletedobjects")
public class DeletedObject {
    @EtilField("_id")
    public long id;
    @EtilField("id")
    public String localDeletionRemoteId;
    @EtilField("remote_id")
    public String serverDeletionRemoteId;
    @EtilField("type")
    public String type;
}
