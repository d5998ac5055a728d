/*
 * Links a hardware id to a local motion id and a local pet id.
 */
package com.beltavio.android.motion.utility;

public class PetbitRelation {

    public String mPetbitHwId;
    public long mLocalMotionId;
    public long mLocalPetId;
}
