/*
 * Groups the per-table database services into public fields, all created together by
 * initWithContentProvider. The constructor creates them once, and setContentProvider creates them
 * again. It also turns a model object or class into a content URI by appending its table name, as
 * resolved by EtilMapper, to BeltavioContent.CONTENT_URI. Getters and public fields point to the
 * same instances.
 */
package com.beltavio.android.commons.data.dbaccess;

import android.content.Context;
import android.net.Uri;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.etil.EtilMapper;

public abstract class DatabaseServiceBase {

    public GeneralDbService general;

    public ImageDbService image;

    public ObjectDbService object;

    public ApplicationDataService applicationData;

    public UserDbService user;

    public UserDbServiceKt userKt;

    public PetDbService pet;

    public GeotraceService geotraceDbService;

    public UploadDbService uploadDbService;

    public WeightDbService weightDbService;

    public ActivityDaysKotlinDbService activityDaysKotlinDbService;




    /**
     * The context argument is not passed on, and all the services are built without it.
     */
    protected DatabaseServiceBase(Context context){
        initWithContentProvider();
    }

    /**
     * Initialize all services with content provider
     */
    private void initWithContentProvider(){
        general = new GeneralDbService();

        image = new ImageDbService(  );

        user = new UserDbService(  );

        userKt = new UserDbServiceKt(  );

        object = new ObjectDbService(  );

        pet = new PetDbService();

        applicationData = new ApplicationDataService();

        weightDbService = new WeightDbService();

        geotraceDbService = new GeotraceService();

        // Unlike the other services, this one receives the SqlBriteDatabase singleton through its
        // constructor.
        uploadDbService = new UploadDbService( SqlBriteDatabase.getInstance());

        activityDaysKotlinDbService = new ActivityDaysKotlinDbService();
    }


    public ApplicationDataService getApplicationService(){
        return applicationData;
    }

    public PetDbService getPet(){
        return pet;
    }




    /**
     *  Return a new field query instance
     */
    public FieldQuery field(){
        return new FieldQuery(  );
    }


    /**
     * Re-initialize all services
     */
    public void setContentProvider(){
        // Replaces every service field with a new instance. Any reference to an old service held
        // by a caller keeps pointing at the previous object.
        initWithContentProvider();
    }





    /**
     * Get content URI for the passed Object
     */
    public <T> Uri getUriFromModel(T obj){
        String tableName = EtilMapper.getTableNameFromModel(obj);
        // For example, a model whose table name resolves to "pet" gives CONTENT_URI followed by
        // "/pet".
        return Uri.parse(BeltavioContent.CONTENT_URI + "/"+ tableName);
    }

    /**
     * Get content URI for the passed Object-class
     */
    public <T> Uri getUriFromModelClass(Class<T> cls){
        String tableName = EtilMapper.getTableNameFromModelClass(cls);
        return Uri.parse(BeltavioContent.CONTENT_URI + "/"+ tableName);
    }

    /**
     * General Database actions
     */
    public ObjectDbService getObject() {
        return object;
    }



}
