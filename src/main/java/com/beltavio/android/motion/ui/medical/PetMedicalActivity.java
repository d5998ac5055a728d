/*
 * Shows two lists: the medication rows found under the pet_details_id extra, and the signed-in
 * user's vets. onCreate gives each RecyclerView an adapter backed by a local list. It then
 * subscribes to a database observable that refills that list and notifies the adapter on every
 * emission. Both subscriptions are kept in fields so onDestroy can end them.
 */
package com.beltavio.android.motion.ui.medical;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.models.pet.MedicationModel;
import com.beltavio.android.commons.data.models.user.details.VetModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.adapter.ContactAdapter;
import com.beltavio.android.motion.utility.adapter.VetsAdapter;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Lists the medications stored for one pet and the user's vets. Extras: BASECOLUMN_ID (pet id)
 * and pet_details_id, the key of the medication rows.
 */
public class PetMedicalActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and ended in onDestroy, together with mVetSubscription.
     */
    private Subscription mMedicationSubscription;
    private Subscription mVetSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petmedical);
        // Shows the up arrow, whose click arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.str_profile_medical);

        // The adapter holds this same list object, so the subscription below changes what the
        // RecyclerView shows by clearing and refilling it, followed by notifyDataSetChanged.
        List<ContactAdapter.TreatementInfo> treatments = new ArrayList<>();
        ContactAdapter adapter = new ContactAdapter(treatments);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_petmedical);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        List<VetsAdapter.VetsInfo> vets = new ArrayList<>();
        VetsAdapter vetsAdapter = new VetsAdapter(vets);
        RecyclerView vetList = (RecyclerView) findViewById(R.id.rv_petmedical_vets);
        vetList.setLayoutManager(new LinearLayoutManager(this));
        vetList.setAdapter(vetsAdapter);
        // The vets are the user's (user_vet rows under the signed-in user), shown for every pet.
        mVetSubscription = SqlBriteObservables.getInstance()
                .getVetObservable(DatabaseService.getInstance().user.getUserId())
                .subscribe(vetModels -> {
                    // The list is rebuilt from scratch on each emission, so a repeated emission
                    // does not duplicate rows.
                    vets.clear();
                    for (VetModel vet : vetModels) {
                        vets.add(new VetsAdapter.VetsInfo(vet));
                    }
                    vetsAdapter.notifyDataSetChanged();
                }, e -> vets.clear());

        // Is -1 when the extra is absent, and the medication query then runs with -1.
        long petDetailsId = getIntent().getLongExtra("pet_details_id", -1);
        mMedicationSubscription = SqlBriteObservables.getInstance()
                .getMedicationObservable(petDetailsId)
                .subscribe(medications -> {
                    treatments.clear();
                    for (MedicationModel medication : medications) {
                        treatments.add(new ContactAdapter.TreatementInfo(medication));
                    }
                    adapter.notifyDataSetChanged();
                }, e -> treatments.clear());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen rather than navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Both subscriptions end before super.onDestroy, so no later emission updates the adapters
        // of a destroyed activity.
        mMedicationSubscription.unsubscribe();
        mVetSubscription.unsubscribe();
        super.onDestroy();
    }
}
