package com.lannovan.lib.fblike.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import com.facebook.CallbackManager
import com.facebook.share.widget.LikeView

/**
 * Holder of Facebook's like button. The hosting screen passes its activity results on through
 * [onActivityResult] so a like made in the Facebook app is taken over.
 *
 * Kotlin, because the static onActivityResult the callers use has the signature of an instance
 * method of View that javac will not let a static method hide.
 */
class FBLikeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers configure the inner like button directly.
     */
    val likeView: LikeView = LikeView(context)

    init {
        // The frame wraps the button, so it takes the button's own size.
        addView(likeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * One callback manager for the whole process, shared by every instance and created on the
     * first result passed on.
     */
    companion object {
        /**
         * The like button registers its result handling with the SDK; any callback manager hands
         * a result to it.
         */
        private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

        /**
         * The suppression lets this static function share its signature with the instance method
         * inherited from View.
         */
        @Suppress("ACCIDENTAL_OVERRIDE")
        @JvmStatic
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
}
