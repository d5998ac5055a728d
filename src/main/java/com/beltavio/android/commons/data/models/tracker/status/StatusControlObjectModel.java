package com.beltavio.android.commons.data.models.tracker.status;

import com.beltavio.android.etil.annotations.EtilField;

/**
 * Base for commands that run for a while, adding active and remaining to the shared columns.
 */
public abstract class StatusControlObjectModel extends BaseStatusControlObjectModel {

    @EtilField("active")
    public boolean active;

    @EtilField("remaining")
    public float remaining;
    
}

// kate: space-indent on; indent-width 4; mixedindent off; indent-mode normal;
