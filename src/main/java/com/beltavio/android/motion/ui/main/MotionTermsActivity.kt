/*
 * Terms screen that, on logout, clears this task's activity stack and then opens the login handler
 * with a logout flag.
 */
package com.beltavio.android.motion.ui.main

import android.content.Intent

import com.beltavio.android.motion.main.LoginHandlerImpl
import com.beltavio.android.ui.feature.terms.view.ui.TermsActivity

class MotionTermsActivity : TermsActivity() {

    override fun logout() {
        val logoutIntent = Intent(this, LoginHandlerImpl::class.java)
        logoutIntent.putExtra("logout", true)
        // Finishes this activity and every activity below it in the task before the handler is
        // launched.
        finishAffinity()
        startActivity(logoutIntent)
    }

}
