/*
 * Combines several ValidationSubscription inputs into one form-validity stream that drives
 * listeners and a submit button. The Builder collects the inputs and a Button or ProgressButton,
 * enables the button and returns the instance. createSubscription then registers each input's own
 * subscription, combines the latest value of each input's observable and reports whether every
 * input validates. All subscriptions live in compositeSubscription, so unsubscribe can clear them
 * and subscribe can rebuild them with the stored listener.
 */
package com.beltavio.android.authenticator.utility.validation

import android.support.v4.content.ContextCompat
import android.widget.Button
import com.beltavio.android.network.log.SLog
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.material.views.ProgressButton
import com.beltavio.android.utils.context.BeltavioUtils
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.combineLatest
import rx.lang.kotlin.plusAssign
import rx.subscriptions.CompositeSubscription
import java.util.LinkedList

class ValidationCompositeSubscription {

    companion object {

        /**
         * Resolved lazily, once per process, from the app context and shared by every instance.
         */
        private val enabledColor by lazy {
            ContextCompat.getColor(BeltavioUtils.getAppContext(), R.color.color_primary)
        }

        private val disabledColor by lazy {
            ContextCompat.getColor(BeltavioUtils.getAppContext(), R.color.color_disabled)
        }
    }

    private var compositeSubscription = CompositeSubscription()

    private val validationSubscriptions = LinkedList<ValidationSubscription>()

    private var validSubscriptionListener: ValidSubscriptionListener? = null

    private var onFirstValidSubscriptionListener: OnFirstValidSubscriptionListener? = null

    private var button: Button? = null

    private var progressButton: ProgressButton? = null

    class Builder {

        private val validationCompositeSubscription = ValidationCompositeSubscription()

        fun addValidationSubscription(validationSubscription: ValidationSubscription) = this.apply {
            validationCompositeSubscription.validationSubscriptions.add(validationSubscription)
        }

        fun button(button: Button) = this.apply {
            validationCompositeSubscription.button = button
        }

        fun progressButton(progressButton: ProgressButton) = this.apply {
            validationCompositeSubscription.progressButton = progressButton
        }

        fun build(): ValidationCompositeSubscription {
            // At least one of the two buttons must be set, otherwise build throws.
            if (validationCompositeSubscription.button == null
                    && validationCompositeSubscription.progressButton == null) {
                throw IllegalArgumentException("Button is null")
            }
            // The button starts enabled whatever the initial input state is.
            validationCompositeSubscription.enableButton()
            return validationCompositeSubscription
        }
    }

    fun createSubscription(validInputListener: ValidSubscriptionListener?, onFirstValidInputListener: OnFirstValidSubscriptionListener?) {
        validSubscriptionListener = validInputListener
        onFirstValidSubscriptionListener = onFirstValidInputListener

        // Clearing first keeps repeated calls, such as those from subscribe, from stacking
        // duplicate subscriptions.
        compositeSubscription.clear()
        // Both unzipped lists keep the order of validationSubscriptions, which the index-based zip
        // below relies on.
        val (subscriptions, observableList) = validationSubscriptions
                .map { it.subscription } //map subscription model to pair of subscription and text changes observable
                .unzip() //unzip into list of subscriptions and list of text changes observables

        compositeSubscription.addAll(*subscriptions.toTypedArray())//add all subscriptions

        // Emits only after every input observable has emitted at least once. Each latest input is
        // paired with the validator at the same index; for example, three inputs with one failing
        // validate give false.
        val subscription = observableList
                .combineLatest { listOfInputs -> //rx.lang.kotlin.combineLatest

                    listOfInputs
                            .zip(validationSubscriptions)
                            .all { (input, validInput) -> validInput.validate(input) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnFirst {
                    // The first-valid listener fires only if the very first combined result is
                    // true; a later true never triggers it.
                    if (it) {
                        onFirstValidSubscriptionListener?.isValid()
                    }
                }
                .subscribe({
                    SLog.i("Form is valid? $it")
                    validSubscriptionListener?.isValid(it)
                }, {})


        compositeSubscription += subscription
    }

    /**
     * The isFirst flag is created per call, so it is shared by every subscriber of the returned
     * observable.
     */
    fun <T> Observable<T>.doOnFirst(onFirst: (T) -> Unit): Observable<T> {
        var isFirst = true
        return doOnNext {
            if (isFirst) {
                onFirst(it)
                isFirst = false
            }
        }
    }

    /**
     * When both buttons are set, both are enabled.
     */
    fun enableButton() {
        button?.let { button ->
            button.isEnabled = true
            button.setBackgroundColor(enabledColor)
        }

        progressButton?.let {
            it.setState(ProgressButton.State.ACTIVE)
            it.isEnabled = true
        }
    }

    /**
     * Rebuilds only when a ValidSubscriptionListener was stored earlier, otherwise it returns
     * null. It passes null for the first-valid listener so that listener does not fire again.
     */
    fun subscribe() = validSubscriptionListener?.let {
        createSubscription(validSubscriptionListener, null)
    }

    fun unsubscribe() {
        // clear unsubscribes everything but leaves the CompositeSubscription reusable for a later
        // createSubscription.
        compositeSubscription.clear()
    }

    interface ValidSubscriptionListener {
        fun isValid(isValid: Boolean)
    }

    interface OnFirstValidSubscriptionListener {
        fun isValid()
    }
}
