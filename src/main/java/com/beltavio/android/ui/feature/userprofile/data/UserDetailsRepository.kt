/*
 * Loads, saves and changes the signed-in user's profile. Loading joins the local user tables into
 * one UserDetails. Saving writes edited fields into user_detail and user_demographic, flags them
 * for remote update and then starts a sync. Mail and password changes go to the network API first,
 * and the given callbacks are invoked on the main thread. The init block injects the database,
 * network and startSync dependencies from the passed module, so they are ready before any method
 * runs.
 */
package com.beltavio.android.ui.feature.userprofile.data

import android.content.ContentValues
import com.crashlytics.android.Crashlytics
import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase
import com.beltavio.android.commons.data.provider.BeltavioContent
import com.beltavio.android.commons.data.provider.BeltavioContent.user_demographic
import com.beltavio.android.commons.data.provider.BeltavioContent.user_detail
import com.beltavio.android.commons.data.provider.BeltavioContent.user_setting
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.log.SLog
import com.beltavio.android.network.requests.user.MailChangeRequest
import com.beltavio.android.network.requests.user.PasswordChangeRequest
import com.beltavio.android.network.requests.utility.StringValueRequestObject
import com.beltavio.android.ui.data.Birthday
import com.beltavio.android.ui.data.Gender
import com.beltavio.android.ui.feature.userprofile.ChangeMailView
import com.beltavio.android.ui.feature.userprofile.ChangePasswordView
import com.beltavio.android.ui.feature.userprofile.UserDetailsView
import com.beltavio.android.ui.feature.userprofile.dagger.DaggerUserDetailsRepositoryComponent
import com.beltavio.android.ui.feature.userprofile.dagger.UserDetailsRepositoryComponent
import com.beltavio.android.ui.feature.userprofile.dagger.UserDetailsRepositoryModule
import com.beltavio.android.utils.io.FileService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class UserDetailsRepository(module: UserDetailsRepositoryModule) {
    /**
     * The LEFT JOINs keep the user row even when its detail, demographic or picture row is absent,
     * and those columns then read as null. loadDetails reads the columns by index 0 to 7, so
     * reordering the SELECT list breaks it.
     */
    private val QUERY = "SELECT user.email, first_name, last_name, country, local_path, birthday, gender, user_picture._id " +
            "FROM user LEFT JOIN user_detail ON user._id = user_detail.parentid " +
            "LEFT JOIN user_demographic ON user._id = user_demographic.parentid " +
            "LEFT JOIN user_picture ON user.local_profile_picture_id = user_picture._id " +
            "LIMIT 1"

    @Inject
    lateinit var database: DatabaseServiceBase
    @Inject
    lateinit var network: BeltavioRetrofit
    @Inject
    lateinit var startSync: () -> Unit

    init {
        val component: UserDetailsRepositoryComponent = DaggerUserDetailsRepositoryComponent.builder()
                .userDetailsRepositoryModule(module)
                .build()

        component.inject(this)
    }

    fun loadDetails(): UserDetailsView.UserDetails {
        SqlBriteDatabase.getInstance().db.query(QUERY).use { cursor ->
            cursor.moveToFirst()
            val email: String? = cursor.getString(0)
            // The raw email stays nullable so the missing case can be reported below, while the
            // view gets an empty string.
            val mail : String = email ?: ""
            val firstName = cursor.getString(1) ?: ""
            val lastName = cursor.getString(2) ?: ""
            val country =  UserDetailsView.Country.fromSymbol(cursor.getString(3))
            val imagePath:String = cursor.getString(4) ?: ""
            val birthday = Birthday.fromDatabaseInSeconds(cursor.getLong(5))
            val gender = Gender.fromSymbol(cursor.getString(6))
            // With no picture row this column is null, which getLong reads as 0, and saveDetails
            // treats imageId 0 as no linked picture.
            val imageId = cursor.getLong(7)
            val details = UserDetailsView.UserDetails(firstName, lastName, mail, birthday, country, imagePath, gender, imageId)

            // The missing email is logged together with a direct lookup of the user's email for
            // comparison and reported as a non-fatal exception, and the details are still
            // returned.
            if (email == null) {
                val message = "User has no email: Direct field lookup: "+
                        database.user.email
                Crashlytics.log(message)
                Crashlytics.logException(EmailMissingException())
                SLog.e(message)
            }

            return details
        }
    }

    /**
     * Each update passes no where clause, so it touches every row of the table.
     * REMOTE_NEEDS_UPDATE = 1 marks those rows for the sync started at the end.
     */
    fun saveDetails(details: UserDetailsView.UserDetails) {

        val userDetailValues = ContentValues()
        userDetailValues.put(user_detail.Columns.FIRST_NAME.getName(), details.firstName)
        userDetailValues.put(user_detail.Columns.LAST_NAME.getName(), details.lastName)
        userDetailValues.put(user_detail.Columns.BIRTHDAY.getName(), details.birthday.valueInS)
        // Gender is written only when it has a symbol, so an unset gender leaves the stored value
        // unchanged.
        details.gender?.let {
            if (it.symbol != null) {
                userDetailValues.put(user_detail.Columns.GENDER.getName(), it.symbol)
            }
        }
        userDetailValues.put(user_detail.Columns.REMOTE_NEEDS_UPDATE.getName(), 1)

        val userDemographicValues = ContentValues()
        //do not override set value for country
        if (details.country != UserDetailsView.Country.INVALID_COUNTRY) {
            userDemographicValues.put(user_demographic.Columns.COUNTRY.getName(), details.country.symbol)
        }
        userDemographicValues.put(user_demographic.Columns.REMOTE_NEEDS_UPDATE.getName(), 1)

        // Both table updates and the picture change share one transaction, and if anything throws
        // before markSuccessful, closing it discards all of them.
        SqlBriteDatabase.getInstance().db.newTransaction().use { transaction ->
            updateTable("user_detail", userDetailValues)
            updateTable("user_demographic", userDemographicValues)

            // A picture is stored only when none is linked and the path names an existing file.
            // For example, imageId 0 with an existing file path changes the picture, while imageId
            // 5 skips this step.
            if (details.imageId == 0L) {
                if(FileService.getInstance().fileExists(details.imagePath)) {
                    database.image.changeProfilePicture(File(details.imagePath))
                }
            }

            transaction.markSuccessful()
        }

        // Sync starts after the commit, so it sees the rows just flagged for update.
        startSync()
    }

    fun requestMailChange(model: ChangeMailView.MailChange,
                          successAction: () -> Unit,
                          errorAction: (Throwable) -> Unit) {
        SLog.e("ValidateEmail: from UserDetailsRepository")
        // An invalid answer is thrown inside doOnSuccess, which turns it into an error that skips
        // changeMail and reaches errorAction. changeMail completes without a value, so toSingle
        // gives flatMap a Single.
        network.utilityApi.validateEmail(StringValueRequestObject(model.mail))
                .doOnSuccess {
                    if (!it.isValid) {
                        throw InvalidEmailException()
                    }
                }
                .flatMap {
                    network.userApi.changeMail(MailChangeRequest(model.mail))
                            .toSingle { }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The new mail is stored locally only after the server has accepted the
                    // change.
                    saveMail(model.mail)
                    startSync()
                    successAction()
                }, { error ->
                    errorAction(error)
                })
    }

    fun requestPasswordChange(model: ChangePasswordView.PasswordChange,
                              successAction: () -> Unit,
                              errorAction: (Throwable) -> Unit) {
        // The user row's _VERSION is read without a condition and sent along with both passwords,
        // and nothing is written locally on success.
        val currentVersion = database
                .field()
                .byCondition(null)
                .table(BeltavioContent.user.CONTENT_URI)
                .field(BeltavioContent.user.Columns._VERSION)
                .string

        network.userApi.changePassword(
                PasswordChangeRequest.create(currentVersion, model.currentPassword, model.newPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    startSync()
                    successAction()
                }, { error ->
                    errorAction(error)
                })
    }

    /**
     * The user and user_setting tables both hold the email and are updated together in one
     * transaction. This method does not start a sync itself, so requestMailChange calls startSync
     * after it.
     */
    fun saveMail(mail: String) {
        val userValues = ContentValues()
        userValues.put(BeltavioContent.user.Columns.EMAIL.getName(), mail)

        val settingValues = ContentValues()
        settingValues.put(user_setting.Columns.EMAIL.getName(), mail)


        SqlBriteDatabase.getInstance().db.newTransaction().use { transaction ->
            updateTable("user", userValues)
            updateTable("user_setting", settingValues)

            transaction.markSuccessful()
        }
    }

    /**
     * The null where clause updates all rows of the table, and the returned row count is ignored
     * by every caller.
     */
    private fun updateTable(tableName: String, contentValues: ContentValues): Int {
        return SqlBriteDatabase.getInstance().db.update(tableName, contentValues, null)
    }

    /**
     * Reported only to the crash log and never thrown.
     */
    private class EmailMissingException : Exception()

    /**
     * Public so that an errorAction can tell a rejected address apart from a network failure.
     */
    class InvalidEmailException: Exception()
}
