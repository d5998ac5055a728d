/*
 * Gives the user-details screen its presenter, building the repository module from
 * application-wide pieces: a sync trigger, the database service and the network client. Each
 * dependency is supplied by one bind method of an anonymous Declarations implementation.
 */
package com.beltavio.android.ui;

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.ui.feature.userprofile.dagger.UserDetailsRepositoryModule;
import com.beltavio.android.ui.feature.userprofile.presenter.UserDetailsPresenter;
import com.beltavio.android.ui.feature.userprofile.ui.activities.UserDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class MotionUserDetailsActivity extends UserDetailsActivity {
    @NotNull
    @Override
    public UserDetailsPresenter providePresenter() {
        // The activity is passed as both of the first two constructor arguments.
        return new UserDetailsPresenter(this, this,
                new UserDetailsRepositoryModule(new UserDetailsRepositoryModule.Declarations() {
                    @NotNull
                    @Override
                    public Function0<Unit> bindStartSync() {
                        // Kotlin's Function0<Unit> needs an explicit Unit.INSTANCE return from
                        // Java. The application's sync object is looked up each time the function
                        // is invoked, not when it is bound.
                        return () -> {
                            MyApplication.getInstance().getSync().startSync();
                            return Unit.INSTANCE;
                        };
                    }

                    @NotNull
                    @Override
                    public DatabaseServiceBase bindDatabase() {
                        // Hands back the shared database service instance instead of creating a
                        // new one.
                        return MotionDatabaseService.getInstance();
                    }

                    @NotNull
                    @Override
                    public BeltavioRetrofit bindNetwork() {
                        // Hands back the shared network client instance.
                        return BeltavioRetrofit.getInstance();
                    }
                }));
    }
}
