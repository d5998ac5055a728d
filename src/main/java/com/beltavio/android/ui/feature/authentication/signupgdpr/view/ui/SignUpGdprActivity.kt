/*
 * Runs a sign-up screen with four text fields and three consent checkboxes, and returns the result
 * to the screen that started it. onCreate looks up and configures the views, builds the presenter
 * with a repository and the Android main-thread scheduler, attaches the renderer, then combines
 * every input change into one SignUpModel stream feeding presenter.updateViewModel. The presenter
 * then drives the View callbacks: locking input, showing button progress, showing field errors,
 * and finishing with a result. The lateinit views must be assigned before the lazy lists are first
 * read. onDestroy detaches the renderer and disposes the stream.
 */
package com.beltavio.android.ui.feature.authentication.signupgdpr.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.textChanges
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.log.SLog
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.authentication.commons.utils.AuthenticationUtils
import com.beltavio.android.ui.feature.authentication.commons.utils.BeltavioErrorResponseHandler
import com.beltavio.android.ui.feature.authentication.signupgdpr.SignUpGdpr
import com.beltavio.android.ui.feature.authentication.signupgdpr.SignUpGdpr.Presenter.SignUpModel
import com.beltavio.android.ui.feature.authentication.signupgdpr.domain.SignUpGdprPresenter
import com.beltavio.android.ui.feature.authentication.signupgdpr.repository.SignUpGdprRepository
import com.beltavio.android.ui.feature.authentication.signupgdpr.view.renderer.SignUpGdprRenderer
import com.beltavio.android.ui.feature.material.views.MaterialCheckbox
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText
import com.beltavio.android.ui.feature.material.views.ProgressButton
import com.beltavio.android.ui.ui.views.BeltavioCompactCollapsingBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function7
import io.reactivex.rxkotlin.subscribeBy

class SignUpGdprActivity : AppCompatActivity(), SignUpGdpr.View {

  override fun showNetworkError(exception: Throwable) {
    // The snackbar is anchored on mainView, so this only works once onCreate has assigned it.
    BeltavioErrorResponseHandler.showSnackBar(exception, mainView)
  }

  override fun finishSignUp(bundle: Bundle) {
    // Hands the presenter's bundle back to the caller as extras under RESULT_OK, then closes the
    // screen.
    setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
    finish()
  }

  override fun lockInput() {
    // Disables every checkbox, including newsletter, and the edit view inside each text field. The
    // sign-up button is left alone here; its state is switched by showNetworkLoading and
    // hideNetworkLoading.
    checkboxes.forEach { it.disable() }
    editTexts.map { it.valueEditView }.forEach { it.isEnabled = false }
  }

  override fun unlockInput() {
    checkboxes.forEach { it.enable() }
    editTexts.map { it.valueEditView }.forEach { it.isEnabled = true }
  }

  override fun showNetworkLoading() {
    signUpButton.setState(ProgressButton.State.PROGRESS)
  }

  override fun hideNetworkLoading() {
    signUpButton.setState(ProgressButton.State.ACTIVE)
  }

  private lateinit var presenter: SignUpGdpr.Presenter
  private lateinit var renderer: SignUpGdpr.Renderer

  private lateinit var mainView: CoordinatorLayout

  private lateinit var firstNameView: MaterialSingleLineEditText
  private lateinit var lastNameView: MaterialSingleLineEditText
  private lateinit var emailView: MaterialSingleLineEditText
  private lateinit var passwordView: MaterialSingleLineEditText
  private lateinit var newsletterCheckbox: MaterialCheckbox
  private lateinit var tosCheckbox: MaterialCheckbox
  private lateinit var privacyPolicyCheckbox: MaterialCheckbox
  private lateinit var signUpButton: ProgressButton

  private var disposable: Disposable? = null

  /**
   * Each lazy list captures the lateinit views on first access, so reading it before onCreate
   * assigns them throws UninitializedPropertyAccessException.
   */
  private val checkboxes by lazy { listOf(tosCheckbox, privacyPolicyCheckbox, newsletterCheckbox) }
  private val editTexts by lazy {
    listOf(firstNameView, lastNameView, emailView, passwordView)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing ACCOUNT_TYPE extra aborts creation before the layout is set. The value selects
    // both the repository's account type and the header logo.
    val accountType = intent.getStringExtra("ACCOUNT_TYPE") ?: throw IllegalArgumentException("Account type is required")

    setContentView(R.layout.activity_signupgdpr)

    this.firstNameView = findViewById<MaterialSingleLineEditText>(R.id.view_signup_firstname).apply {
      showUnderbar()
    }

    this.lastNameView = findViewById<MaterialSingleLineEditText>(R.id.view_signup_lastname).apply {
      showUnderbar()
    }

    this.emailView = findViewById<MaterialSingleLineEditText>(R.id.view_signup_email).apply {
      enableEmailMode()
      showUnderbar()
    }

    this.passwordView = findViewById<MaterialSingleLineEditText>(R.id.view_signup_password).apply {
      enablePasswordMode()
      enablePasswordToggle()
      setMaxCharacters(63)
      showUnderbar()
    }

    this.tosCheckbox = findViewById<MaterialCheckbox>(R.id.view_signup_tos).apply {
      setText(R.string.terms_agreetos)
      linkify()
    }

    this.privacyPolicyCheckbox = findViewById<MaterialCheckbox>(R.id.view_signup_privacypolicy).apply {
      setText(R.string.terms_agreeprivacy)
      linkify()
    }

    this.newsletterCheckbox = findViewById<MaterialCheckbox>(R.id.view_signup_newsletter).apply {
      setText(R.string.terms_agreenewsletter)
    }

    this.signUpButton = findViewById<ProgressButton>(R.id.btn_signup_register).apply {
      // This lambda reads presenter, which is assigned further down in onCreate. It works because
      // click events are only delivered after onCreate returns.
      setOnClickListener { presenter.onSignUpClicked() }
      setState(ProgressButton.State.ACTIVE)
    }
    // Must be assigned before the collapsing bar below is constructed with it.
    this.mainView = findViewById(R.id.coord_signup_main)

    val beltavioCompactCollapsingBar = BeltavioCompactCollapsingBar(this, mainView).apply {
      setTitle(R.string.signup_signup)
      setHeaderColor(R.color.color_primary)
      setPortrait(AuthenticationUtils.getHeaderLogo(accountType))
    }

    beltavioCompactCollapsingBar.toolbar.apply {
      // Navigation-up and back presses both go to the presenter, which decides whether to call
      // finishActivity.
      setNavigationOnClickListener { presenter.attemptToCloseView() }
      setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
    }

    presenter = SignUpGdprPresenter(
      repository = SignUpGdprRepository(BeltavioRetrofit.getInstance(), accountType),
      uiThread = AndroidSchedulers.mainThread()
    )

    renderer = SignUpGdprRenderer(this, this)
    // The renderer is attached before the subscription below. combineLatest emits as soon as every
    // source has produced a value, and textChanges and checkedChanges each emit the current state
    // on subscription. So updateViewModel runs once during onCreate with whatever the views hold.
    presenter.attachRenderer(renderer)

    // Every change of an input field or checkbox pushes a new model to the presenter
    disposable = Observable.combineLatest(
      firstNameView.valueEditView.textChanges().map { it.toString() },
      lastNameView.valueEditView.textChanges().map { it.toString() },
      emailView.valueEditView.textChanges().map { it.toString() },
      passwordView.valueEditView.textChanges().map { it.toString() },
      tosCheckbox.checkbox.checkedChanges(),
      privacyPolicyCheckbox.checkbox.checkedChanges(),
      newsletterCheckbox.checkbox.checkedChanges(),
      Function7<String, String, String, String, Boolean, Boolean, Boolean, SignUpModel>
      { firstname, lastname, email, password, tos, privacyPolicy, newsletter ->
        SignUpModel(
          email = email,
          password = password,
          firstName = firstname,
          lastName = lastname,
          isNewsletterSubscribed = newsletter,
          isTosAccepted = tos,
          isPrivacyPolicyAccepted = privacyPolicy
        )
      }
    ).subscribeBy(
      onError = { SLog.i("Error passing view model updates: $it") },
      onNext = presenter::updateViewModel
    )
  }

  /**
   * For each mapped field, takes the first error whose field matches. A null result hides that
   * view's error, and any text shows it. Example: errors [(EMAIL,"a"), (EMAIL,"b")] shows "a" on
   * emailView and hides errors on the other five views. An empty list clears all six. Errors for
   * fields absent from fieldMappings are ignored.
   */
  override fun showInputErrors(errors: List<Pair<SignUpGdpr.View.Field, String>>) {

    fieldMappings
      .map { (field, view) -> view to errors.firstOrNull { (error_field) -> error_field == field }?.second }
      .forEach { (view, error) ->
        when (error) {
          // The inner when has no else branch, so a mapped view of any other type is silently
          // skipped.
          null -> when (view) {
            is MaterialSingleLineEditText -> view.hideError()
            is MaterialCheckbox -> view.hideError()
          }
          else -> when (view) {
            is MaterialSingleLineEditText -> view.showError(error)
            is MaterialCheckbox -> view.showError(error)
          }

        }
      }
  }

  /**
   * The newsletter checkbox has no entry, so it never shows or clears an error through
   * showInputErrors.
   */
  private val fieldMappings by lazy {
    listOf(
      Pair(SignUpGdpr.View.Field.FIRST_NAME, firstNameView),
      Pair(SignUpGdpr.View.Field.LAST_NAME, lastNameView),
      Pair(SignUpGdpr.View.Field.EMAIL, emailView),
      Pair(SignUpGdpr.View.Field.PASSWORD, passwordView),
      Pair(SignUpGdpr.View.Field.TOS, tosCheckbox),
      Pair(SignUpGdpr.View.Field.PRIVACY_POLICY, privacyPolicyCheckbox)
    )
  }

  override fun finishActivity() {
    // Closes without result data, so the caller sees a cancellation.
    setResult(Activity.RESULT_CANCELED)
    finish()
  }

  /**
   * Back does not finish directly; closing only happens when the presenter calls finishActivity.
   */
  override fun onBackPressed() = presenter.attemptToCloseView()

  override fun onDestroy() {
    super.onDestroy()
    presenter.detachRenderer()
    // Disposing stops further updateViewModel calls from view events. The safe call is there
    // because disposable stays null until the subscription is set up in onCreate.
    disposable?.dispose()
  }

}
